/*
 * Decodes a meter count and, for each meter, a 6-byte address and a 7-byte time into one DataItem
 * with a null value.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder;

import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;

import io.netty.buffer.ByteBuf;

/**
 * 布局: 表个数(1), 每表: 表地址(6, 低字节在前), 时间(7); 数据项只带时间, 不带值。
 */
class X80DataItemDecoder extends BaseDataItemDecoder {

    @Override
    public void decode(final ByteBuf buffer, final DataCommand dataCommand) {
        final int iMeterCount = buffer.readUnsignedByte();
        for (int i = 0; i < iMeterCount; i++) {
            final String sMeterAddr = toLittleEndianHex(buffer.readSlice(6));
            // readBytes copies the 7 time bytes into a new buffer and moves the reader index past
            // them.
            this.setSuccessDataItem(dataCommand, null, null, sMeterAddr, parseDataTime(buffer.readBytes(7)));
        }
        dataCommand.setStatus(Constants.STATUS_SUCCESS);
    }

}
