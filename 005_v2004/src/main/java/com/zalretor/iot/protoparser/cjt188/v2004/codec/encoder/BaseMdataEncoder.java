/*
 * Base for downlink encoders. Each subclass turns the fields of an MData into the raw bytes of one
 * data field.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.codec.encoder;

import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 下行数据域生产统一抽象类
 */
public abstract class BaseMdataEncoder {

    private static final Logger log = LoggerFactory.getLogger(BaseMdataEncoder.class);

    protected abstract byte[] assemblyMBus(MData mData);
}
