/*
 * Decodes a meter count, then one record per meter (a 6-byte address and a value), into one
 * DataItem per meter, and then marks the command successful. getValue is the only per-meter step a
 * subclass can override.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder;

import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;

import io.netty.buffer.ByteBuf;

/**
 * 布局: 表个数(1), 每表: 表地址(6, 低字节在前), 值(getValue, 默认 4 字节浮点, 低字节在前)。
 */
class X04DataItemDecoder extends BaseDataItemDecoder {

    @Override
    public void decode(final ByteBuf buffer, final DataCommand dataCommand) {
        final int iMeterCount = buffer.readUnsignedByte();
        for (int i = 0; i < iMeterCount; i++) {
            final String sMeterAddr = toLittleEndianHex(buffer.readSlice(6));
            this.setSuccessDataItem(dataCommand, getValue(buffer), null, sMeterAddr, null);
        }
        dataCommand.setStatus(Constants.STATUS_SUCCESS);
    }

    public String getValue(final ByteBuf buffer) {
        // order returns a view that shares the reader index, so this read advances buffer. The
        // bytes 00004841 read as 12.5.
        return Float.toString(buffer.order(Constants.BYTE_ORDER).readFloat());
    }

}
