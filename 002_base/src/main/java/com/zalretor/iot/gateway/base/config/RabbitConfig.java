/*
 * Declares for Spring AMQP one topic exchange and three direct exchanges, each with one queue
 * bound to it by a routing key from MqConstants, plus the JSON message converter. Each binding
 * calls the queue and exchange bean methods. Because a @Configuration class is proxied, those
 * calls return the same bean instances rather than new objects.
 */
package com.zalretor.iot.gateway.base.config;

import com.zalretor.iot.gateway.base.model.MqConstants;

import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.BindingBuilder;
import org.springframework.amqp.core.DirectExchange;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.core.TopicExchange;
import org.springframework.amqp.support.converter.Jackson2JsonMessageConverter;
import org.springframework.amqp.support.converter.MessageConverter;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * RabbitMQ 交换机、队列与绑定: those the gateways' senders publish to, and a JSON converter for
 * the messages. Publisher confirms and returns are switched on in each program's application.yml.
 */
@Configuration
public class RabbitConfig {

    @Bean
    public MessageConverter jsonMessageConverter() {
        // Message bodies are written and read as JSON instead of Java serialization.
        return new Jackson2JsonMessageConverter();
    }

    @Bean
    public TopicExchange topicExchange() {
        return new TopicExchange(MqConstants.TOPIC_EXCHANGE);
    }

    @Bean
    public Queue topicQueueF9() {
        // new Queue(name) uses Spring AMQP's defaults: durable, not exclusive and not
        // auto-deleted.
        return new Queue(MqConstants.TOPIC_QUEUE_F9);
    }

    @Bean
    public Binding topicBindingF9() {
        // On a topic exchange the binding key may use wildcards, so TOPIC_KEY_F9 decides which
        // published keys reach this queue.
        return BindingBuilder.bind(topicQueueF9()).to(topicExchange()).with(MqConstants.TOPIC_KEY_F9);
    }

    @Bean
    public DirectExchange directDcuExchange1() {
        return new DirectExchange(MqConstants.DIRECT_DCU_EXCHANGE1);
    }

    @Bean
    public Queue directDcu11Queue() {
        return new Queue(MqConstants.DIRECT_DCU11);
    }

    @Bean
    public Binding directDcu11Binding() {
        // A direct exchange routes only messages whose routing key equals DIRECT_KEY_DCU11 to this
        // queue.
        return BindingBuilder.bind(directDcu11Queue()).to(directDcuExchange1()).with(MqConstants.DIRECT_KEY_DCU11);
    }

    @Bean
    public DirectExchange directExchange() {
        return new DirectExchange(MqConstants.DIRECT_EXCHANGE);
    }

    @Bean
    public Queue directQueue1() {
        return new Queue(MqConstants.DIRECT_QUEUE1);
    }

    @Bean
    public Binding directBinding1() {
        // Same pattern as above: a direct exchange, one queue and an exact-key binding.
        return BindingBuilder.bind(directQueue1()).to(directExchange()).with(MqConstants.DIRECT_KEY1);
    }

    @Bean
    public DirectExchange rw104Exchange() {
        return new DirectExchange(MqConstants.RW104_EXCHANGE);
    }

    @Bean
    public Queue rw104Queue() {
        return new Queue(MqConstants.RW104_QUEUE);
    }

    @Bean
    public Binding rw104Binding() {
        return BindingBuilder.bind(rw104Queue()).to(rw104Exchange()).with(MqConstants.RW104_KEY);
    }
}
