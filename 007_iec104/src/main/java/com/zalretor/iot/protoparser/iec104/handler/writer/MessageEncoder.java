/*
 * Turns each outgoing Message into an IEC 104 frame on a Netty channel: a start byte, a length
 * byte, four control bytes chosen by the message's function code, then the message's data bytes if
 * it has any. The frame is first built in a pooled direct buffer. It is then copied into a byte
 * array for debug logging and recording, and written to Netty's output buffer. After a successful
 * write the array goes to WriterToFile, tagged with the message's transDown flag and an RTU id
 * taken from the message or, failing that, from ChannelIdRtuIdCache for the channel.
 */
package com.zalretor.iot.protoparser.iec104.handler.writer;

import com.zalretor.iot.protoparser.base.cache.ChannelIdRtuIdCache;
import com.zalretor.iot.protoparser.base.utils.HexDump;
import com.zalretor.iot.protoparser.iec104.model.Message;
import com.zalretor.iot.protoparser.iec104.task.WriterToFile;
import com.zalretor.iot.protoparser.iec104.utils.WriterUtils;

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

import static com.zalretor.iot.protoparser.iec104.constant.Constants.*;

/**
 * 编码器
 */
@Component
@ChannelHandler.Sharable
public class MessageEncoder extends MessageToByteEncoder<Message> {

    private final Logger logger = LoggerFactory.getLogger(MessageEncoder.class);

    /**
     * Injected by Spring; receives the encoded bytes of each written frame that can be tied to an
     * RTU id.
     */
    @Autowired
    private WriterToFile writerToFile;

    /**
     * Builds the whole frame in its own buffer rather than writing straight into out, so nothing
     * reaches out unless the channel is writable and every step before has succeeded.
     */
    @Override
    protected void encode(ChannelHandlerContext ctx, Message msg, ByteBuf out) throws Exception {
        // This is only the starting capacity; the direct buffer can still grow if more bytes are
        // written into it.
        int len = 0;
        if(msg.getData() != null) {
            len = HEADER_FRAME_LENGTH + CTRL_FRAME_LENGTH + msg.getData().length;
        }else {
            len = APCI_LENGTH;
        }
        ByteBuf byteBuf = PooledByteBufAllocator.DEFAULT.directBuffer(len);
        try {
            byteBuf.writeByte(HEAD_SIGN);
            // The length byte counts the control bytes plus the data, not the start and length
            // bytes themselves; writeByte keeps only the low 8 bits, so a total above 255 wraps.
            int length = CTRL_FRAME_LENGTH;
            if(msg.getData() != null) {
                length += msg.getData().length;
            }
            byteBuf.writeByte(length);

            // A function code that matches no case leaves all four control bytes at zero.
            byte c1 = 0,c2 = 0, c3 = 0, c4 = 0;
            switch (msg.getFunction()) {
                case FUNCTION_CODE_I:
                    int sendSeq = msg.getSendSeq();
                    int recvSeq = msg.getRecvSeq();
                    // Sequence numbers are shifted left one bit so that bit 0 of the first byte is
                    // 0, which marks an I-format frame; e.g. sendSeq 200 becomes 400 (0x190),
                    // giving c1 = 0x90 and c2 = 0x01. Only 15 bits fit, so a number of 32768 or
                    // more loses its top bit.
                    sendSeq = sendSeq << 1;
                    c1 = (byte) (sendSeq & 0x00ff);
                    c2 = (byte) ((sendSeq >> 8) & 0x00ff);
                    recvSeq = recvSeq << 1;
                    c3 = (byte) (recvSeq & 0x00ff);
                    c4 = (byte) ((recvSeq >> 8) & 0x00ff);
                    break;
                case FUNCTION_CODE_S_SEND:
                    recvSeq = msg.getRecvSeq();
                    // A first byte of 0x01 marks an S-format frame, which carries only the receive
                    // sequence number.
                    c1 = (byte) 0x01;
                    c2 = (byte) 0x00;
                    recvSeq = recvSeq << 1;
                    c3 = (byte) (recvSeq & 0x00ff);
                    c4 = (byte) ((recvSeq >> 8) & 0x00ff);
                    break;
                // Each _SEND code and its plain counterpart encode to the same single control
                // byte, with the other three bytes zero.
                case FUNCTION_CODE_U_STARTDT_ACT_SEND:
                case FUNCTION_CODE_U_STARTDT_ACT:
                    c1 = (byte) 0x07;
                    c2 = (byte) 0x00;
                    c3 = (byte) 0x00;
                    c4 = (byte) 0x00;
                    break;
                case FUNCTION_CODE_U_STARTDT_CON_SEND:
                case FUNCTION_CODE_U_STARTDT_CON:
                    c1 = (byte) 0x0b;
                    c2 = (byte) 0x00;
                    c3 = (byte) 0x00;
                    c4 = (byte) 0x00;
                    break;
                case FUNCTION_CODE_U_STOPDT_ACT_SEND:
                case FUNCTION_CODE_U_STOPDT_ACT:
                    c1 = (byte) 0x13;
                    c2 = (byte) 0x00;
                    c3 = (byte) 0x00;
                    c4 = (byte) 0x00;
                    break;
                case FUNCTION_CODE_U_STOPDT_CON_SEND:
                case FUNCTION_CODE_U_STOPDT_CON:
                    c1 = (byte) 0x23;
                    c2 = (byte) 0x00;
                    c3 = (byte) 0x00;
                    c4 = (byte) 0x00;
                    break;
                case FUNCTION_CODE_U_TESTFR_ACT_SEND:
                case FUNCTION_CODE_U_TESTFR_ACT:
                    c1 = (byte) 0x43;
                    c2 = (byte) 0x00;
                    c3 = (byte) 0x00;
                    c4 = (byte) 0x00;
                    break;
                case FUNCTION_CODE_U_TESTFR_CON:
                case FUNCTION_CODE_U_TESTFR_CON_SEND:
                    c1 = (byte) 0x83;
                    c2 = (byte) 0x00;
                    c3 = (byte) 0x00;
                    c4 = (byte) 0x00;
                    break;
                default:
                    break;
            }
            byteBuf.writeByte(c1);
            byteBuf.writeByte(c2);
            byteBuf.writeByte(c3);
            byteBuf.writeByte(c4);
            if(msg.getData() != null && msg.getData().length > 0) {
                byteBuf.writeBytes(msg.getData());
            }
            // The bytes are read from a copy so byteBuf's reader index stays put and
            // out.writeBytes below still sees the whole frame; arr is needed for recording even
            // when debug logging is off.
            byte[] arr;
            ByteBuf copy = null;
            try {
                copy = byteBuf.copy();
                arr = new byte[copy.readableBytes()];
                copy.readBytes(arr);
                if (logger.isDebugEnabled()) {
                    logger.debug("Last Encoder>>>>>>>" + HexDump.hexDump(arr));
                }
            } finally {
                // Releases the copy whether or not reading from it failed.
                ReferenceCountUtil.release(copy);
            }
            Channel cnl = ctx.channel();
            // If the channel is not writable, the frame is dropped, not recorded, and the write fails.
            if (cnl.isWritable()) {
                out.writeBytes(byteBuf);
            } else {
                throw new IllegalStateException("channel not writable, frame dropped");
            }
            // rtuId 0 means no RTU id is set; the frame is then recorded under the channel's id.
            if (msg.getRtuId() != 0) {
                writerToFile.handle(WriterUtils.getBytes(msg.isTransDown(), msg.getRtuId(), arr));
            } else if (ChannelIdRtuIdCache.getKeyCache(cnl.id().toString()) != null) {
                writerToFile.handle(WriterUtils.getBytes(msg.isTransDown(), ChannelIdRtuIdCache.getKeyCache(cnl.id().toString()), arr));
            }
        } catch (Exception e) {
            // Failures are printed and passed on, so the write fails.
            e.printStackTrace();
            throw e;
        }finally {
            if(byteBuf != null) {
                // byteBuf can be released here because out.writeBytes has already copied its bytes
                // into out.
                ReferenceCountUtil.release(byteBuf);
            }
        }
    }
}
