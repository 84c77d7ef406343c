/*
 * Checks one worked example for each parser or coder: normalised values, coordinate text both
 * ways, CP16Time2a bytes and the record bytes WriterUtils builds.
 */
package com.zalretor.iot.protoparser.iec104;

import static org.assertj.core.api.Assertions.assertThat;

import com.zalretor.iot.protoparser.iec104.utils.DateCoder;
import com.zalretor.iot.protoparser.iec104.utils.ParseNVA;
import com.zalretor.iot.protoparser.iec104.utils.ParserLatitude;
import com.zalretor.iot.protoparser.iec104.utils.WriterUtils;

import org.junit.jupiter.api.Test;

/**
 * The examples of the parsers' main methods.
 */
class ParsersTest {

    @Test
    void parsersGiveTheirExamples() {
        // NVA 0x3412 = 13330 / 32768; 0xC000 = -16384 / 32768
        assertThat(ParseNVA.parseValue("1234", 4)).isEqualTo("0.40680");
        assertThat(ParseNVA.parseValue("00C0", 4)).isEqualTo("-0.50000");
        assertThat(ParserLatitude.parseValue("1234567802", 10)).isEqualTo("0;278;56;34.12");
        assertThat(ParserLatitude.constructor("1;823;45;23.12", 1)).isEqualTo("1223452388");
        // 23232 = 0x5AC0, low byte first
        assertThat(DateCoder.getCP16Time2a("23232")).containsExactly(0xC0, 0x5A);
        // 40000 = 0x9C40, so 40 comes before 9C.
        assertThat(DateCoder.getCP16Time2a("40000")).containsExactly(0x40, 0x9C);
        // 601 = 0x0259 appears as 02 59, high byte first unlike the CP16Time2a bytes, with the
        // given payload byte last.
        assertThat(WriterUtils.getBytes(false, 601, new byte[]{0x68})).containsExactly(0x01, 0, 0, 0x02, 0x59, 0x68);
    }
}
