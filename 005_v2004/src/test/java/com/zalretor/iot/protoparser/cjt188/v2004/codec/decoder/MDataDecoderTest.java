/*
 * Checks how MDataDecoder picks a decoder class from three codes, and that decoding a valve reply
 * leaves no buffer of the test's allocator live.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.codec.decoder;

import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBusCommand;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.UnpooledByteBufAllocator;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class MDataDecoderTest {

    @Test
    void picksDecoderByMeterTypeControlAndAddress() {
        MDataDecoder decoder = new MDataDecoder();

        assertThat(decoder.getMDataDecoder("112233", "20", "81")).isInstanceOf(X81MDataDecoder.class);
        // Read after an 11xxxx meter of the same type, which must not hand over its cached decoder.
        assertThat(decoder.getMDataDecoder("111100", "20", "81")).isInstanceOf(X81Meter80ReadDecoder.class);
        assertThat(decoder.getMDataDecoder("112233", "20", "84")).isInstanceOf(X84MDataDecoder.class);
        assertThat(decoder.getMDataDecoder("112233", "80", "81")).isInstanceOf(X81Meter80Decoder.class);
        assertThat(decoder.getMDataDecoder("112233", "80", "84")).isInstanceOf(X84Meter80Decoder.class);
    }

    @Test
    void valveReplyKeepsNoBufferAllocated() {
        // Unpooled allocator whose metric counts live heap bytes; the second argument turns off
        // leak detection.
        UnpooledByteBufAllocator alloc = new UnpooledByteBufAllocator(false, true);
        ByteBuf in = alloc.heapBuffer(6).writeBytes(new byte[]{(byte) 0xA0, 0x17, 0x05, 0x55, 0x01, 0x00});
        MBusCommand cmd = new MBusCommand("84", "11223344556677");

        new X84Meter80Decoder().decode(in, cmd);
        in.release();

        // The sign bytes A0 17 come back as lower-case hex.
        assertThat(cmd.getmData().getSign()).isEqualTo("a017");
        // Once the input is released, zero live heap bytes means nothing allocated through this
        // allocator, the input or any buffer made from it, is still held.
        assertThat(alloc.metric().usedHeapMemory()).isZero();
    }
}
