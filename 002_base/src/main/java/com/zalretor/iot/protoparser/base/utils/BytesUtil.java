package com.zalretor.iot.protoparser.base.utils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 字节数组工具: every method returns a new array and leaves its arguments as they were.
 */
public class BytesUtil {

    /**
     * 合并字节数组, in argument order; a null or empty array adds nothing.
     */
    public static byte[] byteMerger(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array == null ? 0 : array.length;
        }
        byte[] result = new byte[length];
        int pos = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                System.arraycopy(array, 0, result, pos, array.length);
                pos += array.length;
            }
        }
        return result;
    }

    public static byte[] byte3Merger(byte[] first, byte[] second, byte[] third) {
        return byteMerger(first, second, third);
    }

    public static byte[] byte4Merger(byte[] first, byte[] second, byte[] third, byte[] fourth) {
        return byteMerger(first, second, third, fourth);
    }

    /**
     * 数组末尾追加一个字节
     */
    public static byte[] bytesAndbyte(byte[] bytes, byte b) {
        return byteMerger(bytes, new byte[]{b});
    }

    /**
     * 字节顺序反转 (high byte first becomes low byte first and back)
     */
    public static byte[] byteToByte(byte[] bytes) {
        byte[] result = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            result[i] = bytes[bytes.length - 1 - i];
        }
        return result;
    }

    /**
     * 十六进制字符串转字节数组, two characters a byte, in order: "901f" gives 90 1F.
     */
    public static byte[] stringToByte(String hex) {
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return result;
    }

    /**
     * stringToByte after checking that the text is hex of even length.
     */
    public static byte[] checkAndHexStringTobytes(String hex) {
        if (hex == null || hex.length() % 2 != 0 || !hex.matches("[0-9a-fA-F]*")) {
            throw new IllegalArgumentException("not an even-length hex string: " + hex);
        }
        return stringToByte(hex);
    }

    /**
     * Each hex token between separators to bytes, joined: "01#00#01" with "#" gives 01 00 01.
     */
    public static byte[] hexStringTobytes(String hex, String separator) {
        byte[] result = new byte[0];
        for (String token : hex.split(java.util.regex.Pattern.quote(separator))) {
            result = byteMerger(result, stringToByte(token));
        }
        return result;
    }

    /**
     * CJT188 校验码: the sum of the bytes modulo 256, as two hex digits.
     */
    public static String getCheckCode(byte[] bytes) {
        int sum = 0;
        for (byte b : bytes) {
            sum += b & 0xFF;
        }
        return HexDump.toHex((byte) sum);
    }

    /**
     * 4 bytes, high byte first.
     */
    public static byte[] intToBytes(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    /**
     * 4 bytes, high byte first; callers reverse it into wire order.
     */
    public static byte[] intTotn4Bytes(int value) {
        return intToBytes(value);
    }

    /**
     * 2 bytes, high byte first.
     */
    public static byte[] shortToBytes(short value) {
        return ByteBuffer.allocate(2).putShort(value).array();
    }

    /**
     * 信息对象地址: decimal text to 3 bytes, low byte first ("2323" gives 13 09 00).
     */
    public static byte[] intTotn3Bytes(String tn) {
        int value = Integer.parseInt(tn);
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16)};
    }

    /**
     * IEEE 754 单精度, low byte first.
     */
    public static byte[] float2byte(float value) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array();
    }
}
