/*
 * Decodes the 15-byte data field of code 80 replies. It reads the identifier, sequence number,
 * valve operation count, two temperatures, two skipped bytes, a version byte and two status bytes,
 * then records them as a successful MData on cmd.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.codec.decoder;

import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBusCommand;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MData;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.util.ReferenceCountUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class X81Meter80Decoder extends BaseMDataDecoder {

    private final Logger log = LoggerFactory.getLogger(getClass());

    @Override
    void decode(ByteBuf buf, MBusCommand cmd) {
        int n = buf.readableBytes();
        // Any other length is only logged, and cmd is left untouched.
        if (n == 15) {
            // The layout is 15 = 2 identifier + 1 sequence + 3 count + 2 + 2 temperatures + 2
            // skipped + 1 version + 2 status. When getCount runs, 12 bytes remain, so its
            // more-than-three check passes.
            MData mData = new MData();

            ByteBuf byteBuf = null;
            String DIODI1 = null;
            // The two-byte copy from readBytes is a separate buffer and is released here even if
            // the dump fails.
            try {
                // 标识域
                byteBuf = buf.readBytes(2);
                DIODI1 = ByteBufUtil.hexDump(byteBuf);

            } finally {
                ReferenceCountUtil.release(byteBuf);
            }

            //序列号
            byte SER = buf.readByte();

            //开关阀次数
            int count = BaseMDataDecoder.getCount(buf);

            //温度
            double temperature = BaseMDataDecoder.getTemperature(buf);

            //室内温度
            double roomTemperature = BaseMDataDecoder.getTemperature(buf);

            //跳过2个字节
            buf.skipBytes(2);

            //dVER
            byte version = buf.readByte();

            // Uses the 80 status layout, which reads only the battery bit and the four function
            // bits.
            BaseMDataDecoder.getAndSet80ST(buf, mData);

            //写入数据
            setSuccessful80MData(mData, cmd, DIODI1, SER, count, temperature, roomTemperature, version);

        } else {
            log.error("MData Length:" + n + " Error,Data:" + ByteBufUtil.hexDump(buf));
        }
    }
}
