package com.zalretor.iot.protoparser.iec104.utils;

import com.zalretor.iot.protoparser.iec104.exception.MessageDecodeException;

public class ParseNVA {

    public static String parseValue(String sValue,int iLen){
        String rt = "";
        try {
            sValue = DataSwitch.ReverseStringByByte(sValue.substring(0, iLen));
            // Digits must be BCD; otherwise an empty string is returned.
            if (!DataSwitch.isBCDString(sValue)) return rt;
            String sTemp = DataSwitch.Fun2HexTo8Bin(sValue);
            // Top bit of the first digit picks the sign branch.
            String sTag = sTemp.substring(0, 1); //取得符号位
            //求值
            String ft="%.5f";
            if (sTag.equals("0")) {
                Double d = Double.valueOf(sValue);
                // Digits are read as decimal, e.g. 1000 gives 1000/32767 = 0.03052.
                rt = String.format(ft,d/32767.0);
            } else {
                Double d = Double.valueOf(sValue) - 32768.0;
                rt = String.format(ft,d/-32768);
            }
            return rt;
        }catch(Exception e) {
            throw new MessageDecodeException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(ParseNVA.parseValue("1234",4)) ;
    }
}
