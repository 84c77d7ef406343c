/*
 * Checks the exact bytes MBusWriter produces for a read request and a valve request to meter type
 * 20 at address 11223344556677.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.write;

import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBus;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MData;

import io.netty.buffer.ByteBufUtil;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class MBusWriterTest {

    private static String encode(String col, MData mData) {
        MBus mBus = new MBus();
        mBus.settCode("20");
        mBus.setSite("11223344556677");
        mBus.setCol(col);
        mBus.setmData(mData);
        // Upper-case, so the result compares with the literals below.
        return ByteBufUtil.hexDump(new MBusWriter().encode(mBus)).toUpperCase();
    }

    @Test
    void encodesReadRequest() {
        MData mData = new MData();
        mData.setSign("901F");
        mData.setSER((byte) 0x01);

        // The address goes low byte first, and length 03 counts sign 901F and SER 01.
        assertThat(encode("01", mData)).isEqualTo("FEFEFEFE682077665544332211" + "0103901F01" + "1816");
    }

    @Test
    void encodesValveRequest() {
        MData mData = new MData();
        mData.setSign("A017");
        mData.setSER((byte) 0x01);
        mData.setValveStatus("55");

        // Length 04 adds the valve byte 55 after sign and SER.
        assertThat(encode("04", mData)).isEqualTo("FEFEFEFE682077665544332211" + "0404A0170155" + "7916");
    }
}
