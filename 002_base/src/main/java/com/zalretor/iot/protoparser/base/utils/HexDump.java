package com.zalretor.iot.protoparser.base.utils;

/**
 * 十六进制输出, upper case.
 */
public class HexDump {

    /**
     * Two digits: 0x0A gives "0A".
     */
    public static String toHex(byte b) {
        return String.format("%02X", b & 0xFF);
    }

    /**
     * Eight digits of the int's value: 0x700205E8 gives "700205E8".
     */
    public static String toHex(int i) {
        return String.format("%08X", i);
    }

    /**
     * Pairs separated by spaces, for logs: "68 04 07".
     */
    public static String hexDump(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(toHex(b));
        }
        return sb.toString();
    }

    /**
     * Pairs without separator: "680407".
     */
    public static String hexNoSpaceDump(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(toHex(b));
        }
        return sb.toString();
    }
}
