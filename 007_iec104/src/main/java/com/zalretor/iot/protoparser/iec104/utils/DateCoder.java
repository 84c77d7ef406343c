/*
 * Encodes a decimal millisecond string into the two-byte CP16Time2a field; main prints the bytes
 * produced for 23232.
 */
package com.zalretor.iot.protoparser.iec104.utils;

import com.zalretor.iot.protoparser.base.utils.BytesUtil;
import com.zalretor.iot.protoparser.base.utils.HexDump;

public class DateCoder {

    /**
     * data: 0..65535 (ms), written as 2 bytes low first.
     */
    public static byte[] getCP16Time2a(String data) {
        byte[] result=new byte[0];
        // parseInt rejects non-numeric text with NumberFormatException; the short cast keeps only
        // the low 16 bits, so 23232 becomes 0x5AC0 and 40000 keeps the pattern 0x9C40.
        result= BytesUtil.shortToBytes((short) Integer.parseInt(data));
        result=BytesUtil.byteToByte(result);
        return  result;
    }

    public static void main(String[] args) {
        byte[]  b=DateCoder.getCP16Time2a("23232");
        for (byte b1 : b) {
            System.out.println(HexDump.toHex(b1));
        }

    }
}
