/*
 * Feeds hex CJT188 frames through MBusReader and checks the decoded address and readings. Frames
 * with a wrong length, cut short or flagged abnormal must give null or no readings.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.read;

import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBus;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MData;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class MBusReaderTest {

    /**
     * Meter type 20, address 11223344556677 (low byte first), control 81, 46 data bytes: 901F, SER 01,
     * five 5-byte values, two temperatures, working time, 2023-12-25 10:15:30, status 01 00.
     */
    private static final String REPLY_81 = "FEFEFEFE68207766554433221181" + "2E901F01"
            + "2534120505" + "5000010005" + "0010000017" + "5012340135" + "000002002C"
            + "507500" + "254500" + "563412" + "30151025122320" + "0100" + "4A16";

    private static MBus decode(String hex) {
        // decodeHexDump accepts either case; the wrapped buffer is the reader's whole input.
        return new MBusReader().decode(Unpooled.wrappedBuffer(ByteBufUtil.decodeHexDump(hex)));
    }

    @Test
    void decodesReplyToReadings() {
        MBus mBus = decode(REPLY_81);

        // The address bytes 77665544332211 arrive low byte first and come out as 11223344556677.
        assertThat(mBus.getSite()).isEqualTo("11223344556677");
        MData d = mBus.getmData();
        assertThat(d.getSign()).isEqualTo("901f");
        assertThat(new double[]{d.getdPower(), d.getcHeat(), d.gettPower(), d.getFlow(), d.getcAFlow(),
                d.getsWTemperature(), d.getrWTemperature()})
                .containsExactly(51234.25, 100.5, 10.0, 134.125, 200.0, 75.5, 45.25);
        assertThat(d.getaWTime()).isEqualTo(123456);
        // The expected time is built in the JVM's default zone, so the reader must build its date
        // the same way for the comparison to hold.
        assertThat(d.getRealTime()).isEqualTo(
                Date.from(LocalDateTime.of(2023, 12, 25, 10, 15, 30).atZone(ZoneId.systemDefault()).toInstant()));
        assertThat(d.getValveStatus()).isEqualTo("close");
    }

    /**
     * Failures at different levels: a too short field only drops the readings, while a length byte
     * that disagrees with the frame, or a frame cut 10 hex digits (5 bytes) short, makes the whole
     * decode null.
     */
    @Test
    void wrongLengthGivesNoReadings() {
        // X84MDataDecoder wants 5 data bytes; this field has 4.
        assertThat(decode("FEFEFEFE682077665544332211" + "8404A0170101" + "A516").getmData()).isNull();
        // Declared length 2D, one byte short of the field.
        assertThat(decode(REPLY_81.replace("812E901F", "812D901F"))).isNull();
        // Cut off inside the data field.
        assertThat(decode(REPLY_81.substring(0, REPLY_81.length() - 10))).isNull();
    }

    @Test
    void abnormalReplyIsRefused() {
        // Only the control byte changes, 81 to C1; the rest of the frame, checksum included, stays
        // as in the valid reply.
        assertThat(decode(REPLY_81.replace("812E901F", "C12E901F"))).isNull();
    }
}
