/*
 * Decodes the measurement fields of a meter data field from a Netty buffer, for subclasses that
 * each handle one fixed frame layout. Every getter reads from the current reader index and moves
 * it forward, so callers must call them in the order the fields appear. Digit bytes are read
 * lowest order first. Each one is converted through its hex text into a decimal number. The status
 * helpers map bits onto MData flags, and the assembly methods copy the decoded values into MData
 * and attach it to the command with success status.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.codec.decoder;

import com.zalretor.commons.util.NumberUtils;
import com.zalretor.iot.protoparser.base.utils.HexDump;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBusCommand;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MData;
import com.zalretor.iot.protoparser.cjt188.v2004.model.MBusConstants;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Subclasses are created by reflection in MDataDecoder.getMDataDecoder, and each one checks the
 * exact length of the data field before reading anything.
 */
abstract class BaseMDataDecoder {

    private static final Logger log = LoggerFactory.getLogger(BaseMDataDecoder.class);

    /**
     * Implementations read from the buffer's current reader index and, on success, attach an MData
     * to cmd. MDataDecoder releases the buffer after this returns.
     */
    abstract void decode(ByteBuf buf, MBusCommand cmd);

    /**
     * 累计用量
     */
    public static double getDPower(ByteBuf buf) {
        int n = buf.readableBytes();

        double dPower = 0.0;
        // When too few bytes remain, nothing is read and 0.0 is returned, so the reader index
        // stays put and the next getter starts on this field's bytes. The other getters follow the
        // same rule.
        if (n >= MBusConstants.DPOWER_LEN) {
            dPower = fiveByteToDouble(buf);
            // 999999.99 is the largest value this layout can express: with every digit byte's text
            // at 99 it is 0.99 + 99 + 9900 + 990000. It is reported as 0.0 here, while the other
            // five-byte getters pass such a value through.
            if (dPower == 999999.99) {
                return 0.0;
            }
        } else {
            log.error("dPower byte Length:5 Error,Data:" + ByteBufUtil.hexDump(buf));
        }
        return dPower;
    }

    /**
     * 累计冷量
     */
    public static double getCColdEnergy(ByteBuf buf) {
        int n = buf.readableBytes();

        double cColdEnergy = 0.0;
        // This uses the same five-byte layout as getDPower, but the length is a literal and no
        // all-99 reading is mapped to 0.0.
        if (n >= 5) {
            cColdEnergy = fiveByteToDouble(buf);
        } else {
            log.error("cColdEnergy byte Length:5 Error,Data:" + ByteBufUtil.hexDump(buf));
        }
        return cColdEnergy;
    }

    /**
     * 累计热量
     */
    public static double getCHeat(ByteBuf buf) {
        int n = buf.readableBytes();

        double cHeat = 0.0;
        if (n >= MBusConstants.CHEAT_LEN) {
            cHeat = fiveByteToDouble(buf);
        } else {
            log.error("cHeat byte Length:5 Error,Data:" + ByteBufUtil.hexDump(buf));
        }
        return cHeat;
    }

    /**
     * 热功率
     */
    public static double getTPower(ByteBuf buf) {
        int n = buf.readableBytes();

        double tPower = 0.0;
        if (n >= MBusConstants.TPOWER_LEN) {
            tPower = fiveByteToDouble(buf);
        } else {
            log.error("tPower byte Length:5 Error,Data:" + ByteBufUtil.hexDump(buf));
        }
        return tPower;
    }

    /**
     * 流量
     */
    public static double getFlow(ByteBuf buf) {
        int n = buf.readableBytes();

        double flow = 0.0;
        if (n >= MBusConstants.FLOW_LEN) {
            // This uses the four-decimal layout of fiveByteToD, while the other five-byte getters
            // keep two decimals.
            flow = fiveByteToD(buf);
        } else {
            log.error("flow Length:5 Error,Data:" + ByteBufUtil.hexDump(buf));
        }
        return flow;
    }

    /**
     * 累计流量
     */
    public static double getCAFlow(ByteBuf buf) {
        int n = buf.readableBytes();

        double cAflow = 0.0;
        if (n >= MBusConstants.CAFLOW_LEN) {
            cAflow = fiveByteToDouble(buf);
        } else {
            log.error("cAflow byte Length:5 Error,Data:" + ByteBufUtil.hexDump(buf));
        }
        return cAflow;
    }

    /**
     * 供水温度
     */
    public static double getSWTemperature(ByteBuf buf) {
        int n = buf.readableBytes();
        double sWTemperature = 0.0;
        if (n >= MBusConstants.SWTEMPERATURE_LEN) {
            sWTemperature = threeByteToDouble(buf);
        } else {
            log.error("sWTemperature byte Length:3 Error,Data:" + ByteBufUtil.hexDump(buf));
        }
        return sWTemperature;
    }

    /**
     * 回水温度
     */
    public static double getRWTemperature(ByteBuf buf) {
        int n = buf.readableBytes();

        double rWTemperature = 0.0;
        if (n >= MBusConstants.RWTEMPERATURE_LEN) {
            rWTemperature = threeByteToDouble(buf);
        } else {
            log.error("rWTemperature byte Length:3 Error,Data:" + ByteBufUtil.hexDump(buf));
        }

        return rWTemperature;
    }

    public static double getTemperature(ByteBuf buf) {
        int n = buf.readableBytes();

        double temperature = 0.0;
        // Reads two bytes, rounded by twoByreToDouble. X81Meter80Decoder calls this twice in a
        // row, for the temperature and the room temperature.
        if (n >= 2) {
            temperature = twoByreToDouble(buf);
        } else {
            log.error("temperature byte Length:3 Error,Data:" + ByteBufUtil.hexDump(buf));
        }

        return temperature;
    }

    /**
     * 表内累积工作时间
     */
    public static int getAWTime(ByteBuf buf) {
        int n = buf.readableBytes();

        int aWTime = 0;
        if (n >= MBusConstants.AWTIMW_LEN) {
            aWTime = threeByteToInt(buf);
        } else {
            log.error("aWTime byte Length:3 Error,Data : " + ByteBufUtil.hexDump(buf));
        }

        return aWTime;
    }

    /**
     * 系统时钟
     */
    public static Date getRealTime(ByteBuf buf) {

        // The result stays null when fewer bytes remain, so callers can pass a null clock time
        // into the assembly methods.
        Date date = null;
        int n = buf.readableBytes();
        if (n >= MBusConstants.REAL_TIME_LEN) {
            date = readTime(buf);
        } else {
            log.error("realTime byte Length:7 Error,Data:" + ByteBufUtil.hexDump(buf));
        }

        return date;
    }

    /**
     * 设置状态信息
     */
    public static void getAndSetST(ByteBuf buf, MData mdata) {

        // The order matters: the first byte carries the valve and alarm bits, and the second is
        // stored whole through setmDByte with no bit decoding.
        byte ST0 = buf.readByte();
        byte ST1 = buf.readByte();
        mdata.setmDByte(ST1);

        //阀门状态
        int D0D1Value = ST0 & 0x03;
        // Example: ST0 0xA1 has bits 0-1 equal to 01, so the valve is close, and bits 5 and 7 set
        // pFStatus and rCStatus. A value of 2 in bits 0-1 is logged and leaves the valve status
        // unset.
        if (D0D1Value == 0) {
            mdata.setValveStatus("open");
        } else if (D0D1Value == 1) {
            mdata.setValveStatus("close");
        } else if (D0D1Value == 3) {
            mdata.setValveStatus("exp");
        } else {
            log.error(" Error,ST byte:" + ST0);
        }

        //电池电压
        int D2Value = ST0 & 0x04;
        // Flags here are only set to true, so a clear bit leaves whatever the MData already holds.
        // Bits 3 and 4 are not read.
        if (D2Value == 4) {
            mdata.setbVStatus(true);
        }
        //磁场状态
        int D5Value = ST0 & 0x20;
        if (D5Value == 32) {
            mdata.setpFStatus(true);
        }

        //返向状态（阀门过流）
        int D6Value = ST0 & 0x40;
        if (D6Value == 64) {
            mdata.setrHStatus(true);
        }

        //系统状态
        int D7Value = ST0 & 0x80;
        if (D7Value == 128) {
            mdata.setrCStatus(true);
        }
    }

    /**
     * 写阀门时用
     */
    public static void getAndSetWriteST(ByteBuf buf, MData mdata) {
        // This consumes one status byte, while getAndSetST takes two.
        byte ST = buf.readByte();
        //阀门状态
        int d1d0Value = ST & 0x03;
        if (d1d0Value == 0) {
            mdata.setValveStatus("open");
        } else if (d1d0Value == 1) {
            mdata.setValveStatus("close");
        } else if (d1d0Value == 3) {
            mdata.setValveStatus("exp");
        } else {
            log.error(" Error,ST byte:" + ST);
        }
        //阀控
        int d2Value = ST & 0x04;
        if (d2Value == 4) {
            mdata.setValueSwitch(true);
        }
        //充电状态
        int d3Value = ST & 0x08;
        if (d3Value == 8) {
            mdata.setePowerStatus(true);
        }
        //开关状态
        int d4d5Value = ST & 0x30;
        // When bits 4-5 are 01 (mask result 16), none of the branches match, and the switch status
        // stays unset with no log entry.
        if (d4d5Value == 48) {
            mdata.setSwitchStatus("broken");
        } else if (d4d5Value == 32) {
            mdata.setSwitchStatus("short");
        } else if (d4d5Value == 0) {
            mdata.setSwitchStatus("normal");
        }
        //计费方式
        int d6Value = ST & 0x40;
        if (d6Value == 64) {
            mdata.setRoomCCStatus(true);
        }
        //阀门动作
        int d7Value = ST & 0x80;
        if (d7Value == 128) {
            mdata.setRoomTStatus(true);
        }
    }

    public static int getCount(ByteBuf buf) {
        int n = buf.readableBytes();

        int count = 0;
        // More than three readable bytes are required even though three are read. With exactly
        // three left, it logs and returns 0 without consuming them.
        if (n > 3) {
            count = threeByteToInt(buf);
        } else {
            log.error("openOrCloseCount byte Length:3 Error,Data:" + ByteBufUtil.hexDump(buf));
        }

        return count;
    }


    public static void getAndSet80ST(ByteBuf buf, MData mdata) {
        // Only bit 2 of the first byte is used, and only bits 0-3 of the second.
        byte ST2 = buf.readByte();
        byte ST1 = buf.readByte();

        //电池电压
        int bVValue = ST2 & 0x04;
        if (bVValue == 4) {
            mdata.setbVStatus(true);
        }

        //结算日流量转换积分功能
        int integraphValue = ST1 & 0x01;
        if (integraphValue == 1) {
            mdata.setIntegraphStatus(true);
        }

        //供回水温度交换功能
        int wITSValue = ST1 & 0x02;
        if (wITSValue == 2) {
            mdata.setwITSStatus(true);
        }

        //回阀功能
        int rWTSValue = ST1 & 0x04;
        if (rWTSValue == 4) {
            mdata.setrWTSStatus(true);
        }

        //计量流量转换积分功能
        int flowSSValue = ST1 & 0x08;
        if (flowSSValue == 8) {
            mdata.setFlowSSstatus(true);
        }
    }

    public static double fiveByteToDouble(ByteBuf buf) {
        // Each byte becomes hex text that is parsed as a decimal number, so a byte whose text is
        // 12 counts as twelve. Text containing a hex letter makes Byte.parseByte throw
        // NumberFormatException, which passes up through the decoder. Example: 50, 34, 12, 00 give
        // 0.50 + 34 + 1200 + 0 = 1234.5.
        byte decimal = Byte.parseByte(HexDump.toHex(buf.readByte()));//小数
        byte one = Byte.parseByte(HexDump.toHex(buf.readByte()));//个
        byte two = Byte.parseByte(HexDump.toHex(buf.readByte()));//百
        byte three = Byte.parseByte(HexDump.toHex(buf.readByte()));//万
        // The fifth byte is consumed but takes no part in the value.
        buf.skipBytes(1);
        return (double) decimal / 100 + one + two * 100 + three * 10000;
    }

    public static double fiveByteToD(ByteBuf buf) {
        // Example: 25, 50, 34, 12 give 0.0025 + 0.50 + 34 + 1200 = 1234.5025.
        byte decimalPoint = Byte.parseByte(HexDump.toHex(buf.readByte()));//小数
        byte percentile = Byte.parseByte(HexDump.toHex(buf.readByte()));//百分位
        byte one = Byte.parseByte(HexDump.toHex(buf.readByte()));//个
        byte two = Byte.parseByte(HexDump.toHex(buf.readByte()));//百
        buf.skipBytes(1);
        return (double) decimalPoint / 10000 + (double) percentile / 100 + one + two * 100;
    }

    public static double threeByteToDouble(ByteBuf buf) {
        byte percentile = Byte.parseByte(HexDump.toHex(buf.readByte()));//百分位
        byte one = Byte.parseByte(HexDump.toHex(buf.readByte()));//个
        byte two = Byte.parseByte(HexDump.toHex(buf.readByte()));//百

        // Example: 50, 25, 01 give 0.5 + 25 + 100 = 125.5.
        return (double) percentile / 100 + one + two * 100;
    }

    public static double twoByreToDouble(ByteBuf buf) {
        byte percentile = Byte.parseByte(HexDump.toHex(buf.readByte()));//百分位
        byte one = Byte.parseByte(HexDump.toHex(buf.readByte()));//个

        // Example: 50, 21 give 0.5 + 21 = 21.5.
        double result = (double) percentile / 100 + one;
        // Rounded to 8 decimals, half up. The other converters return the raw sum.
        return NumberUtils.toScaledBigDecimal(result, 8, RoundingMode.HALF_UP).doubleValue();
    }

    public static int threeByteToInt(ByteBuf buf) {
        byte one = Byte.parseByte(HexDump.toHex(buf.readByte()));//个
        byte two = Byte.parseByte(HexDump.toHex(buf.readByte()));//百
        byte three = Byte.parseByte(HexDump.toHex(buf.readByte()));//万
        // Example: 56, 34, 12 give 56 + 3400 + 120000 = 123456. The arithmetic is all int, so
        // there is no rounding.
        return one + two * 100 + three * 10000;
    }

    public static Date readTime(ByteBuf buf) {
        byte seconds = Byte.parseByte(HexDump.toHex(buf.readByte()));//秒
        byte minute = Byte.parseByte(HexDump.toHex(buf.readByte()));//分
        byte hour = Byte.parseByte(HexDump.toHex(buf.readByte()));//时
        byte day = Byte.parseByte(HexDump.toHex(buf.readByte()));//日
        byte month = Byte.parseByte(HexDump.toHex(buf.readByte()));//月
        byte year = Byte.parseByte(HexDump.toHex(buf.readByte()));//个百
        byte hundredYear = Byte.parseByte(HexDump.toHex(buf.readByte()));//千万位

        // The low pair of year digits comes first, so year text 34 with high text 12 gives 1234.
        int realYear = year + hundredYear * 100;

        // The Calendar uses the default time zone and is lenient, so out-of-range fields roll over
        // instead of failing; for example, day 32 moves into the next month.
        Calendar cal = Calendar.getInstance();
        //注意 月份是从0-11 表示1-12月
        cal.set(realYear, month - 1, day, hour, minute, seconds);
        // Without this line, the milliseconds of the current time taken by getInstance would stay
        // in the result.
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTime();
    }

    /**
     * 装配解析成功的Mbus数据 工控机
     */
    public static MData setSuccessfulMData(MData mData, MBusCommand cmd, String DIODI1, byte SER,
                                           double dPower, double cHeat, double tPower, double flow, double cAflow,
                                           double sWTemperature, double rWTemperature, int aWTime, Date realDate) {

        // A decoder that rejects the field length never reaches this call, so cmd keeps whatever
        // data and status it had before.
        mData.setSign(DIODI1);
        mData.setSER(SER);
        mData.setdPower(dPower);
        mData.setcHeat(cHeat);
        mData.settPower(tPower);
        mData.setFlow(flow);
        mData.setcAFlow(cAflow);
        mData.setsWTemperature(sWTemperature);
        mData.setrWTemperature(rWTemperature);
        mData.setaWTime(aWTime);
        mData.setRealTime(realDate);
        mData.setStatus(MBusConstants.MDATA_STATUS_SUCCESS);

        cmd.setmData(mData);
        cmd.setStatus(MBusConstants.STATUS_SUCCESS);
        return mData;
    }

    public static MData setSuccessMData(MData mData, MBusCommand cmd, String DIODI1, byte SER,
                                        double cColdEnergy, double cHeat, double tPower, double flow, double cAflow,
                                        double sWTemperature, double rWTemperature, int aWTime, Date realDate) {

        mData.setSign(DIODI1);
        mData.setSER(SER);
        // This is the same as setSuccessfulMData, except that cold energy is stored in place of
        // dPower.
        mData.setcColdEnergy(cColdEnergy);
        mData.setcHeat(cHeat);
        mData.settPower(tPower);
        mData.setFlow(flow);
        mData.setcAFlow(cAflow);
        mData.setsWTemperature(sWTemperature);
        mData.setrWTemperature(rWTemperature);
        mData.setaWTime(aWTime);
        mData.setRealTime(realDate);
        mData.setStatus(MBusConstants.MDATA_STATUS_SUCCESS);

        cmd.setmData(mData);
        cmd.setStatus(MBusConstants.STATUS_SUCCESS);
        return mData;
    }

    public static MData setSuccessful80MData(MData mData, MBusCommand cmd, String DIODI1, byte SER, int count,
                                             double temperature, double roomTemperature, byte version) {


        mData.setSign(DIODI1);
        mData.setSER(SER);
        mData.setCount(count);
        mData.setTemperature(temperature);
        mData.setRoomTemperature(roomTemperature);
        mData.setdVER(version);

        mData.setStatus(MBusConstants.MDATA_STATUS_SUCCESS);

        cmd.setmData(mData);
        cmd.setStatus(MBusConstants.STATUS_SUCCESS);
        return mData;
    }

    public static MData setSuccessful84MData(MData mData, MBusCommand cmd, String DIODI1, byte SER) {

        // Only the identifier and sequence number are set here, because the status bits were
        // already written into mData by getAndSetST.
        mData.setSign(DIODI1);
        mData.setSER(SER);
        mData.setStatus(MBusConstants.MDATA_STATUS_SUCCESS);

        cmd.setmData(mData);
        cmd.setStatus(MBusConstants.STATUS_SUCCESS);
        return mData;
    }

    public static void main(String[] args) {
        byte b = 0X35;
        // Prints 0.53, because 0x35 is 53 and is divided directly, without the hex-text step the
        // converters use.
        double ad = (double) b / 100;
        System.out.println(ad);
    }
}
