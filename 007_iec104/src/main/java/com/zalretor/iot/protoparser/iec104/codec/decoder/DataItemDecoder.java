package com.zalretor.iot.protoparser.iec104.codec.decoder;

import com.zalretor.iot.protoparser.base.utils.HexDump;
import com.zalretor.iot.protoparser.iec104.model.DataCommand;
import com.zalretor.iot.protoparser.iec104.model.Message;
import com.zalretor.iot.protoparser.iec104.model.asdu.DataItem;
import com.zalretor.iot.protoparser.iec104.utils.ParseNVA;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * ASDU 解码: type, variable structure qualifier (SQ bit 0x80, object count 0x7F), 2 cause bytes,
 * 2-byte common address low byte first, then the information objects: a 3-byte address low byte
 * first and the element. With SQ=1 only the first object carries an address; the next ones count
 * up from it. Each object becomes one DataItem on the message.
 */
@Component("iec104DataItemDecoder")
public class DataItemDecoder {

    private final Logger log = LoggerFactory.getLogger(DataItemDecoder.class);

    private static final int HEADER_LENGTH = 6;
    private static final int ADDRESS_LENGTH = 3;

    /**
     * 信息元素长度 by type; the CP56Time2a forms (1E .. 25) add 7 time bytes, which are skipped.
     */
    private static final Map<Integer, Integer> ELEMENT_LENGTHS = Map.ofEntries(
            Map.entry(0x01, 1), Map.entry(0x03, 1), Map.entry(0x09, 3), Map.entry(0x0B, 3),
            Map.entry(0x0D, 5), Map.entry(0x0F, 5), Map.entry(0x1E, 8), Map.entry(0x1F, 8),
            Map.entry(0x22, 10), Map.entry(0x23, 10), Map.entry(0x24, 12), Map.entry(0x25, 12),
            Map.entry(0x2D, 1), Map.entry(0x2E, 1), Map.entry(0x32, 5), Map.entry(0x46, 1),
            Map.entry(0x64, 1), Map.entry(0x6A, 2), Map.entry(0x70, 5), Map.entry(0x7A, 4));

    /**
     * Never throws: an unknown type or a cut-off object is logged and the rest skipped, since an
     * exception closes the RTU's connection.
     */
    public void decode(Message message, DataCommand cmd) {
        byte[] data = message.getData();
        String code = HexDump.toHex(data[0]);
        Integer elementLength = ELEMENT_LENGTHS.get(data[0] & 0xFF);
        if (elementLength == null) {
            log.warn("终端{} 未知类型标识 {}, 跳过", message.getRtuId(), code);
            return;
        }
        boolean sq = (data[1] & 0x80) != 0;
        int count = data[1] & 0x7F;
        byte[] cot = Arrays.copyOfRange(data, 2, 4);
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int pos = HEADER_LENGTH;
        int address = 0;
        for (int i = 0; i < count; i++) {
            boolean withAddress = !sq || i == 0;
            if (pos + (withAddress ? ADDRESS_LENGTH : 0) + elementLength > data.length) {
                log.warn("终端{} 类型 {} 信息对象不完整: {}/{}", message.getRtuId(), code, i, count);
                return;
            }
            if (withAddress) {
                address = (data[pos] & 0xFF) | (data[pos + 1] & 0xFF) << 8 | (data[pos + 2] & 0xFF) << 16;
                pos += ADDRESS_LENGTH;
            } else {
                address++;
            }
            DataItem item = new DataItem();
            item.setCode(code);
            item.setTn(String.valueOf(address));
            item.setCot(cot);
            item.setValue(value(data[0], buffer, pos));
            message.addItem(item);
            pos += elementLength;
        }
    }

    /**
     * The element as text, in the form DataItemEncoder takes it back.
     */
    private static String value(byte type, ByteBuffer buffer, int pos) {
        switch (type) {
            case 0x01:
            case 0x1E:
                // SIQ: SPI
                return String.valueOf(buffer.get(pos) & 0x01);
            case 0x03:
            case 0x1F:
                // DIQ: DPI
                return String.valueOf(buffer.get(pos) & 0x03);
            case 0x09:
            case 0x22:
                return ParseNVA.parseValue(HexDump.hexNoSpaceDump(new byte[]{buffer.get(pos), buffer.get(pos + 1)}), 4);
            case 0x0B:
            case 0x23:
                // SVA
                return String.valueOf(buffer.getShort(pos));
            case 0x6A:
                // CP16Time2a, unsigned
                return String.valueOf(buffer.getShort(pos) & 0xFFFF);
            case 0x0D:
            case 0x24:
            case 0x32:
            case 0x70:
                return String.valueOf(buffer.getFloat(pos));
            case 0x0F:
            case 0x25:
                // BCR counter reading
                return String.valueOf(buffer.getInt(pos));
            case 0x7A:
                return HexDump.toHex(buffer.get(pos)) + "#" + HexDump.toHex(buffer.get(pos + 1)) + "#"
                        + HexDump.toHex(buffer.get(pos + 2));
            default:
                // 2D SCO, 2E DCO, 46 COI, 64 QOI
                return HexDump.toHex(buffer.get(pos));
        }
    }
}
