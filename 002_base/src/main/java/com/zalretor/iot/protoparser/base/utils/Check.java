package com.zalretor.iot.protoparser.base.utils;

/**
 * CJT188 数据域校验
 */
public class Check {

    /**
     * Whether a data field may be decoded: not for an empty field, nor for an abnormal reply
     * (bit 0x40 of the control code set).
     */
    public static boolean checkBytesCol(byte[] data, String col) {
        if (data == null || data.length == 0) {
            return false;
        }
        return (Integer.parseInt(col, 16) & 0x40) == 0;
    }
}
