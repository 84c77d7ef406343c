/*
 * Publishes messages through the shared RabbitTemplate and registers itself as that template's
 * confirm and return callback, so broker acknowledgements and unroutable messages are logged.
 * Spring injects the template and then runs init before any send from this bean. Each send tags
 * the message with a fresh random UUID as CorrelationData, which the broker's acknowledgement
 * hands back to confirm.
 */
package com.zalretor.iot.gateway.base.sender;

import java.util.UUID;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.rabbit.connection.CorrelationData;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.stereotype.Component;

/**
 * 带有回调的消息发送者
 *
 */
@Component
public class RabbitSender implements RabbitTemplate.ConfirmCallback, RabbitTemplate.ReturnCallback {

  private final Logger logger = LoggerFactory.getLogger(RabbitSender.class);

  @Resource private RabbitTemplate rabbitTemplate;

  /** 注册确认和退回回调 */
  @PostConstruct
  public void init() {
    // A RabbitTemplate supports only one confirm callback, so every publish through this template,
    // from any class, is confirmed here.
    rabbitTemplate.setConfirmCallback(this);
    rabbitTemplate.setReturnCallback(this);
  }

  /**
   * 服务端确认回调
   *
   * @param correlationData 消息相关数据
   * @param ack 是否成功发送到消息服务器
   * @param cause 未发送成功原因
   */
  @Override
  public void confirm(CorrelationData correlationData, boolean ack, String cause) {

    if (ack) {
      logger.info("消息发送成功");
    } else {
      logger.info("消息发送失败");
    }
  }

  /**
   * 消息未能路由到队列时的退回回调
   *
   * @param message 消息
   * @param replyCode 状态码
   * @param replyText 错误内容
   * @param exchange 交换机
   * @param routingKey 路由键
   */
  @Override
  public void returnedMessage(
      Message message, int replyCode, String replyText, String exchange, String routingKey) {
    // The body bytes are decoded with the platform default charset.
    logger.error(
        "returnMessage 消息发送失败 {} {} {} {} {}",
        replyCode,
        replyText,
        exchange,
        routingKey,
        new String(message.getBody()));
  }

  public void sendMessage(String exchangeName, String routingKey, Object message) {
    rabbitTemplate.convertAndSend(
        exchangeName, routingKey, message, new CorrelationData(UUID.randomUUID().toString()));
  }

  /**
   * Blocks until a reply arrives or the template's reply timeout passes.
   */
  public void sendMessageAndReturn(String exchangeName, String routingKey, Object message) {
    rabbitTemplate.convertSendAndReceive(
        exchangeName, routingKey, message, new CorrelationData(UUID.randomUUID().toString()));
  }
}
