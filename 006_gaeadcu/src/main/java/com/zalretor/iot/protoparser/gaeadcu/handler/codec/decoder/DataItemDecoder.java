/*
 * Turns the data bytes of an uploaded DcuMessage into DataItems on a DataCommand. decode wraps the
 * bytes and reads the type code and the transmission cause. It then looks up a per-type decoder by
 * reflection, named X plus two hex digits (for example XFBDataItemDecoder for 0xFB), and hands it
 * the rest of the buffer. Each decoder is built once per type and kept in a static map shared by
 * every instance and thread.
 */
package com.zalretor.iot.protoparser.gaeadcu.handler.codec.decoder;

import com.zalretor.iot.protoparser.base.message.IMessage;
import com.zalretor.iot.protoparser.base.utils.HexDump;
import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataCommand;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 数据解码入口: 读出类型码与传送原因, 按类型码选用本包的 X<类型码>DataItemDecoder。
 */
@Component
public class DataItemDecoder implements IDataItemDecoder {

    /**
     * 按类型码缓存解码器, 在调用和线程之间共享。
     */
    private static final Map<String, BaseDataItemDecoder> decoderMap = new ConcurrentHashMap<>();

    private final Logger log = LoggerFactory.getLogger(getClass());

    /**
     * Builds the decoder on first use. A class that cannot be found or instantiated returns null
     * and is not cached, so the lookup is tried again for each later message of that type.
     */
    private synchronized BaseDataItemDecoder getDataItemDecoder(String type) {
        if (!decoderMap.containsKey(type)) {
            String className = this.getClass().getPackage().getName() + ".X" + type + "DataItemDecoder";
            try {
                decoderMap.put(type, (BaseDataItemDecoder) Class.forName(className).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return decoderMap.get(type);
    }

    /**
     * 类型码无解码器或解析失败时返回 false。
     */
    @Override
    public boolean decode(final IMessage message, final DataCommand dataCommand) {
        // The cast and the wrap sit outside the try, so a non-DcuMessage or missing data throws
        // instead of returning false.
        ByteBuf buffer = Unpooled.wrappedBuffer(((DcuMessage) message).getData());
        try {
            String type = HexDump.toHex(buffer.readByte());
            dataCommand.setCot(buffer.readByte());
            BaseDataItemDecoder decoder = getDataItemDecoder(type);
            if (decoder == null) {
                log.warn("type:{} decode not exists", type);
                return false;
            }
            // Items a decoder added before it failed stay in dataCommand even when false is
            // returned.
            decoder.decode(buffer, dataCommand);
            return true;
        } catch (RuntimeException e) {
            log.error("DataItem 解析失败: " + e.getMessage(), e);
            return false;
        } finally {
            buffer.release();
        }
    }
}
