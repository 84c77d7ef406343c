package com.zalretor.iot.protoparser.cjt188.v2004.codec.decoder;

import com.zalretor.iot.protoparser.cjt188.v2004.mbus.IMBus;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBus;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBusCommand;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.util.ReferenceCountUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class MDataDecoder implements IMDataDecoder {

    /**
     * Decoders are cached and shared across calls and threads, so they must keep no per-frame
     * state in fields.
     */
    private static final Map<String, BaseMDataDecoder> decoderMap = new ConcurrentHashMap<>();

    private final Logger log = LoggerFactory.getLogger(getClass());

    /**
     * The cache key is what picks the class: the flag when it is "111100", then code + type.
     * Decoder classes are found by name and must be in this package with a no-argument constructor.
     */
    public synchronized BaseMDataDecoder getMDataDecoder(String flag, String code, String type) {

        String className = null;

        String key = (flag.equals("111100") ? flag : "") + code + type;
        if (!decoderMap.containsKey(key)) {
            // For code "20", flag "111100" selects X<type>Meter80ReadDecoder, and any other flag
            // selects X<type>MDataDecoder. Code "80" selects X<type>Meter80Decoder.
            if (code.equals("20")) {
                if (!flag.equals("111100")) {
                    className = this.getClass().getPackage().getName() + ".X" + type + "MDataDecoder";
                } else {
                    className = this.getClass().getPackage().getName() + ".X" + type + "Meter80ReadDecoder";
                }
            }

            if (code.equals("80")) {
                className = this.getClass().getPackage().getName() + ".X" + type + "Meter80Decoder";
            }

            // For any other code, className stays null and Class.forName throws. The error is
            // printed, nothing is cached, null is returned, and the lookup is retried on the next
            // call.
            Class<?> clazz;
            try {
                clazz = Class.forName(className);

                BaseMDataDecoder decoder = (BaseMDataDecoder) clazz.newInstance();

                decoderMap.put(key, decoder);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return decoderMap.get(key);
    }

    @Override
    public boolean decode(IMBus message, MBusCommand cmd) {
        MBus msg = (MBus) message;
        byte[] data = msg.getMdata();
        // Empty data returns false before any buffer is allocated.
        if (data.length == 0) {
            return false;
        }

        String tCode = msg.gettCode();
        // A site shorter than six characters makes substring throw.
        String flag = msg.getSite().substring(0, 6);

        ByteBuf buf = null;
        try {
            buf = ByteBufAllocator.DEFAULT.directBuffer(data.length);
            buf.writeBytes(data);

            BaseMDataDecoder decoder = getMDataDecoder(flag, tCode, cmd.getType());
            if (decoder == null) {
                log.warn("type:{} decode not exists", cmd.getType());
                return false;
            }
            decoder.decode(buf, cmd);
            // true means a decoder ran, not that its length check passed. Success shows as cmd
            // status "1".
            return true;
        } finally {
            // Runs on every path, including the early return. Releasing null does nothing.
            ReferenceCountUtil.release(buf);
        }
    }
}
