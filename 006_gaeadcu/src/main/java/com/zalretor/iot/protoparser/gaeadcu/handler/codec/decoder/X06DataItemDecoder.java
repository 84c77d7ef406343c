/*
 * Variant of X04DataItemDecoder whose value is length-prefixed text: a two-byte count in
 * Constants.BYTE_ORDER, then that many bytes passed to toAsciiString.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder;

import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;

import io.netty.buffer.ByteBuf;

class X06DataItemDecoder extends X04DataItemDecoder {

    @Override
    public String getValue(final ByteBuf buffer) {
        final short length = buffer.order(Constants.BYTE_ORDER).readShort();

        return toAsciiString(buffer.readBytes(length));
    }

}
