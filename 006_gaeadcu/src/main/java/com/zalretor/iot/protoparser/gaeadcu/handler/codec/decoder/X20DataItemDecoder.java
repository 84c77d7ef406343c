/*
 * Decodes a meter count and, for each meter, a 6-byte address, a float value and a 7-byte time
 * into one DataItem that carries both value and time, then marks the command successful.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder;

import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;

import io.netty.buffer.ByteBuf;

import java.util.Date;

/**
 * 布局: 表个数(1), 每表: 表地址(6, 低字节在前), 值(4 字节浮点, 低字节在前), 时间(7); 一只表时共 X20DATA_LEN 字节。
 */
class X20DataItemDecoder extends BaseDataItemDecoder {

    @Override
    public void decode(final ByteBuf buffer, final DataCommand dataCommand) {
        final int iMeterCount = buffer.readUnsignedByte();
        for (int i = 0; i < iMeterCount; i++) {
            final String sMeterAddr = toLittleEndianHex(buffer.readSlice(6));
            // The byte-order view shares the reader index, so the address, value and time are read
            // in sequence from the same buffer.
            final float value = buffer.order(Constants.BYTE_ORDER).readFloat();
            final Date time = parseDataTime(buffer.readBytes(7));
            this.setSuccessDataItem(dataCommand, Float.toString(value), null, sMeterAddr, time);
        }
        dataCommand.setStatus(Constants.STATUS_SUCCESS);
    }

}
