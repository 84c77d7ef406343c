package com.zalretor.iot.protoparser.iec104.utils;

/**
 * 字符串转换
 */
public class DataSwitch {

    /**
     * Reverses the order of the two-character bytes: "1234" gives "3412".
     */
    public static String ReverseStringByByte(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = str.length(); i >= 2; i -= 2) {
            sb.append(str, i - 2, i);
        }
        return sb.toString();
    }

    /**
     * Four bits a hex digit: "3A" gives "00111010".
     */
    public static String Fun2HexTo8Bin(String hex) {
        StringBuilder sb = new StringBuilder();
        for (char c : hex.toCharArray()) {
            String bits = Integer.toBinaryString(Character.digit(c, 16));
            sb.append(StrStuff("0", 4, bits, "left"));
        }
        return sb.toString();
    }

    /**
     * Pads text with fill on the given side ("left" or "right") up to length characters.
     */
    public static String StrStuff(String fill, int length, String text, String side) {
        StringBuilder sb = new StringBuilder(text);
        while (sb.length() < length) {
            if ("left".equals(side)) {
                sb.insert(0, fill);
            } else {
                sb.append(fill);
            }
        }
        return sb.toString();
    }
}
