/*
 * Builds a downlink data field by loading, through reflection, the encoder class named after the
 * control code and calling its assemblyMBus.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.codec.encoder;

import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MData;

/**
 * 下行数据域编码入口: picks X<function>MDataEncoder of this package by the control code.
 */
public class MDataEncoder {

    public byte[] encode(String function, MData mData) {
        // Function "04" resolves to X04MDataEncoder in this package; each call makes a new
        // instance.
        String className = getClass().getPackage().getName() + ".X" + function + "MDataEncoder";
        try {
            BaseMdataEncoder encoder = (BaseMdataEncoder) Class.forName(className).getDeclaredConstructor().newInstance();
            return encoder.assemblyMBus(mData);
        } catch (ReflectiveOperationException e) {
            // Reached for a missing class or one without a usable no-argument constructor.
            throw new IllegalArgumentException("no encoder for control code " + function, e);
        }
    }
}
