/*
 * Splits the inbound byte stream into whole frames. It scans forward to the signature, reads the
 * little-endian length at offset 4 and emits one buffer of exactly that many bytes. A partial
 * frame stays in Netty's cumulation until more data arrives. Because the decoder keeps that
 * cumulation state, each channel needs its own instance.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler;

import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 报文识别器
 *
 */
public class DCUMessageRecognizer extends ByteToMessageDecoder {

    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        byte[] prefixBytes = new byte[Constants.SIGNATURE_LEN];
        // Fewer than 12 readable bytes cannot hold the length field, so decoding waits for more
        // data.
        while (in.readableBytes() >= Constants.HEAD_LEN) {
            if (logger.isDebugEnabled()) {
                logger.debug(">>>>>> 可读最大报文字节数" + in.readableBytes());
            }
            boolean valid = false;
            int curIndex = in.readerIndex();
            for (int pos = 0; pos < in.readableBytes(); pos++) {
                in.readerIndex(curIndex + pos);
                in.getBytes(curIndex + pos, prefixBytes, 0, Constants.SIGNATURE_LEN);
                if (Arrays.equals(prefixBytes, Constants.SIGNATURE)) {
                    valid = true;
                    break;
                }
            }
            if (valid) {
                // The unsigned read gives 0 to 65535, and the value includes the header: 17 means
                // 12 header bytes plus 5 data bytes.
                int length = in.order(Constants.BYTE_ORDER).getUnsignedShort(in.readerIndex() + Constants.SIGNATURE_LEN);
                // 长度不足一个报文头的不是报文: 跳过签名首字节, 继续查找
                if (length < Constants.HEAD_LEN) {
                    in.skipBytes(1);
                } else if (in.readableBytes() >= length) {
                    out.add(in.readBytes(length));
                    ctx.flush();
                } else {
                    break;
                }
            }
        }
    }
}
