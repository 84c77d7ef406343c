package com.zalretor.iot.gateway.socket.iec104.netty.handler;

import com.zalretor.iot.gateway.base.model.MqConstants;
import com.zalretor.iot.gateway.base.sender.RabbitSender;
import com.zalretor.iot.protoparser.iec104.model.Message;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 上送数据: publishes each frame that carries decoded items to the 104_rw exchange. Heartbeats and
 * other frames without items are not published. Sharable: this one bean serves every channel.
 */
@Component("iec104ServerHandler")
@ChannelHandler.Sharable
public class ServerHandler extends ChannelInboundHandlerAdapter {

    private final Logger logger = LoggerFactory.getLogger(ServerHandler.class);

    @Resource
    private RabbitSender rabbitSender;

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        Message message = (Message) msg;
        if (message.getDataItems() != null && !message.getDataItems().isEmpty()) {
            logger.info("终端{} 上送 {} 个信息对象", message.getRtuId(), message.getDataItems().size());
            rabbitSender.sendMessage(MqConstants.RW104_EXCHANGE, MqConstants.RW104_KEY, message);
        }
    }
}
