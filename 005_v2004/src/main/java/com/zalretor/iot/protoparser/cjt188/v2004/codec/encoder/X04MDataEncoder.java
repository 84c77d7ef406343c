package com.zalretor.iot.protoparser.cjt188.v2004.codec.encoder;

import com.zalretor.iot.protoparser.base.utils.BytesUtil;
import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 大阀门控制帧，开、关、取消行为标记生成器
 */
public class X04MDataEncoder extends BaseMdataEncoder {

    private static final Logger log = LoggerFactory.getLogger(BaseMdataEncoder.class);

    @Override
    protected byte[] assemblyMBus(MData mData) {
        byte[] sign = BytesUtil.stringToByte(mData.getSign());
        // The byte after the sign is SER. The valve status bytes follow it.
        byte[] ser = {mData.getSER()};
        byte[] value = BytesUtil.stringToByte(mData.getValveStatus());
        // The order is sign, then SER, then the valve status bytes.
        return BytesUtil.byte3Merger(sign, ser, value);
    }
}
