/*
 * Drives the gaeadcu idle trigger in embedded channels: a writer-idle event must reach the next
 * handler and leave the channel open, while a reader-idle event must close the channel.
 */
package com.zalretor.iot.gateway.socket.gaeadcu.netty.handler;

import static org.assertj.core.api.Assertions.assertThat;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.timeout.IdleStateEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AcceptorIdleStateTriggerTest {

    @Test
    void closesOnReaderIdleAndPassesOtherEventsOn() {
        List<Object> passed = new ArrayList<>();
        // Records each event the trigger passes on, so the test can tell forwarding from
        // swallowing.
        ChannelInboundHandlerAdapter next = new ChannelInboundHandlerAdapter() {
            @Override
            public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
                passed.add(evt);
            }
        };
        AcceptorIdleStateTrigger trigger = new AcceptorIdleStateTrigger();
        // The same trigger instance goes into a second channel below, which Netty allows only for
        // a handler marked sharable.
        EmbeddedChannel writerIdle = new EmbeddedChannel(trigger, next);
        writerIdle.pipeline().fireUserEventTriggered(IdleStateEvent.WRITER_IDLE_STATE_EVENT);
        assertThat(writerIdle.isOpen()).isTrue();
        assertThat(passed).containsExactly(IdleStateEvent.WRITER_IDLE_STATE_EVENT);

        EmbeddedChannel readerIdle = new EmbeddedChannel(trigger);
        readerIdle.pipeline().fireUserEventTriggered(IdleStateEvent.READER_IDLE_STATE_EVENT);
        assertThat(readerIdle.isOpen()).isFalse();
    }
}
