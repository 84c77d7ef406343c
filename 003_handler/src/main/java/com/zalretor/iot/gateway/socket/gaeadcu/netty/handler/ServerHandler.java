/*
 * Last inbound step for decoded DCU data. Each DcuMessage is handed to either the RabbitMQ or the
 * Redis sender, chosen by the gaeadcu.sendType property. Afterwards the channel is flushed and the
 * message released. The class is marked sharable and is one Spring singleton serving all channels,
 * so it keeps no per-channel state.
 */
package com.zalretor.iot.gateway.socket.gaeadcu.netty.handler;

import com.zalretor.commons.util.StringUtils;
import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;
import com.zalretor.iot.protoparser.gaeadcu.task.SendToRabbitmqHandler;
import com.zalretor.iot.protoparser.gaeadcu.task.SendToRedisHandler;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.ReferenceCountUtil;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Qualifier("ServerHandler")
@ChannelHandler.Sharable
@Component
public class ServerHandler extends ChannelInboundHandlerAdapter {
    private final Logger logger = LoggerFactory.getLogger(ServerHandler.class);

    @Value("${gaeadcu.sendType}")
    private String sendType;

    @Resource
    private SendToRabbitmqHandler sendToRabbitmqHandler;

    @Resource
    private SendToRedisHandler sendToRedisHandler;

    /**
     * The cast throws ClassCastException if an earlier handler passes anything other than a
     * DcuMessage.
     */
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        // 接收到DCU上传的数据，对数据进行处理，并发送到指定位置(rabbitmq/redis)
        DcuMessage dcuMessage = (DcuMessage) msg;
        if (dcuMessage != null) {
            // Only the exact value "2" selects Redis; an empty value, "1", " 2" or any other
            // string goes to RabbitMQ.
            if (StringUtils.isEmpty(sendType) || !"2".equals(sendType)) {
                sendToRabbitmqHandler.handleAndSend(dcuMessage);
            } else {
                sendToRedisHandler.handleAndSend(dcuMessage);
            }
        }
        // 刷新并释放引用计数
        ctx.flush();
        // The message is not passed further down the pipeline, so it is released here.
        // ReferenceCountUtil.release only acts on reference-counted objects and returns false for
        // others, including null.
        ReferenceCountUtil.release(dcuMessage);
    }
}
