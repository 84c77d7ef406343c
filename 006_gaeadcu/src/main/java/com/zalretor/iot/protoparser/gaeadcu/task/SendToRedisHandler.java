/*
 * Publishes uploaded DcuMessages to Redis off the caller's thread. handleAndSend queues a message
 * on the inherited ThreadPool, whose workers call handleEvent on this instance; handleEvent
 * serialises the message with Jackson and publishes it. start runs after Spring injects the
 * template and the mapper, so the workers begin only once those fields are set.
 */
package com.zalretor.iot.protoparser.gaeadcu.task;

import com.zalretor.iot.protoparser.base.thread.handler.IThreadEventHandler;
import com.zalretor.iot.protoparser.base.thread.handler.ThreadPool;
import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 入队后异步发布到 Redis: 消息的 JSON 发布在按第一个数据项类型码命名的频道上, 如 "DCU.F9"。
 */
@Component
public class SendToRedisHandler extends ThreadPool<DcuMessage> implements IThreadEventHandler<DcuMessage> {
    private final Logger log = LoggerFactory.getLogger(getClass());

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Resource
    private ObjectMapper objectMapper;

    public SendToRedisHandler() {
        // Makes the pool's workers call handleEvent on this bean.
        this.threadEventHandler = this;
    }

    @PostConstruct
    @Override
    public boolean start() {
        super.init();
        return super.start();
    }

    @Override
    public void handleEvent(DcuMessage message) throws Exception {
        // Messages without items are dropped without a log line, because there is no type code to
        // name a channel.
        if (message.getDataItemList() != null && message.getDataItemList().size() > 0) {
            String channel = "DCU." + message.getDataItemList().get(0).getCode();
            log.info("终端{} 上送消息 -> redis {}", message.getRtuId(), channel);
            stringRedisTemplate.convertAndSend(channel, objectMapper.writeValueAsString(message));
        }
    }

    @Override
    public boolean isNeedNewThread(DcuMessage message) {
        return true;
    }

    public void handleAndSend(DcuMessage msg) {
        offer(msg);
    }
}
