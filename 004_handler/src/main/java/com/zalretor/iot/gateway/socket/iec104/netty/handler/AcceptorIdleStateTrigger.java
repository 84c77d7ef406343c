/*
 * Sits after an IdleStateHandler in each IEC 104 pipeline and ends connections that have sent
 * nothing for the configured time; it keeps no per-channel state, which is what lets it be shared.
 */
package com.zalretor.iot.gateway.socket.iec104.netty.handler;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 空闲检测: closes the channel when the IdleStateHandler before it reports reader idle; one
 * instance serves every channel.
 */
@ChannelHandler.Sharable
public class AcceptorIdleStateTrigger extends ChannelInboundHandlerAdapter {

    private final Logger log = LoggerFactory.getLogger(AcceptorIdleStateTrigger.class);

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent && ((IdleStateEvent) evt).state() == IdleState.READER_IDLE) {
            log.info("长时间未收到数据, 关闭连接 Channel:" + ctx.channel().id().toString());
            // Closing through the context closes the whole connection.
            ctx.close();
        } else {
            // Writer-idle, all-idle and any other event continue down the pipeline unchanged.
            super.userEventTriggered(ctx, evt);
        }
    }
}
