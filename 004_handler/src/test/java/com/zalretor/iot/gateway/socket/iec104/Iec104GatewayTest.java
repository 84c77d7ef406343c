/*
 * Starts the IEC 104 gateway through its application class on a free port and talks to it as an
 * RTU over a plain socket, comparing answers byte for byte. It then checks RabbitMQ, the record
 * file and the channel cache the gateway fills. All tests share one context, port, record file and
 * queue, so record checks look only for their own lines, and the publishing test skips messages
 * from other addresses.
 */
package com.zalretor.iot.gateway.socket.iec104;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalretor.iot.gateway.base.model.MqConstants;
import com.zalretor.iot.gateway.socket.iec104.netty.handler.AcceptorIdleStateTrigger;
import com.zalretor.iot.protoparser.base.cache.DcuIdChannelCache;
import com.zalretor.iot.protoparser.iec104.codec.encoder.DataItemEncoder;
import com.zalretor.iot.protoparser.iec104.model.DataCommand;
import com.zalretor.iot.protoparser.iec104.model.Message;
import com.zalretor.iot.protoparser.iec104.model.asdu.DataItem;

import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.timeout.IdleStateEvent;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HexFormat;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.util.TestSocketUtils;

/**
 * The gateway as its main class wires it, on a free port, with a socket acting as the RTU and the
 * real RabbitMQ on localhost.
 */
@SpringBootTest(classes = Iec104GatewayApplication.class)
class Iec104GatewayTest {

    private static final int PORT = TestSocketUtils.findAvailableTcpPort();
    /**
     * Upper-case hex, so answers compare directly with the expected literals.
     */
    private static final HexFormat HEX = HexFormat.of().withUpperCase();
    private static Path records;

    @Autowired
    private RabbitTemplate rabbitTemplate;

    @Autowired
    private AmqpAdmin amqpAdmin;

    @DynamicPropertySource
    static void properties(DynamicPropertyRegistry registry) throws IOException {
        // Assigned in this static method, which runs before the context starts, so the tests later
        // read the same file the gateway writes.
        records = Files.createTempFile("iec104-records", ".txt");
        registry.add("iec104.port", () -> PORT);
        registry.add("iec104.record-file", records::toString);
    }

    /** Login I-frame of the RTU with this common address. */
    private static String login(int rtu) {
        // The common address goes in low byte first, so login(0x1234) puts 3412 before the fixed
        // tail 00000004. Values above 0xFFFF would print more than two digits per byte and break
        // the frame.
        return String.format("680E0000000046010400%02X%02X00000004", rtu & 0xFF, rtu >> 8);
    }

    @Test
    void linkFramesAreConfirmed() throws IOException {
        try (Rtu rtu = new Rtu()) {
            assertThat(rtu.ask("680407000000", 6)).isEqualTo("68040B000000");
            assertThat(rtu.ask("680443000000", 6)).isEqualTo("680483000000");
            assertThat(rtu.ask("680413000000", 6)).isEqualTo("680423000000");
        }
    }

    @Test
    void iFrameIsAcknowledgedWithTheNextReceiveNumber() throws IOException {
        // Send number 5 is carried as 0A00, shifted left one bit; the acknowledgement carries the
        // next receive number 6 the same way, as 0C00.
        try (Rtu rtu = new Rtu()) {
            // send number 5: interrogation activation confirmation
            assertThat(rtu.ask("680E0A000000" + "640107000501" + "000000" + "14", 6)).isEqualTo("680401000C00");
        }
    }

    @Test
    void loginsAreAnsweredWithStartdtActAndTieTheRtuToItsChannel() throws IOException {
        try (Rtu rtu = new Rtu(); Rtu cw = new Rtu()) {
            // login(0x0101) ties that address to this socket's channel. The second socket's frame,
            // in another form, must tie 0x0102 to its own channel, and both get the same answer.
            assertThat(rtu.ask(login(0x0101), 6)).isEqualTo("680407000000");
            assertThat(cw.ask("680EFFFFFFFF00000000000000000201", 6)).isEqualTo("680407000000");
            // Active channels in the cache show both logins took effect while the sockets are
            // still open.
            assertThat(DcuIdChannelCache.getKeyCache(0x0101).isActive()).isTrue();
            assertThat(DcuIdChannelCache.getKeyCache(0x0102).isActive()).isTrue();
        }
    }

    @Test
    void measuredValuesArePublishedTo104Rw() throws Exception {
        // Purged first, so the loop below starts with messages from this run only.
        amqpAdmin.purgeQueue(MqConstants.RW104_QUEUE, false);
        try (Rtu rtu = new Rtu()) {
            // short floats 23.5 at 16385 and -50.0 at 16386, spontaneous, common address 0x0103
            rtu.ask("681A02000000" + "0D0203000301" + "014000" + "0000BC4100" + "024000" + "000048C200", 6);
        }
        JsonNode message;
        // Messages for other common addresses are skipped. If the queue runs dry, receive returns
        // null and the assertion ends the loop with a failure instead of spinning.
        do {
            org.springframework.amqp.core.Message received = rabbitTemplate.receive(MqConstants.RW104_QUEUE, 5000);
            assertThat(received).isNotNull();
            message = new ObjectMapper().readTree(received.getBody());
        } while (message.get("rtuId").asInt() != 0x0103);
        // Object addresses 014000 and 024000 come out as 16385 and 16386: three bytes low byte
        // first, 0x004001 and 0x004002, kept in frame order.
        assertThat(message.get("dataItems"))
                .extracting(item -> item.get("code").asText() + " " + item.get("tn").asText() + " " + item.get("value").asText())
                .containsExactly("0D 16385 23.5", "0D 16386 -50.0");
    }

    @Test
    void framesInAndOutAreRecorded() throws IOException {
        try (Rtu rtu = new Rtu()) {
            rtu.ask(login(0x0104), 6);
            rtu.ask("680443000000", 6);
        }
        // containsOnlyOnce also fails if a frame is written twice. The link frame lines carry
        // address 0104 too, since the login had already tied it to the channel.
        assertThat(Files.readAllLines(records)).containsOnlyOnce("0100000104" + login(0x0104),
                "0000000104680407000000", "0100000104680443000000", "0000000104680483000000");
    }

    @Test
    void singleCommandIsWrittenToTheRtuChannel() throws IOException {
        try (Rtu rtu = new Rtu()) {
            // The login ties 0x1234 to this socket, which is the channel the cache returns below.
            rtu.ask(login(0x1234), 6);
            DataItem item = new DataItem();
            item.setCode("2D");
            item.setTn("2323");
            item.setValue("01");
            item.setCot(new byte[]{0x06, 0x00});
            Message msg = new Message();
            msg.setRtuId(0x1234);
            msg.setSendSeq(0);
            msg.setRecvSeq(1);
            // Fills msg with the encoded command. The expected bytes trace as: length 0E for the
            // 14 bytes after it, send number 0 as 0000, receive number 1 shifted to 0200, type 2D,
            // count 01, cause 0600, address 3412, object address 2323 as 0x000913 low byte first
            // (130900), and value 01.
            new DataItemEncoder().encode(List.of(item), new DataCommand((byte) 0, (short) 1, 0x1234), msg);
            // No sync here: the blocking readFully below waits for the bytes instead.
            DcuIdChannelCache.getKeyCache(0x1234).writeAndFlush(msg);
            assertThat(rtu.read(16)).isEqualTo("680E000002002D010600341213090001");
        }
        assertThat(Files.readAllLines(records)).containsOnlyOnce("0000001234680E000002002D010600341213090001");
    }

    @Test
    void unknownTypesAndFramesThatNeedNoConfirmationKeepTheConnection() throws IOException {
        try (Rtu rtu = new Rtu()) {
            // Type 99 is unknown, yet the I-frame is still acknowledged with receive number 1, as
            // 0200.
            assertThat(rtu.ask("680E00000000" + "990103000501" + "010000" + "05", 6)).isEqualTo("680401000200");
            // a too short I-frame, an S-frame and a TESTFR con get no answer
            rtu.send("680602000000" + "0D01" + "680401000200" + "680483000000");
            // A matching answer here shows the connection stayed open, and that none of the frames
            // before it produced a stray reply, which would have been read instead.
            assertThat(rtu.ask("680443000000", 6)).isEqualTo("680483000000");
        }
    }

    @Test
    void readerIdleClosesTheConnection() {
        // The IEC 104 trigger checked in isolation: the first-idle variants carry the same states,
        // so writer idle must keep the channel open and reader idle must close it.
        EmbeddedChannel channel = new EmbeddedChannel(new AcceptorIdleStateTrigger());
        channel.pipeline().fireUserEventTriggered(IdleStateEvent.FIRST_WRITER_IDLE_STATE_EVENT);
        assertThat(channel.isOpen()).isTrue();
        channel.pipeline().fireUserEventTriggered(IdleStateEvent.FIRST_READER_IDLE_STATE_EVENT);
        assertThat(channel.isOpen()).isFalse();
    }

    /** A socket acting as the RTU. */
    private static class Rtu implements AutoCloseable {

        /**
         * Field initializers run before the constructor body, so the socket is already connected
         * when the timeout is set.
         */
        private final Socket socket = new Socket("localhost", PORT);

        Rtu() throws IOException {
            socket.setSoTimeout(5000);
        }

        void send(String hex) throws IOException {
            socket.getOutputStream().write(HEX.parseHex(hex));
        }

        String read(int length) throws IOException {
            byte[] answer = new byte[length];
            // readFully throws EOFException if the gateway closes the connection before length
            // bytes arrive, and SocketTimeoutException after five seconds.
            new DataInputStream(socket.getInputStream()).readFully(answer);
            return HEX.formatHex(answer);
        }

        String ask(String hex, int length) throws IOException {
            send(hex);
            return read(length);
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}
