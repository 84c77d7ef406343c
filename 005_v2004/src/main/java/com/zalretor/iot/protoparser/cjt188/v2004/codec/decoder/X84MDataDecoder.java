/*
 * Decodes a 5-byte data field carrying only the identifier, sequence number and two status bytes,
 * and records it as a successful MData on cmd.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.codec.decoder;

import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBusCommand;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MData;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.util.ReferenceCountUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class X84MDataDecoder extends BaseMDataDecoder {

    private final Logger log = LoggerFactory.getLogger(getClass());

    @Override
    void decode(ByteBuf buf, MBusCommand cmd) {

        int n = buf.readableBytes();
        // Any other length is only logged. cmd keeps its previous data and status.
        if (n == 5) {
            // The layout is 5 = 2 identifier + 1 sequence + 2 status bytes. getAndSetST decodes
            // the first status byte's valve and alarm bits and stores the second whole.
            MData mData = new MData();

            // 标识域
            ByteBuf byteBuf = null;
            String DIODI1 = null;
            // The copy made by readBytes(2) is a new buffer, which is released in finally.
            try {
                byteBuf = buf.readBytes(2);
                DIODI1 = ByteBufUtil.hexDump(byteBuf);
            } finally {
                ReferenceCountUtil.release(byteBuf);
            }

            //序列号
            byte SER = buf.readByte();

            //状态信息ST1 ST0
            BaseMDataDecoder.getAndSetST(buf, mData);

            //注入数据
            setSuccessful84MData(mData, cmd, DIODI1, SER);
        } else {
            log.error("MData Length:" + n + " Error,Data:" + ByteBufUtil.hexDump(buf));
        }
    }
}
