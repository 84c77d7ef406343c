/*
 * Prefixes data with a flag byte and the rtuId bytes, in that order.
 */
package com.zalretor.iot.protoparser.gaeadcu.util;

import com.zalretor.iot.protoparser.base.utils.BytesUtil;

/**
 * 写入文件中的工具
 */
public class WriterUtil {
    public static byte[] writeToFile(Boolean flag, int rtuId, byte[] data) {
        byte[] flagBytes = {0x01};
        // The flag is inverted: false gives 0x01 and true gives 0x00.
        if (!flag) {
            flagBytes[0] = 0x01;
        } else {
            flagBytes[0] = 0x00;
        }
        return BytesUtil.byte3Merger(flagBytes, BytesUtil.intToBytes(rtuId),
                data);
    }
}
