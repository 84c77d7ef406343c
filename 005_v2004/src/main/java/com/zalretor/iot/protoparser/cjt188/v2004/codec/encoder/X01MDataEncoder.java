/*
 * Builds a read-request data field from only two MData values: the bytes BytesUtil.stringToByte
 * gives for the sign, and the SER byte, joined by bytesAndbyte.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.codec.encoder;

import com.zalretor.iot.protoparser.base.utils.BytesUtil;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 读数控制帧
 */
public class X01MDataEncoder extends BaseMdataEncoder {

    private static final Logger log = LoggerFactory.getLogger(BaseMdataEncoder.class);

    @Override
    protected byte[] assemblyMBus(MData mData) {
        byte[] sign = BytesUtil.stringToByte(mData.getSign());
        byte ser = mData.getSER();
        return BytesUtil.bytesAndbyte(sign, ser);
    }
}
