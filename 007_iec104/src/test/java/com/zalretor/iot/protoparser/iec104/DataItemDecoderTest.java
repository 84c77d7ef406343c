/*
 * Decodes hand-built ASDUs given as hex and checks the resulting data items. The cases are one
 * address followed by consecutive objects, skipped time tags, unknown or truncated input dropped
 * without an exception, and commands written by DataItemEncoder that decode back to equal items.
 */
package com.zalretor.iot.protoparser.iec104;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.zalretor.iot.protoparser.iec104.codec.decoder.DataItemDecoder;
import com.zalretor.iot.protoparser.iec104.codec.encoder.DataItemEncoder;
import com.zalretor.iot.protoparser.iec104.model.DataCommand;
import com.zalretor.iot.protoparser.iec104.model.Message;
import com.zalretor.iot.protoparser.iec104.model.asdu.DataItem;

import java.util.HexFormat;
import java.util.List;

import org.assertj.core.api.ListAssert;
import org.junit.jupiter.api.Test;

class DataItemDecoderTest {

    private final DataItemDecoder decoder = new DataItemDecoder();

    private ListAssert<DataItem> decode(String asdu) {
        Message message = new Message();
        message.setData(HexFormat.of().parseHex(asdu));
        decoder.decode(message, new DataCommand((byte) 0, (short) 0, 1));
        return assertThat(message.getDataItems());
    }

    /**
     * VSQ 0x83 is the sequence bit with a count of 3, so only one address appears: 01 41 00, low
     * byte first, is 16641, and the next objects get 16642 and 16643.
     */
    @Test
    void sqOneObjectsCountUpFromTheFirstAddress() {
        // scaled values 100, 200, -100 from address 0x004101
        decode("0B830300" + "0100" + "014100" + "640000" + "C80000" + "9CFF00")
                .extracting(DataItem::getCode, DataItem::getTn, DataItem::getValue)
                .containsExactly(tuple("0B", "16641", "100"), tuple("0B", "16642", "200"), tuple("0B", "16643", "-100"));
    }

    /**
     * Each type 0x22 object is an address, two NVA bytes, a quality byte and seven time bytes;
     * 0x1000 = 4096 / 32768 gives 0.12500.
     */
    @Test
    void timeTagsAreSkipped() {
        // normalised values with CP56Time2a: NVA through ParseNVA, then 7 time bytes
        decode("22020300" + "0100" + "010000" + "123400" + "10271E0A110C1A" + "020000" + "001000" + "10271E0A110C1A")
                .extracting(DataItem::getTn, DataItem::getValue)
                .containsExactly(tuple("1", "0.40680"), tuple("2", "0.12500"));
    }

    @Test
    void unknownTypesAndCutOffObjectsAreSkippedWithoutThrowing() {
        // Type 0x99 yields no items at all; in the second case 0000BC41 read low byte first is
        // 0x41BC0000, the float 23.5.
        decode("99010300" + "0100" + "010000" + "05").isEmpty();
        // two short floats announced, the second cut off
        decode("0D020300" + "0100" + "010000" + "0000BC4100" + "020000" + "0000").extracting(DataItem::getValue)
                .containsExactly("23.5");
    }

    @Test
    void commandsComeBackInTheLayoutsTheEncoderWrites() {
        // Each row is code, address and value; decoding with a null command must rebuild an item
        // equal field by field, cot included.
        String[][] commands = {{"2D", "2323", "01"}, {"2E", "2324", "02"}, {"32", "16385", "23.5"},
                {"6A", "0", "40000"}, {"70", "16386", "-1.25"}, {"7A", "300", "01#00#02"}};
        for (String[] command : commands) {
            DataItem item = new DataItem();
            item.setCode(command[0]);
            item.setTn(command[1]);
            item.setValue(command[2]);
            item.setCot(new byte[]{0x06, 0x00});
            Message msg = new Message();
            msg.setRtuId(0x1234);
            new DataItemEncoder().encode(List.of(item), null, msg);
            // the common address goes low byte first
            assertThat(HexFormat.of().formatHex(msg.getData(), 2, 6)).isEqualTo("06003412");

            Message back = new Message();
            back.setData(msg.getData());
            decoder.decode(back, null);
            assertThat(back.getDataItems()).singleElement().usingRecursiveComparison().isEqualTo(item);
        }
    }
}
