/*
 * Starts the whole gateway with sendType 2 on a free port and acts as a DCU sending one upload
 * frame over TCP. It checks that the frame arrives as JSON on the Redis channel "DCU.11" and not
 * on the RabbitMQ queue DirectDcu11. The port, record file, frame builder, client and sample data
 * come from DcuGatewayTest.
 */
package com.zalretor.iot.gateway.socket.gaeadcu;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.connection.RedisConnection;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * gaeadcu.sendType = 2: 数据发布到本机真实的 Redis, 不进 RabbitMQ。
 */
@SpringBootTest(properties = "gaeadcu.sendType=2")
class DcuGatewayRedisTest {

    /**
     * The port is picked when the class loads, before the context starts, so the dynamic
     * properties can hand it to NettyServer.
     */
    static final int PORT = DcuGatewayTest.freePort();

    @Autowired
    private RedisConnectionFactory redisConnectionFactory;

    @Autowired
    private RabbitTemplate rabbitTemplate;

    @Autowired
    private AmqpAdmin amqpAdmin;

    @DynamicPropertySource
    static void properties(DynamicPropertyRegistry registry) {
        registry.add("gaeadcu.port", () -> PORT);
        registry.add("gaeadcu.recordFile", DcuGatewayTest.RECORDS::toString);
    }

    @Test
    void uploadIsPublishedOnTheRedisChannelOfItsType() throws Exception {
        // Purging first means messages from earlier runs cannot make the final empty-queue check
        // fail.
        amqpAdmin.purgeQueue("DirectDcu11", false);
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        RedisConnection subscriber = redisConnectionFactory.getConnection();
        try {
            // The subscription must be in place before the frame is sent, since Redis pub/sub does
            // not keep messages for late subscribers.
            subscriber.subscribe((message, pattern) -> received.add(new String(message.getBody())), "DCU.11".getBytes());
            try (DcuGatewayTest.Dcu dcu = new DcuGatewayTest.Dcu(PORT)) {
                dcu.send(DcuGatewayTest.frame(0x00, 0x09, 0x11000009, DcuGatewayTest.X11_DATA));
                // Reading the gateway's 14-byte reply keeps the connection open until the gateway
                // has answered the frame.
                dcu.read(14);
            }
            // Waits up to 5 seconds; null would mean nothing was published on the channel.
            String json = received.poll(5, TimeUnit.SECONDS);
            assertThat(json).isNotNull();
            JsonNode message = new ObjectMapper().readTree(json);
            // The rtuId in the JSON must equal the address passed to frame.
            assertThat(message.get("rtuId").asInt()).isEqualTo(0x11000009);
            assertThat(message.get("dataItemList").get(0).get("value").asText()).isEqualTo("12.5");
            // Waits 500 ms on the queue; null shows that sendType 2 did not also publish to
            // RabbitMQ.
            assertThat(rabbitTemplate.receive("DirectDcu11", 500)).isNull();
        } finally {
            // The subscriber connection is closed even when an assertion fails.
            subscriber.close();
        }
    }
}
