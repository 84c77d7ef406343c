/*
 * Sets up the pipeline for each accepted socket channel. Inbound data goes through read-idle
 * detection, message recognition, the read handler and the server handler, while outgoing messages
 * are handled by the encoder.
 */
package com.zalretor.iot.gateway.socket.iec104.netty.handler;

import com.zalretor.iot.protoparser.iec104.handler.read.MessageReadHandler;
import com.zalretor.iot.protoparser.iec104.handler.read.MessageRecognizer;
import com.zalretor.iot.protoparser.iec104.handler.writer.MessageEncoder;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.timeout.IdleStateHandler;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
@Qualifier("NettySocketChannelInitializer")
public class NettySocketChannelInitializer extends ChannelInitializer<SocketChannel> {
    //本地无数据接收超时的回调

    private final static AcceptorIdleStateTrigger idleStateTrigger = new AcceptorIdleStateTrigger();

    @Autowired
    private MessageReadHandler messageReadHandler;

    @Autowired
    private ServerHandler serverHandler;

    @Autowired
    private MessageEncoder messageEncoder;

    @Override
    public void initChannel(SocketChannel ch) throws Exception {
        ChannelPipeline pipeline = ch.pipeline();
        // 60 * 15 = 900 seconds, so 15 minutes without reading fires a reader-idle event; the zero
        // write and all-idle times disable those checks.
        pipeline.addLast(new IdleStateHandler(60 * 15, 0, 0, TimeUnit.SECONDS));
        pipeline.addLast(idleStateTrigger);
        // Unlike the injected handlers, whose same field instances go into every pipeline, this
        // one is created new for each channel.
        pipeline.addLast(new MessageRecognizer());
        pipeline.addLast(messageReadHandler);
        pipeline.addLast(serverHandler);
        pipeline.addLast(messageEncoder);
    }
}
