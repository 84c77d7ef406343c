/*
 * Decodes a hex NVA field into a five-decimal string. The first iLen characters pass through
 * DataSwitch.ReverseStringByByte, the sign is read from that result's binary form, and the signed
 * 16-bit value is divided by 32768.
 */
package com.zalretor.iot.protoparser.iec104.utils;

import com.zalretor.iot.protoparser.iec104.exception.MessageDecodeException;

public class ParseNVA {

    public static String parseValue(String sValue,int iLen){
        String rt = "";
        try {
            sValue = DataSwitch.ReverseStringByByte(sValue.substring(0, iLen));
            String sTemp = DataSwitch.Fun2HexTo8Bin(sValue);
            // NVA: 16-bit two's-complement fraction, value = signed 16 bits / 32768.
            String sTag = sTemp.substring(0, 1); //取得符号位
            //求值
            String ft="%.5f";
            if (sTag.equals("0")) {
                // Positive case: if the value after the DataSwitch step is 4000 hex, 16384 / 32768
                // gives 0.50000.
                Double d = (double) Integer.parseInt(sValue, 16);
                rt = String.format(ft,d/32768.0);
            } else {
                // Negative case: C000 hex gives 49152 - 65536 = -16384, so -0.50000; String.format
                // uses the default locale, so the decimal separator can vary.
                Double d = Integer.parseInt(sValue, 16) - 65536.0;
                rt = String.format(ft,d/32768.0);
            }
            return rt;
        }catch(Exception e) {
            // Substring, parse and format failures all surface as MessageDecodeException,
            // including an iLen longer than the string.
            throw new MessageDecodeException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(ParseNVA.parseValue("1234",4)) ;
    }
}
