/*
 * Handles each frame the recognizer produces. It keeps a byte copy for WriterToUpFile and parses
 * the 12-byte header into a DcuMessage. It maps the address to the current channel in
 * DcuIdChannelCache, decodes any payload through DataItemDecoder into DataCommand items and sends
 * the confirm from createConfirmMessage when that is not null. Then it fires the DcuMessage down
 * the pipeline. The handler is shared by all connections, so the channel group and both caches
 * hold state across them; channelActive and channelInactive add and remove each connection's
 * ip:port entry.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler;

import com.zalretor.commons.util.StringUtils;
import com.zalretor.iot.protoparser.base.cache.ChannelIpPortCache;
import com.zalretor.iot.protoparser.base.cache.DcuIdChannelCache;
import com.zalretor.iot.protoparser.base.utils.HexDump;
import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder.DataItemDecoder;
import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataItem;
import com.zalretor.iot.protoparser.gaeadcu.task.WriterToUpFile;
import com.zalretor.iot.protoparser.gaeadcu.util.WriterUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.util.ReferenceCountUtil;
import io.netty.util.concurrent.GlobalEventExecutor;

import java.net.InetSocketAddress;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
@Qualifier("DCUSocketReadHandler")
@ChannelHandler.Sharable
public class DCUReadHandler extends SimpleChannelInboundHandler<ByteBuf> {

    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * One group serves all connections because the handler is shared; DefaultChannelGroup also
     * drops a channel by itself once the channel closes.
     */
    public ChannelGroup channels = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);

    @Autowired
    private DataItemDecoder dataItemDecoder;

    @Autowired
    public WriterToUpFile writerToUpFile;    //处理写入到上行通道（报文）

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, ByteBuf in) throws Exception {

        Channel incoming = ctx.channel();
        ByteBuf buf = null;
        byte[] rawBytes;
        try {
            // Copying leaves in's reader index at the signature, so the header parse below starts
            // at the first byte; rawBytes holds the full frame, header included.
            buf = in.copy();
            rawBytes = new byte[buf.readableBytes()];
            buf.readBytes(rawBytes);
        } finally {
            ReferenceCountUtil.release(buf);
        }

        DcuMessage message = new DcuMessage();

        // The signature is skipped without a check because the recognizer passes on only buffers
        // that start with it.
        in.skipBytes(Constants.SIGNATURE_LEN);
        int length = in.order(Constants.BYTE_ORDER).readUnsignedShort();
        message.setLength(length);
        // The function byte is read signed, so codes 0x80 and above come out negative and match
        // the (byte)-cast constants.
        message.setFunction(in.readByte());
        message.setSeq(in.order(Constants.BYTE_ORDER).readUnsignedByte());
        int rtuId = in.order(Constants.BYTE_ORDER).readInt();
        message.setRtuId(rtuId);
        if (logger.isDebugEnabled()) {
            logger.debug("Decoder>>>>>>>Channel:" + incoming.id().toString() + " 逻辑地址:" + HexDump.toHex(rtuId));
        }

        Boolean flag = message.getTransDown();
        if (logger.isInfoEnabled() && StringUtils.equals(HexDump.toHex(rtuId), "700205E8")) {
            logger.info("逻辑地址: " + HexDump.toHex(rtuId) + "，保存报文。");
        }
        // The raw frame is queued before the payload is decoded, so frames whose items fail to
        // decode are still recorded.
        writerToUpFile.handle(WriterUtil.writeToFile(flag, rtuId, rawBytes));

        // The entry is stored on every frame, so the address always maps to the channel its latest
        // frame arrived on.
        DcuIdChannelCache.putCache(message.getRtuId(), incoming);

        // Payload size is the length field minus the header: 17 gives 5 bytes. A length of 12
        // gives an empty array, in is then not readable, so decoding is skipped and no item list
        // is set.
        byte[] data = new byte[length - Constants.HEAD_LEN];
        if (in.isReadable()) {
            in.readBytes(data);
            message.setData(data);

            DataCommand cmd = new DataCommand(message.getFunction(), message.getSeq(), message.getRtuId());
            //使用DataItem解码器解析数据
            if (!dataItemDecoder.decode(message, cmd)) {
                logger.error("逻辑地址：" + HexDump.toHex(rtuId) + "，DCU DataItem >>>>>>>> 解析失败");
                // Returning here sends no confirm and passes nothing on;
                // SimpleChannelInboundHandler still releases in.
                return;
            }
            List<DataItem> items = cmd.getItems();
            message.setDataItemList(items);
        }

        DcuMessage confirmMessage = message.createConfirmMessage();
        if (message.createConfirmMessage() != null) {
            Channel cnl = DcuIdChannelCache.getKeyCache(message.getRtuId());
            if (logger.isDebugEnabled()) {
                logger.debug("计数器" + in.refCnt());
            }
            // If the channel is missing or not writable, the confirm is dropped and not retried.
            if ((cnl != null) && (cnl.isWritable())) {
                cnl.writeAndFlush(confirmMessage);
                logger.debug("心跳确认>>>>>>>" + cnl.id().toString());
            }
            if (logger.isDebugEnabled()) {
                logger.debug("计数器" + in.refCnt());
            }
        }
        // The next inbound handler receives the parsed DcuMessage, not the ByteBuf.
        ctx.fireChannelRead(message);
        ctx.flush();
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        Channel incoming = ctx.channel();
        channels.add(incoming);
    }

    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
        Channel incoming = ctx.channel();
        channels.remove(incoming);
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        Channel incoming = ctx.channel();
        InetSocketAddress insocket = (InetSocketAddress) incoming.remoteAddress();
        String ip = insocket.getAddress().getHostAddress();
        int port = insocket.getPort();
        String ipAndPort = ip + ":" + port;
        ChannelIpPortCache.putCache(incoming, ipAndPort);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        Channel incoming = ctx.channel();
        InetSocketAddress insocket = (InetSocketAddress) incoming.remoteAddress();
        String ip = insocket.getAddress().getHostAddress();
        int port = insocket.getPort();
        String ipAndPort = ip + ":" + port;
        ChannelIpPortCache.removeCache(incoming);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        Channel incoming = ctx.channel();
        cause.printStackTrace();
        ctx.close();
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        ctx.flush();
    }

}
