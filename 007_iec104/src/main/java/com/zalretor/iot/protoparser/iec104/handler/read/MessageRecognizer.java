/*
 * Splits the inbound byte stream into frames, each a 0x68 start byte, a length byte and that many
 * following bytes, and emits each frame as its own ByteBuf. Bytes ahead of the start byte are
 * dropped, and an incomplete frame waits for more data.
 */
package com.zalretor.iot.protoparser.iec104.handler.read;

import com.zalretor.iot.protoparser.iec104.constant.Constants;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageRecognizer extends ByteToMessageDecoder {
    private final Logger log = LoggerFactory.getLogger(MessageRecognizer.class);

    @Override
    protected void decode(ChannelHandlerContext channelHandlerContext, ByteBuf in, List<Object> list) throws Exception {
        while (in.readableBytes() >= Constants.HEAD_LEN) {
            boolean valid = false;
            int curIndex = in.readerIndex();
            // Each byte tested becomes the reader index, so the loop stops with the reader index
            // on the first 0x68 found.
            for (int pos = 0; pos < in.readableBytes(); pos++) {
                in.readerIndex(curIndex + pos);
                byte headSign = in.getByte(curIndex + pos);
                if (headSign == Constants.HEAD_SIGN) {
                    valid = true;
                    break;
                }
            }

            if (valid) {
                short length = in.getUnsignedByte(in.readerIndex() + 1);

                // A length of 4 needs 6 buffered bytes. If fewer have arrived it returns, and
                // ByteToMessageDecoder calls again once more bytes come.
                if (in.readableBytes() >= length + Constants.HEADER_FRAME_LENGTH) {
                    list.add(in.readBytes(length + Constants.HEADER_FRAME_LENGTH));
                } else {
                    log.error("报文头带有68H，但报文长度小于报文携带指定长度");
                    return;
                }
            }
        }
    }
}
