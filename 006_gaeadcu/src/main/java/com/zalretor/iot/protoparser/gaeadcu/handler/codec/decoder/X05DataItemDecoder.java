/*
 * Variant of X04DataItemDecoder whose value is a four-byte signed int, read in
 * Constants.BYTE_ORDER and returned as decimal text.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder;

import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;

import io.netty.buffer.ByteBuf;

class X05DataItemDecoder extends X04DataItemDecoder {

    @Override
    public String getValue(final ByteBuf buffer) {
        final int value = buffer.order(Constants.BYTE_ORDER).readInt();
        return Integer.toString(value);
    }

}
