/*
 * Decodes per-meter records into success data items on the DataCommand, then marks the command
 * successful, even when the count is zero. The first byte gives the record count (0 to 255). Each
 * record is 14 bytes: a 6-byte address shown as uppercase little-endian hex, a status byte and a
 * 7-byte time. Two meters therefore consume 1 + 2 × 14 = 29 bytes.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder;

import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;

import io.netty.buffer.ByteBuf;
import io.netty.util.ReferenceCountUtil;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class X14DataItemDecoder extends BaseDataItemDecoder {

    private final Logger log = LoggerFactory.getLogger(getClass());

    @Override
    public void decode(final ByteBuf buffer, final DataCommand dataCommand) {
        final int iMeterCount = buffer.readUnsignedByte();
        for (int i = 0; i < iMeterCount; i++) {
            ByteBuf addrBuf = null;
            try {
                addrBuf = buffer.readBytes(6);
                final String sMeterAddr = toLittleEndianHex(addrBuf).toUpperCase();
                final short value = buffer.readUnsignedByte();
                final Date time = parseDataTime(buffer.readBytes(7));
                // Status 1 is stored as "0" and any other status as "1"; the finally block
                // releases the address buffer even if this throws.
                this.setSuccessDataItem(dataCommand, value == 1 ? "0" : "1", null, sMeterAddr, time);
            } finally {
                ReferenceCountUtil.release(addrBuf);
            }
        }
        dataCommand.setStatus(Constants.STATUS_SUCCESS); // 设置状态
    }

}
