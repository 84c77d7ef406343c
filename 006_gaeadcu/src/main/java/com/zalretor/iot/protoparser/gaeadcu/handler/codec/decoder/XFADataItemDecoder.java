/*
 * Keeps all remaining bytes as one DataItem whose value is their uppercase hex text, so 0a0b0c
 * becomes 0A0B0C. No address or time is set.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder;

import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

/**
 * 布局: 其余数据原样保留, 作为一个数据项的值 (大写十六进制文本)。
 */
class XFADataItemDecoder extends BaseDataItemDecoder {

    @Override
    public void decode(final ByteBuf buffer, final DataCommand dataCommand) {
        final String value = ByteBufUtil.hexDump(buffer.readSlice(buffer.readableBytes())).toUpperCase();
        this.setSuccessDataItem(dataCommand, value, null, null, null);
        dataCommand.setStatus(Constants.STATUS_SUCCESS);
    }

}
