/*
 * Runs the whole gateway in a Spring Boot context and checks it from outside. A plain socket plays
 * the DCU, writes GAEA frames built by frame and compares the answers byte for byte, and RabbitMQ
 * queues are read back as JSON. PORT and RECORDS are static, so they exist before properties hands
 * them to the context. Every test then shares that one gateway, record file and broker, so tests
 * purge their queue first and check records with contains rather than exact lists.
 */
package com.zalretor.iot.gateway.socket.gaeadcu;

import static org.assertj.core.api.Assertions.assertThat;

import com.zalretor.iot.protoparser.base.cache.DcuIdChannelCache;
import com.zalretor.iot.protoparser.base.utils.BytesUtil;
import com.zalretor.iot.protoparser.base.utils.HexDump;
import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.handler.codec.encoder.RequestEncoder;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataItem;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * 网关整体: 按启动类装配, 监听空闲端口; 测试作为 DCU 用套接字收发, 使用本机真实的 RabbitMQ。
 */
@SpringBootTest
class DcuGatewayTest {

    /**
     * Binding port 0 lets the OS choose a free port; the socket is closed at once so the gateway
     * can bind the same number when the context starts.
     */
    static final int PORT = freePort();
    /**
     * Every test appends to this one file, so assertions look for their own lines among those of
     * other tests.
     */
    static final Path RECORDS = tempFile();

    /** CJT188 应答帧: 表地址 00000012345678, 控制码 81, 46 字节数据 (累计用量 51234.25, 供水温度 23.5, 阀门开) */
    static final String CJT188_REPLY = "FEFEFEFE682078563412000000812E" + "901F00253412052C0010000005500000001700020000"
            + "35000001002C502300002000000100003012150624200000" + "AB16";
    /** 11 类型: 一只表, 地址 000000123456 (低字节在前), 值 12.5 (浮点, 低字节在前) */
    static final String X11_DATA = "110301" + "563412000000" + "00004841";

    @Autowired
    private RabbitTemplate rabbitTemplate;

    @Autowired
    private AmqpAdmin amqpAdmin;

    /**
     * Runs before the context is built, so the gateway listens on PORT and records frames into
     * RECORDS instead of configured values.
     */
    @DynamicPropertySource
    static void properties(DynamicPropertyRegistry registry) {
        registry.add("gaeadcu.port", () -> PORT);
        registry.add("gaeadcu.recordFile", RECORDS::toString);
    }

    static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Path tempFile() {
        try {
            return Files.createTempFile("dcu-records", ".txt");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GAEA 帧: GAEA, 长度(2, 低字节在前), 功能码, 序号, 逻辑地址(4, 低字节在前), 数据 */
    static String frame(int function, int seq, int rtuId, String data) {
        // The header is 12 bytes, so the length field counts the whole frame. frame(0x01, 0x21,
        // 0x700205E8, "") gives 12 bytes: the signature, then 0C00, 01, 21 and E8050270. With data
        // "8807" the frame is 14 bytes, which is what the upload tests read back.
        byte[] bytes = BytesUtil.stringToByte(data);
        return HexDump.hexNoSpaceDump(ByteBuffer.allocate(12 + bytes.length).order(ByteOrder.LITTLE_ENDIAN)
                .put("GAEA".getBytes()).putShort((short) (12 + bytes.length)).put((byte) function).put((byte) seq)
                .putInt(rtuId).put(bytes).array());
    }

    /** 作为 DCU 的套接字客户端 */
    static class Dcu implements AutoCloseable {
        private final Socket socket;

        Dcu(int port) throws IOException {
            socket = new Socket("localhost", port);
            // Each read then fails after five seconds instead of hanging the test when the gateway
            // sends less than expected.
            socket.setSoTimeout(5000);
        }

        void send(String hex) throws IOException {
            socket.getOutputStream().write(BytesUtil.stringToByte(hex));
        }

        String read(int length) throws IOException {
            // readNBytes stops early only at end of stream, so a connection the gateway closes
            // yields a shorter hex string and a failed comparison rather than an exception.
            return HexDump.hexNoSpaceDump(socket.getInputStream().readNBytes(length));
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }

    private JsonNode receive(String queue) throws IOException {
        // Waits up to five seconds for a message; null means nothing arrived and fails the
        // assertion before the body is parsed.
        Message message = rabbitTemplate.receive(queue, 5000);
        assertThat(message).as("message in " + queue).isNotNull();
        return new ObjectMapper().readTree(message.getBody());
    }

    @Test
    void heartbeatIsConfirmedWith0x85() throws Exception {
        try (Dcu dcu = new Dcu(PORT)) {
            // Function 01 is answered with function 85, carrying the same sequence number and
            // logical address and no data.
            dcu.send(frame(0x01, 0x21, 0x700205E8, ""));
            assertThat(dcu.read(12)).isEqualTo("474145410C008521E8050270");
        }
    }

    @Test
    void f9UploadIsConfirmedAndPublishedWithItsMeterReadings() throws Exception {
        // Emptying the queue first means the message read afterwards is the one this upload
        // produced, not one left from an earlier run.
        amqpAdmin.purgeQueue("DCU.F9", false);
        try (Dcu dcu = new Dcu(PORT)) {
            dcu.send(frame(0x00, 0x02, 0x11000002, "F90301030001" + CJT188_REPLY));
            // The confirmation has function 80 and repeats the upload's sequence number and
            // address.
            assertThat(dcu.read(14)).isEqualTo(frame(0x80, 0x02, 0x11000002, "8807"));
        }
        JsonNode message = receive("DCU.F9");
        assertThat(message.get("rtuId").asInt()).isEqualTo(0x11000002);
        JsonNode item = message.get("dataItemList").get(0);
        assertThat(item.get("code").asText()).isEqualTo("F9");
        // The meter address bytes of the reply, 78563412000000 low byte first, come out high byte
        // first.
        assertThat(item.get("channel").asText()).isEqualTo("00000012345678");
        assertThat(item.get("baudRate").asInt()).isEqualTo(3);
        JsonNode mData = item.get("mBus").get("mData");
        assertThat(mData.get("dPower").asDouble()).isEqualTo(51234.25);
        assertThat(mData.get("sWTemperature").asDouble()).isEqualTo(23.5);
        assertThat(mData.get("valveStatus").asText()).isEqualTo("open");
    }

    @Test
    void x11UploadGoesToTheDirectDcu11Queue() throws Exception {
        amqpAdmin.purgeQueue("DirectDcu11", false);
        try (Dcu dcu = new Dcu(PORT)) {
            dcu.send(frame(0x00, 0x03, 0x11000003, X11_DATA));
            assertThat(dcu.read(14)).isEqualTo(frame(0x80, 0x03, 0x11000003, "8807"));
        }
        JsonNode item = receive("DirectDcu11").get("dataItemList").get(0);
        // The six address bytes 563412000000 arrive low byte first and come out as 000000123456.
        assertThat(item.get("channel").asText()).isEqualTo("000000123456");
        assertThat(item.get("value").asText()).isEqualTo("12.5");
    }

    @Test
    void unknownTypeIsDroppedUnconfirmed() throws Exception {
        try (Dcu dcu = new Dcu(PORT)) {
            // Both frames go out before any read. A confirmation of the upload would be 14 bytes
            // and arrive first, so the 12 bytes read would then not match the heartbeat answer.
            dcu.send(frame(0x00, 0x04, 0x11000004, "330301"));
            dcu.send(frame(0x01, 0x05, 0x11000004, ""));
            // 第一份应答即心跳确认: 未知类型没有确认
            assertThat(dcu.read(12)).isEqualTo(frame(0x85, 0x05, 0x11000004, ""));
        }
    }

    @Test
    void signatureWithZeroLengthIsSkipped() throws Exception {
        try (Dcu dcu = new Dcu(PORT)) {
            // The first 12 bytes form a header with length 0000 whose sequence 08 and address look
            // like a heartbeat. The answer must carry sequence 09 of the well-formed heartbeat
            // behind it, so the zero-length header gets no reply and does not stall the frame
            // after it.
            dcu.send("47414541" + "0000" + "0108" + "08000011" + frame(0x01, 0x09, 0x11000008, ""));
            assertThat(dcu.read(12)).isEqualTo(frame(0x85, 0x09, 0x11000008, ""));
        }
    }

    @Test
    void framesInAndOutAreRecordedWithDirectionAndRtuId() throws Exception {
        try (Dcu dcu = new Dcu(PORT)) {
            dcu.send(frame(0x01, 0x06, 0x11000006, ""));
            dcu.read(12);
        }
        // Each record line is a direction byte, 01 for a frame received and 00 for one sent, then
        // the address as eight hex digits, then the frame as on the wire.
        assertThat(Files.readAllLines(RECORDS)).contains(
                "01" + "11000006" + frame(0x01, 0x06, 0x11000006, ""),
                "00" + "11000006" + frame(0x85, 0x06, 0x11000006, ""));
    }

    @Test
    void downlinkRequestIsSentToTheDcuAndRecorded() throws Exception {
        try (Dcu dcu = new Dcu(PORT)) {
            // The test relies on this heartbeat tying address 0x11000007 to this connection for
            // getKeyCache below. Reading its 12-byte confirmation first leaves only the downlink
            // in the stream.
            dcu.send(frame(0x01, 0x01, 0x11000007, ""));
            dcu.read(12);
            DataItem item = new DataItem();
            item.setCode("21");
            item.setChannel("000000123456");
            item.setGroupNumber((byte) 3);
            DataCommand cmd = new DataCommand(Constants.FUNCTION_CODE_DATADOWN, 0x08, 0x11000007);
            cmd.addItem(item);
            // sync waits until the write has completed, so the frame is on its way before the read
            // starts.
            DcuIdChannelCache.getKeyCache(0x11000007).writeAndFlush(new RequestEncoder().encode(cmd)).sync();

            // Nine data bytes make a 21-byte frame: code 21, 05, the channel low byte first and
            // group number 3. The encoded frame has function 80 and keeps sequence 08 and the
            // address.
            String expected = frame(0x80, 0x08, 0x11000007, "2105" + "563412000000" + "03");
            assertThat(dcu.read(21)).isEqualTo(expected);
            assertThat(Files.readAllLines(RECORDS)).contains("00" + "11000007" + expected);
        }
    }
}
