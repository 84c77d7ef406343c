/*
 * Decodes a 46-byte data field into a heat meter reading. It reads the identifier, sequence
 * number, five five-byte values, two temperatures, working time, clock and two status bytes, in
 * exactly that order through the shared getters. The result is stored on cmd as a successful
 * MData.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.codec.decoder;

import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBusCommand;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MData;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.util.ReferenceCountUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class X81MDataDecoder extends BaseMDataDecoder {

    private final Logger log = LoggerFactory.getLogger(getClass());

    @Override
    void decode(ByteBuf buf, MBusCommand cmd) {
        int n = buf.readableBytes();
        // Any other length is only logged, and cmd is left untouched.
        if (n == 46) {
            // The reads add up to 46: 2 identifier + 1 sequence + 5×5 for the five-byte values + 3
            // + 3 temperatures + 3 working time + 7 clock + 2 status. Reordering the getter calls
            // would shift every field after the change.
            MData mData = new MData();

            ByteBuf byteBuf = null;
            String DIODI1 = null;
            // readBytes(2) returns a new buffer, so it is released in finally even if the hex dump
            // fails. The two bytes become four hex characters.
            try {
                // 标识域
                byteBuf = buf.readBytes(2);
                DIODI1 = ByteBufUtil.hexDump(byteBuf);

            } finally {
                ReferenceCountUtil.release(byteBuf);
            }

            //序列号
            byte SER = buf.readByte();

            //累计用量
            double dPower = BaseMDataDecoder.getDPower(buf);

            //累计热量
            double cHeat = BaseMDataDecoder.getCHeat(buf);

            //热功率
            double tPower = BaseMDataDecoder.getTPower(buf);

            //流量
            double flow = BaseMDataDecoder.getFlow(buf);

            //累计流量
            double cAflow = BaseMDataDecoder.getCAFlow(buf);

            //供水温度
            double sWTemperature = BaseMDataDecoder.getSWTemperature(buf);

            //回水温度
            double rWTemperature = BaseMDataDecoder.getRWTemperature(buf);

            //表内累积工作时间
            int aWTime = BaseMDataDecoder.getAWTime(buf);

            //系统时钟
            Date realDate = BaseMDataDecoder.getRealTime(buf);

            //状态信息ST1 ST0
            BaseMDataDecoder.getAndSetST(buf, mData);

            //写入数据
            setSuccessfulMData(mData, cmd, DIODI1, SER, dPower, cHeat, tPower, flow, cAflow, sWTemperature,
                    rWTemperature, aWTime, realDate);
        } else {
            log.error("MData Length:" + n + " Error,Data:" + ByteBufUtil.hexDump(buf));
        }
    }
}
