package com.zalretor.iot.protoparser.cjt188.v2004.codec.decoder;

import com.zalretor.iot.protoparser.cjt188.v2004.mbus.IMBus;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBusCommand;

/**
 * Decodes the data field of message into cmd and reports whether decoding ran.
 */
public interface IMDataDecoder {
    /**
     * 解码
     *
     * @param message 协议解码后的集合
     * @param cmd     具体的命令
     */
    boolean decode(IMBus message, MBusCommand cmd);
}
