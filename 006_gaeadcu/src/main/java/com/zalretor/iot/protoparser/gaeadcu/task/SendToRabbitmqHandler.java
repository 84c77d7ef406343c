/*
 * Takes parsed DCU messages through handleAndSend and offers them to the inherited thread pool. In
 * handleEvent it publishes each message to a RabbitMQ exchange chosen by the code of the message's
 * first data item. The constructor sets this instance as the pool's event handler. Spring starts
 * the pool once the sender has been injected.
 */
package com.zalretor.iot.protoparser.gaeadcu.task;

import com.zalretor.iot.gateway.base.sender.RabbitSender;
import com.zalretor.iot.protoparser.base.thread.handler.IThreadEventHandler;
import com.zalretor.iot.protoparser.base.thread.handler.ThreadPool;
import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SendToRabbitmqHandler extends ThreadPool<DcuMessage> implements IThreadEventHandler<DcuMessage>, ISendToRabbitmqHandler {
    private final Logger log = LoggerFactory.getLogger(getClass());

    public SendToRabbitmqHandler(){
        this.threadEventHandler = this;
    }

    /**
     * Runs after Spring has injected rabbitSender, and calls init before the pool's start.
     */
    @PostConstruct
    @Override
    public boolean start(){
        super.init();
        return super.start();
    }

    @Resource
    private RabbitSender rabbitSender;

    @Override
    public void handleEvent(DcuMessage message) throws Exception {
        if (message != null ) {
            if (message.getDataItemList() != null && message.getDataItemList().size() > 0) {
                // Only the first data item's code picks the route. The codes are mutually
                // exclusive, so at most one send happens, and any other code sends nothing.
                String code = message.getDataItemList().get(0).getCode();
                if ("F9".equals(code)) {
                    log.info("终端{} 表计 {} 上送消息", message.getRtuId(), message.getDataItemList().get(0).getChannel());
                    rabbitSender.sendMessage("TopicExchange", "DCU.F9", message);

                }
                if("11".equals(code)){
                    log.info("终端{} 表计 {} 上送消息", message.getRtuId(), message.getDataItemList().get(0).getChannel());
                    rabbitSender.sendMessage("DirectDCU11Exchange1", "DirectKeyDcu11", message);
                }
                if ("FA".equals(code) || "FB".equals(code)) {
                    rabbitSender.sendMessage("DirectExchange", "DirectKey1", message);
                }
            }
        }else {
            log.error("DcuMessage is null.");
        }
    }

    @Override
    public boolean isNeedNewThread(DcuMessage message) {
        return true;
    }

    @Override
    public void handleAndSend(DcuMessage msg) {
        offer(msg);
    }
}
