/*
 * Builds the pipeline for each accepted DCU socket channel. Inbound data passes a read-idle timer,
 * the idle trigger, a new DCUMessageRecognizer decoder, then dcuReadHandler and ServerHandler in
 * that order. Outbound writes go through dcuMessageEncoder. The injected handlers and the static
 * trigger are single instances reused by every channel, while the recognizer is created anew for
 * each channel.
 */
package com.zalretor.iot.gateway.socket.gaeadcu.netty.handler;

import com.zalretor.iot.protoparser.gaeadcu.handler.DCUMessageEncoder;
import com.zalretor.iot.protoparser.gaeadcu.handler.DCUMessageRecognizer;
import com.zalretor.iot.protoparser.gaeadcu.handler.DCUReadHandler;

import io.netty.channel.ChannelHandler;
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

    @Autowired
    private DCUReadHandler dcuReadHandler;
    @Autowired
    private ServerHandler serverHandler;
    @Autowired
    private DCUMessageEncoder dcuMessageEncoder;
    /**
     * Static, so one trigger object is added to every channel's pipeline.
     */
    private static final AcceptorIdleStateTrigger idleStateTrigger = new AcceptorIdleStateTrigger();

    @Override
    public void initChannel(SocketChannel ch) throws Exception {
        ChannelPipeline pipeline = ch.pipeline();
        // 900 seconds is 15 minutes without any read before a reader-idle event fires; the two
        // zeros turn off write and all-idle checks.
        pipeline.addLast(new IdleStateHandler(900L, 0L, 0L, TimeUnit.SECONDS));//设置为15分钟
        // Placed right after IdleStateHandler so it is the next handler to see the idle events.
        pipeline.addLast(idleStateTrigger);

        pipeline.addLast(new DCUMessageRecognizer()); //解码器

        pipeline.addLast(dcuReadHandler);
        // ServerHandler sits after dcuReadHandler, so it only receives what that handler passes
        // on.
        pipeline.addLast(serverHandler);

        //编码
        pipeline.addLast(dcuMessageEncoder);

    }
}
