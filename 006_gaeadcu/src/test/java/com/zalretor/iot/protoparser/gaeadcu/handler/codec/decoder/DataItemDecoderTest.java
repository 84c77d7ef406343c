/*
 * Feeds hand-built data bytes (type code, cause, then the item layout) through DataItemDecoder and
 * checks the decoded items. The bytes reach each X<type> decoder by reflection. The shared ADDR
 * and TIME constants supply one meter address and one time in wire order.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.zalretor.iot.protoparser.base.utils.BytesUtil;
import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataItem;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class DataItemDecoderTest {

    /** 地址 000000123456 低字节在前 */
    private static final String ADDR = "563412000000";
    /** 2024-06-15 12:30:45.123: 分钟内毫秒 45123 (低字节在前), 分, 时, 日, 月(1 起), 年-2000 */
    private static final String TIME = "43B01E0C0F0618";

    private final DataItemDecoder decoder = new DataItemDecoder();

    /**
     * Fails the test unless decode reports success, then returns the items it added.
     */
    private List<DataItem> decode(String hex) throws Exception {
        DcuMessage message = new DcuMessage();
        message.setData(BytesUtil.stringToByte(hex));
        DataCommand cmd = new DataCommand((byte) 0, 1, 1);
        assertThat(decoder.decode(message, cmd)).isTrue();
        return cmd.getItems();
    }

    private static Date time() {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field not set below, so the Date matches the decoded one down to the
        // millisecond.
        calendar.clear();
        calendar.set(2024, Calendar.JUNE, 15, 12, 30, 45);
        calendar.set(Calendar.MILLISECOND, 123);
        return calendar.getTime();
    }

    @Test
    void x14MapsStatusOneToZeroAndReadsTheTime() throws Exception {
        // Type 14, cause 03, two meters. Status 01 must decode to value 0 and 00 to 1, and the
        // second address BC9A78563412 reverses to 123456789ABC.
        List<DataItem> items = decode("1403" + "02" + ADDR + "01" + TIME + "BC9A78563412" + "00" + TIME);
        assertThat(items).extracting(DataItem::getCode, DataItem::getChannel, DataItem::getValue, DataItem::getCot)
                .containsExactly(tuple("14", "000000123456", "0", (byte) 3),
                        tuple("14", "123456789ABC", "1", (byte) 3));
        assertThat(items.get(0).getTime()).isEqualTo(time());
    }

    @Test
    void x04FamilyReadsFloatIntAndAsciiValues() throws Exception {
        // Value bytes are low byte first: 00004841 is the float 12.5, FEFFFFFF is the int -2, and
        // 0300 gives a length of 3 ahead of the three ASCII bytes OK!.
        assertThat(decode("0407" + "01" + ADDR + "00004841").get(0).getValue()).isEqualTo("12.5");
        assertThat(decode("0507" + "01" + ADDR + "FEFFFFFF").get(0).getValue()).isEqualTo("-2");
        DataItem item = decode("0607" + "01" + ADDR + "0300" + "4F4B21").get(0);
        assertThat(item.getCode()).isEqualTo("06");
        assertThat(item.getValue()).isEqualTo("OK!");
        assertThat(item.getChannel()).isEqualTo("000000123456");
    }

    @Test
    void x20ReadsValueAndTimePerMeter() throws Exception {
        DataItem item = decode("2005" + "01" + ADDR + "00004841" + TIME).get(0);
        assertThat(item.getValue()).isEqualTo("12.5");
        assertThat(item.getTime()).isEqualTo(time());
    }

    @Test
    void x80ReadsTheTimeOfEachMeter() throws Exception {
        DataItem item = decode("8007" + "01" + ADDR + TIME).get(0);
        assertThat(item.getChannel()).isEqualTo("000000123456");
        assertThat(item.getTime()).isEqualTo(time());
    }

    @Test
    void xfaKeepsThePayloadAsHex() throws Exception {
        // XFB inherits XFA's decoding, so the lowercase input comes back as uppercase hex.
        DataItem item = decode("FB03" + "0a0b0c").get(0);
        assertThat(item.getCode()).isEqualTo("FB");
        assertThat(item.getValue()).isEqualTo("0A0B0C");
    }

    @Test
    void truncatedDataIsNotDecoded() throws Exception {
        DcuMessage message = new DcuMessage();
        // The count says two meters but only the first is present, so the read runs past the end
        // and decode returns false.
        message.setData(BytesUtil.stringToByte("1103" + "02" + ADDR + "00004841"));
        assertThat(decoder.decode(message, new DataCommand((byte) 0, 1, 1))).isFalse();
        // F9 with port 01, baud 03, parity 00 and stop 01, followed by a CJT188 frame cut short
        // after its start byte 68.
        message.setData(BytesUtil.stringToByte("F903010300" + "01FEFEFEFE68"));
        assertThat(decoder.decode(message, new DataCommand((byte) 0, 1, 1))).isFalse();
    }
}
