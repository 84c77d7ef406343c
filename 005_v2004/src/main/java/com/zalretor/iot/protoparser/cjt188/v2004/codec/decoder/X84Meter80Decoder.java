/*
 * Decodes a 6-byte control-reply data field into a new MData. It reads 2 sign bytes as hex text, 1
 * SER byte and 1 operation-code byte, then passes the data to the inherited helpers. Any other
 * length is only logged.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.codec.decoder;

import com.zalretor.iot.protoparser.base.utils.HexDump;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBusCommand;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MData;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 启闭表，大阀门控制回执 x80数据标识解析
 */
public class X84Meter80Decoder extends BaseMDataDecoder {

    private final Logger log = LoggerFactory.getLogger(getClass());

    @Override
    void decode(ByteBuf in, MBusCommand mBusCommand) {
        // The length check must come before any read, because Netty's readSlice and readByte throw
        // when too few bytes remain. With exactly 6 bytes, 4 are read here and 2 are still
        // readable when getAndSetWriteST runs.
        int n = in.readableBytes();
        if (n == 6) {
            MData mData = new MData();
            String sign = ByteBufUtil.hexDump(in.readSlice(2));
            byte SER = in.readByte();
            String code = HexDump.toHex(in.readByte());
            mData.setoPCode(code);
            getAndSetWriteST(in, mData);
            setSuccessful84MData(mData, mBusCommand, sign, SER);
        } else {
            // On a wrong length nothing is read and mBusCommand is not touched. hexDump(in) prints
            // the readable bytes without moving the reader index.
            log.error("MData Length:" + n + " Error,Data:" + ByteBufUtil.hexDump(in));
        }
    }
}
