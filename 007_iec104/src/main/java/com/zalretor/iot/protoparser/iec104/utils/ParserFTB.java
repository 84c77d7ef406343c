package com.zalretor.iot.protoparser.iec104.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * BCD 数值, stored low byte first, to the decimal text of a format and back.
 */
public class ParserFTB {

    /**
     * ("1234", "00.00", 4) gives "34.12": the first length hex digits, byte order reversed, with
     * the format's decimals.
     */
    public static String parseValue(String sValue, String format, int iLen) {
        String digits = DataSwitch.ReverseStringByByte(sValue.substring(0, iLen));
        return decimalFormat(format).format(new BigDecimal(digits).movePointLeft(decimals(format)));
    }

    /**
     * ("34.12", "00.00", 4) gives "1234", the inverse of parseValue.
     */
    public static String constructor(String sData, String format, int iLen) {
        String digits = decimalFormat(format).format(new BigDecimal(sData)).replace(".", "");
        return DataSwitch.ReverseStringByByte(DataSwitch.StrStuff("0", iLen, digits, "left"));
    }

    private static DecimalFormat decimalFormat(String format) {
        return new DecimalFormat(format, DecimalFormatSymbols.getInstance(Locale.ROOT));
    }

    private static int decimals(String format) {
        int point = format.indexOf('.');
        return point < 0 ? 0 : format.length() - point - 1;
    }
}
