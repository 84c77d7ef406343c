/*
 * Encodes DataCommands holding hand-built DataItems through RequestEncoder and compares the
 * produced data with hex strings. Every command has function DATADOWN, sequence 9, one fixed
 * logical address and cause 06.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.encoder;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zalretor.iot.protoparser.base.utils.HexDump;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBus;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MData;
import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataItem;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

class RequestEncoderTest {

    private final RequestEncoder encoder = new RequestEncoder();

    private static DataItem item(String code) {
        DataItem item = new DataItem();
        item.setCode(code);
        return item;
    }

    /**
     * Items are added in order, and the first item's code picks the encoder.
     */
    private DcuMessage encode(DataItem... items) {
        DataCommand cmd = new DataCommand(Constants.FUNCTION_CODE_DATADOWN, 9, 0x700205E8);
        cmd.setCot((byte) 0x06);
        for (DataItem item : items) {
            cmd.addItem(item);
        }
        return encoder.encode(cmd);
    }

    private String data(DataItem... items) {
        return HexDump.hexNoSpaceDump(encode(items).getData());
    }

    @Test
    void fillsTheHeaderOfADownlinkMessage() {
        DcuMessage msg = encode(item("07"));
        assertThat(msg.getFunction()).isEqualTo((byte) 0x80);
        assertThat(msg.getSeq()).isEqualTo(9);
        assertThat(msg.getRtuId()).isEqualTo(0x700205E8);
        assertThat(msg.getTransDown()).isTrue();
        // Type 07 emits just the type code followed by 06.
        assertThat(HexDump.hexNoSpaceDump(msg.getData())).isEqualTo("0706");
        // No encoder class loads for 33, so encode throws IllegalArgumentException.
        assertThatThrownBy(() -> encode(item("33"))).isInstanceOf(IllegalArgumentException.class);
    }

    @Test
    void x02SendsTheTimeWithAOneBasedMonth() {
        DataItem item = item("02");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2024, Calendar.JUNE, 15, 12, 30, 45);
        calendar.set(Calendar.MILLISECOND, 123);
        item.setTime(calendar.getTime());
        // The Date is sent in the same 7-byte order that the decoder test reads, with the month
        // counted from one.
        assertThat(data(item)).isEqualTo("0206" + "43B01E0C0F0618");
    }

    @Test
    void x21SendsTheAddressLowByteFirstAndTheGroup() {
        DataItem item = item("21");
        item.setChannel("000000123456");
        item.setGroupNumber((byte) 3);
        // Type, then 05, then the address low byte first, then the group: 9 bytes, so X21DATA_LEN
        // is 9.
        assertThat(data(item)).isEqualTo("2105" + "563412000000" + "03").hasSize(2 * Constants.X21DATA_LEN);
    }

    @Test
    void x83AndX84SendTheConfigurationOfTheFirstItem() {
        DataItem item = item("83");
        item.setCot((byte) 0x06);
        item.setConftype((byte) 0x01);
        item.setConflength((short) 2);
        item.setValue("AB");
        // Code, then 06, conftype 01, conflength 2 low byte first, then the value as ASCII. x84
        // stops after conftype.
        assertThat(data(item)).isEqualTo("830601" + "0200" + "4142");
        item.setCode("84");
        assertThat(data(item)).isEqualTo("840601");
    }

    @Test
    void x85AndX86SendOneParamPerItem() {
        DataItem first = item("85");
        first.setParamNum((byte) 2);
        first.setParam(0x01020304);
        first.setParamShort((short) 0x0A0B);
        DataItem second = item("85");
        second.setParam(5);
        second.setParamShort((short) 1);
        // Only the first item's paramNum 2 appears. Each item adds its param low byte first, and
        // x86 also adds each paramShort after it.
        assertThat(data(first, second)).isEqualTo("850502" + "04030201" + "05000000");
        first.setCode("86");
        assertThat(data(first, second)).isEqualTo("860502" + "04030201" + "0B0A" + "05000000" + "0100");
    }

    @Test
    void xf9ForwardsHexTextOrTheEncodedCjt188Frame() {
        DataItem item = item("F9");
        item.setPortName((byte) 1);
        item.setBaudRate((byte) 3);
        item.setParity((byte) 0);
        item.setStopBites((byte) 1);
        item.setValue("68aa16");
        // The hex text value is sent after the four port-setting bytes, uppercased.
        assertThat(data(item)).isEqualTo("F906" + "01030001" + "68AA16");

        MBus mBus = new MBus();
        mBus.settCode("20");
        mBus.setSite("00000012345678");
        mBus.setCol("01");
        MData mData = new MData();
        mData.setSign("901F");
        mBus.setmData(mData);
        item.setValue(null);
        item.setmBus(mBus);
        // With no value, the MBus is encoded instead: four FE bytes, then 68, type 20, the site
        // low byte first, col 01, length 03, the data 901F00, then 4F and 16. 4F is the low byte
        // of the sum from 68 through the last data byte (0x24F). The 26 bytes in all match
        // F9DATA_LEN.
        assertThat(data(item)).isEqualTo("F906" + "01030001" + "FEFEFEFE" + "6820" + "78563412000000" + "0103"
                + "901F00" + "4F16").hasSize(2 * Constants.F9DATA_LEN);
    }
}
