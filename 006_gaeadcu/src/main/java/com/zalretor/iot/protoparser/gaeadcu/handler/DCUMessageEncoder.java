/*
 * Turns an outgoing DcuMessage into a frame: the 4-byte signature, the little-endian 2-byte total
 * length, the function byte, the sequence byte and the little-endian 4-byte address, then any data
 * bytes. The frame is built in a pooled buffer and copied once into a byte array for debug logging
 * and for WriterToUpFile. It is written to Netty's output buffer only when the channel is
 * writable. The file record is queued only after that write, and the finally block releases the
 * built buffer on every path.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler;

import com.zalretor.iot.protoparser.base.utils.HexDump;
import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;
import com.zalretor.iot.protoparser.gaeadcu.task.WriterToUpFile;
import com.zalretor.iot.protoparser.gaeadcu.util.WriterUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;
import io.netty.util.ReferenceCountUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 输出报文编码器
 */
@Component
@ChannelHandler.Sharable
public class DCUMessageEncoder extends MessageToByteEncoder<DcuMessage> {

    private final Logger log = LoggerFactory.getLogger(getClass());

    @Autowired
    public WriterToUpFile writerToUpFile;	//处理写入到上行通道（报文）  

    @Override
    protected void encode(ChannelHandlerContext ctx, DcuMessage msg, ByteBuf out) throws Exception {

        // The total length counts the 12-byte header: null data gives 12, a 5-byte array gives 17.
        int length = 0;
        if ((msg.getData() == null)) {
            length = Constants.HEAD_LEN;
        } else {
            length = Constants.HEAD_LEN + msg.getData().length;
        }
        ByteBuf byteBuf = PooledByteBufAllocator.DEFAULT.directBuffer(length);
        try {
            byteBuf.writeBytes(Constants.SIGNATURE);
            // The order() view writes into the same buffer, so the length lands right after the
            // signature as two little-endian bytes.
            byteBuf.order(Constants.BYTE_ORDER).writeShort(length);
            byteBuf.writeByte(msg.getFunction());
            byteBuf.writeByte(msg.getSeq());

            //获取逻辑地址
            int rtuId = msg.getRtuId();
            byteBuf.order(Constants.BYTE_ORDER).writeInt(rtuId);
            if ((msg.getData() != null) && (msg.getData().length > 0)) {
                byteBuf.writeBytes(msg.getData());
            }

            //获取channel
            Channel cnl = ctx.channel();


            //将上报报文入队列
            ByteBuf copy = null;
            byte[] data;
            try {
                // Reading through a copy leaves byteBuf's reader index at 0, so out.writeBytes
                // below still sees the whole frame.
                copy = byteBuf.copy();
                data = new byte[copy.readableBytes()];
                copy.readBytes(data);
                if (log.isDebugEnabled()) {
                    log.debug("Encoder>>>>>>>" + HexDump.hexDump(data));
                }
            } finally {
                ReferenceCountUtil.release(copy);
            }

            //通道可写时才发送, 否则写失败且不记录
            if (cnl.isWritable()) {
                out.writeBytes(byteBuf);
            } else {
                // Throwing skips the file record below; the finally block still releases byteBuf.
                throw new IllegalStateException("channel not writable, frame dropped");
            }

            writerToUpFile.handle(WriterUtil.writeToFile(msg.getTransDown(), rtuId, data));

        } finally {
            ReferenceCountUtil.release(byteBuf);
            ReferenceCountUtil.release(msg);
        }
    }
}
