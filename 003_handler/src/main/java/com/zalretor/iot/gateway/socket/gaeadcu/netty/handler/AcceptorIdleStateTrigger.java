/*
 * Closes a connection when a reader-idle event arrives and passes every other user event down the
 * pipeline. It keeps no per-channel state, which is what lets it be Sharable across many
 * pipelines. IdleStateEvents arrive only when an IdleStateHandler sits earlier in the pipeline.
 */
package com.zalretor.iot.gateway.socket.gaeadcu.netty.handler;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 读空闲时关闭连接; 一个静态实例服务所有通道, 其余事件继续传递。
 */
@ChannelHandler.Sharable
public class AcceptorIdleStateTrigger extends ChannelInboundHandlerAdapter {
    private final Logger logger = LoggerFactory.getLogger(AcceptorIdleStateTrigger.class);

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent && ((IdleStateEvent) evt).state() == IdleState.READER_IDLE) {
            logger.info("读空闲, 关闭连接: " + ctx.channel().remoteAddress());
            ctx.close();
        } else {
            // Writer-idle, all-idle and other events go on to later handlers.
            super.userEventTriggered(ctx, evt);
        }
    }
}
