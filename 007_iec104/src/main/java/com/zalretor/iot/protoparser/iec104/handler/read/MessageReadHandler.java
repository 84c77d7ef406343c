/*
 * Turns each framed 104 message into a Message object and passes it down the Netty pipeline.
 * channelRead0 skips the start and length bytes, then readFrame sorts the control field into a CW
 * login, I, S or U frame. It fills in sequence numbers, RTU id and function code, and runs
 * DataItemDecoder on I-frame data. The raw frame is written through WriterToFile under the RTU id,
 * which is also cached against the channel so later frames without an id are logged under it. Any
 * confirmation the Message builds is sent back before the Message moves on.
 */
package com.zalretor.iot.protoparser.iec104.handler.read;

import com.zalretor.iot.protoparser.base.cache.ChannelIdRtuIdCache;
import com.zalretor.iot.protoparser.base.cache.ChannelIpPortCache;
import com.zalretor.iot.protoparser.base.cache.DcuIdChannelCache;
import com.zalretor.iot.protoparser.base.utils.HexDump;
import com.zalretor.iot.protoparser.iec104.codec.decoder.DataItemDecoder;
import com.zalretor.iot.protoparser.iec104.constant.Constants;
import com.zalretor.iot.protoparser.iec104.model.DataCommand;
import com.zalretor.iot.protoparser.iec104.model.Message;
import com.zalretor.iot.protoparser.iec104.task.WriterToFile;
import com.zalretor.iot.protoparser.iec104.utils.WriterUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.util.ReferenceCountUtil;
import io.netty.util.concurrent.GlobalEventExecutor;

import java.net.InetSocketAddress;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

import static com.zalretor.iot.protoparser.iec104.constant.Constants.*;


/**
 * Sharable: one instance serves every channel, so it keeps no per-frame state in fields.
 */
@Component
@Qualifier("MessageSocketReadHandler")
@ChannelHandler.Sharable
public class MessageReadHandler extends SimpleChannelInboundHandler<ByteBuf> {

    private final Logger log = LoggerFactory.getLogger(MessageReadHandler.class);

    /**
     * Static, so one group holds the channels of every pipeline this handler joins;
     * DefaultChannelGroup also drops a channel once it closes.
     */
    public static ChannelGroup channels = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);

    @Autowired
    private DataItemDecoder decoder;

    @Autowired
    private WriterToFile writerToFile;

    /**
     * Byte widths inside the ASDU. The RTU id is read from the common address, which follows the
     * two type bytes and the cot bytes, so with these values it sits at data offsets 4 and 5.
     */
    private int commAddressLen = 2;
    private int infoAddressLen = 3;
    private int cotLen = 2;

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, ByteBuf in) throws Exception {
        // Copying lets the whole raw frame, start byte included, be captured in arr without moving
        // the reader index of in, which readFrame parses next. The copy is released once it has
        // been read.
        ByteBuf buf = in.copy();
        byte[] arr = new byte[buf.readableBytes()];
        buf.readBytes(arr);
        if (log.isDebugEnabled()) {
            log.debug("First Decoder>>>>>>>" + HexDump.hexDump(arr));
        }
        if (buf != null) {
            ReferenceCountUtil.release(buf);
        }
        /* 读取已经连接的channel */
        Channel incoming = ctx.channel();
        Message message = new Message();

        boolean transDown;

        // Discards the 0x68 start byte; the next byte counts the bytes that follow it.
        in.readByte();

        short length = in.readUnsignedByte();
        message.setLength(length);

        byte function = readFrame(in, length, message);

        transDown = message.isTransDown();
        // A frame with an RTU id registers this channel under that id, and the id under this
        // channel's id. A frame without one, such as a four-byte S or U frame, is logged under the
        // id cached earlier, and is not logged at all if none is cached.
        if (message.getRtuId() != 0) {
            writerToFile.handle(WriterUtils.getBytes(transDown, message.getRtuId(), arr));
            log.debug("逻辑地址>>>>>>>" + message.getRtuId());
            DcuIdChannelCache.putCache(message.getRtuId(), incoming);
            ChannelIdRtuIdCache.putCache(incoming.id().toString(), message.getRtuId());
        }
        else if (ChannelIdRtuIdCache.getKeyCache(incoming.id().toString()) != null) {
            writerToFile.handle(WriterUtils.getBytes(transDown, ChannelIdRtuIdCache.getKeyCache(incoming.id().toString()),
                    arr));
        }

        // A CW login is answered like a standard login. Its data is rebuilt as LOGIN_BYTES_1, the
        // RTU id as a little-endian short, then LOGIN_BYTES_2, so id 258 gives 46 01 04 00 02 01
        // 00 00 00 04. The address is set to four zero bytes.
        if (function >= 0 && function == FUNCTION_SUBSTATION_LOGIN_CW) {
            function = FUNCTION_SUBSTATION_LOGIN;

            int rtu = message.getRtuId();

            ByteBuf dataBuf = Unpooled.buffer();
            dataBuf.writeBytes(LOGIN_BYTES_1);
            dataBuf.order(BYTE_ORDER).writeShort(rtu);
            dataBuf.writeBytes(LOGIN_BYTES_2);

            // The buffer's backing array is larger than what was written, so only the first
            // writerIndex bytes are kept.
            message.setData(Arrays.copyOf(dataBuf.array(), dataBuf.writerIndex()));
            message.setAddress(LOGIN_ADDRESS_BYTES);
        }

        // Sets the final code, so a frame that readFrame rejected reaches later handlers with
        // function -1.
        message.setFunction(function);
        Message confirmMessage = message.createConfirmMessage();
        if (confirmMessage != null && incoming.isWritable() && incoming != null) {
            incoming.writeAndFlush(confirmMessage);
            log.debug("心跳确认>>>>>>>" + incoming.id().toString());
        }

        ctx.fireChannelRead(message);
    }

    /**
     * Returns -1 without reading anything when the length is under 4 or the body has not fully
     * arrived. Otherwise it peeks at the four control bytes and stores them as the address.
     */
    private byte readFrame(ByteBuf in, short length, Message message) {
        byte function = -1;

        if (length < CTRL_FRAME_LENGTH || in.readableBytes() < length) {
            return function;
        }

        byte[] bytes = new byte[CTRL_FRAME_LENGTH];
        in.getBytes(in.readerIndex(), bytes);
        message.setAddress(bytes);
        // In a CW login, ten data bytes follow the four 0xFF bytes, and bytes 8 and 9 hold the RTU
        // id low byte first, so 02 01 gives 258. Both sequence numbers are reset to 0.
        if (length == LOGIN_LENGTH  && Arrays.equals(bytes, CW_LOGIN_BYTES)) {
            function = FUNCTION_SUBSTATION_LOGIN_CW;
            message.setSendSeq(0);
            message.setRecvSeq(0);

            in.readBytes(bytes);

            byte[] data = new byte[length - CTRL_FRAME_LENGTH];
            in.readBytes(data);
            int rtua = getRtua(data[8], data[9]);
            message.setRtuId(rtua);

            return function;
        }

        byte c1 = in.readByte();
        byte c2 = in.readByte();
        byte c3 = in.readByte();
        byte c4 = in.readByte();

        // If bit 0 is clear the frame is I; otherwise the low two bits decide, e.g. 0x01 gives 1
        // (S) and 0x43 gives 3 (U).
        int type = c1 & 0x01;
        type = type == 1 ? c1 & 0x03 : type;
        switch (type) {
            case FRAME_I:
                // An I-frame needs at least the two type bytes, the cot bytes and the common
                // address, which is six bytes with the current widths; a shorter frame leaves
                // function at -1.
                if (length - CTRL_FRAME_LENGTH < 2 + cotLen + commAddressLen) {
                    break;
                }
                function = FUNCTION_CODE_I;
                message.setFunction(function);

                int sendSeq = getSeq(c1, c2);
                int recvSeq = getSeq(c3, c4);

                message.setSendSeq(sendSeq);
                message.setRecvSeq(recvSeq);
                //解析数据域
                byte[] data = new byte[length - CTRL_FRAME_LENGTH];
                in.getBytes(in.readerIndex(), data);
                message.setData(data);
                // 解析逻辑地址
                int rtua = 0;
                if (commAddressLen == 1) {
                    rtua = data[2 + cotLen] & 0xFF;
                } else if (commAddressLen == 2) {
                    rtua = getRtua(data[2 + cotLen], data[3 + cotLen]);
                }
                message.setRtuId(rtua);

                if (data != null) {
                    // The receive sequence is cast to short; a 15-bit value from getSeq always
                    // fits.
                    DataCommand cmd = new DataCommand(message.getFunction(), (short) message.getRecvSeq(), message.getRtuId());
                    decoder.decode(message, cmd);
                }
                //登录地址
                if (length == LOGIN_LENGTH && Arrays.equals(bytes, LOGIN_ADDRESS_BYTES)) {
                    //用户数据块
                    byte[] dataBlock1 = Arrays.copyOfRange(data, 0, 4);  //4
                    // With length 14 the data is ten bytes. Bytes 4 and 5 hold the RTU id and are
                    // skipped, so only the fixed blocks around it are compared. The decoder has
                    // already run on this frame before it is re-tagged as a login.
                    byte[] dataBlock2 = Arrays.copyOfRange(data, 6, 10); //4

                    if (Arrays.equals(dataBlock1, LOGIN_BYTES_1) && Arrays.equals(dataBlock2, LOGIN_BYTES_2)) {
                        message.setFunction(FUNCTION_SUBSTATION_LOGIN);
                        function = FUNCTION_SUBSTATION_LOGIN;
                    }
                }
                break;
            case FRAME_S:
                // A six-byte S frame carries the RTU id in two extra bytes after the control
                // field, low byte first, and is tagged FUNCTION_CODE_S_SEND.
                if (length == TRANSDOWN_FRAME_LENGTH) {
                    function = FUNCTION_CODE_S_SEND;
                    byte low = in.readByte();
                    byte high = in.readByte();
                    message.setRtuId(getRtua(low, high));
                } else {
                    function = FUNCTION_CODE_S;
                }
                message.setRecvSeq(getSeq(c3, c4));
                break;
            case FRAME_U:
                // As with S frames, a six-byte U frame brings its RTU id in two extra bytes.
                if (length == TRANSDOWN_FRAME_LENGTH) {
                    byte low = in.readByte();
                    byte high = in.readByte();
                    message.setRtuId(getRtua(low, high));
                }
                function = readUFrameFunction(c1, length, message);
                break;

            default:
                break;
        }
        return function;
    }

    private int getRtua(byte lower, byte high) {
        // Combines two bytes into an unsigned little-endian 16-bit value; the masks stop sign
        // extension, e.g. low (byte)0xFF and high 0x01 give 0x01FF = 511.
        return (((high << 8) & 0x0000FF00) | (lower & 0x000000FF));
    }

    /**
     * 获得接收序列号或者发送序列号
     */
    private int getSeq(byte byte1, byte byte2) {

        // Sequence numbers are 15 bits wide: bit 0 of the low byte is dropped and the high byte
        // supplies bits 7-14, so 0x04,0x00 gives 2 and 0x00,0x01 gives 128.
        return ((0xFF & byte2) << 7) | ((0xFF & byte1) >> 1);
    }

    /**
     * 获得U帧功能码
     */
    private byte readUFrameFunction(byte c1, short length, Message message) {
        byte function = -1;

        // Only first bytes that are keys of the map are accepted, and any other value returns -1.
        // Six-byte frames take the mapped *_SEND code.
        if (Constants.containsFunction(c1)) {
            if (length == TRANSDOWN_FRAME_LENGTH) {
                function = Constants.getTransDownFunction(c1);
            } else {
                function = c1;
            }
            // Both test frames are flagged as heartbeats, whatever their length.
            if (c1 == FUNCTION_CODE_U_TESTFR_ACT || c1 == FUNCTION_CODE_U_TESTFR_CON) {
                //U帧测试确认
                message.setHeartBeat(true);
            }
        }
        return function;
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
        // Records the peer's ip:port for this channel; the cast requires the remote address to be
        // an InetSocketAddress.
        InetSocketAddress insocket = (InetSocketAddress) incoming.remoteAddress();
        String ip = insocket.getAddress().getHostAddress();
        int port = insocket.getPort();
        String ipAndPort = ip + ":" + port;
        log.info("在线 =======>" + "连接 Channel:" + incoming.id().toString() + ipAndPort);
        ChannelIpPortCache.putCache(incoming, ipAndPort);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        Channel incoming = ctx.channel();
        InetSocketAddress insocket = (InetSocketAddress) incoming.remoteAddress();
        String ip = insocket.getAddress().getHostAddress();
        int port = insocket.getPort();
        String ipAndPort = ip + ":" + port;
        log.info("断开 =======>" + "连接 Channel:" + incoming.id().toString() + ipAndPort);
        // Drops the ip:port entry and the channel-to-RTU-id entry. The entry DcuIdChannelCache
        // holds for the RTU id is not touched here.
        ChannelIpPortCache.removeCache(incoming);
        ChannelIdRtuIdCache.removeCache(incoming.id().toString());
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        Channel incoming = ctx.channel();
        log.debug("异常 =======>" + "连接 Channel:" + incoming.id().toString());
        cause.printStackTrace();
        // Closing the channel leads Netty to call channelInactive, which clears the caches.
        ctx.close();
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        ctx.flush();
    }
}
