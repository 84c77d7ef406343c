package com.zalretor.iot.protoparser.base.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * 报文时间转换
 */
public class ParseUtils {

    /**
     * The 7-byte time of a GAEA frame: milliseconds of the minute (2 bytes, low first), minute,
     * hour, day, month as Calendar gives it (0-based), year - 2000.
     */
    public static byte[] dateToByte(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int millis = calendar.get(Calendar.SECOND) * 1000 + calendar.get(Calendar.MILLISECOND);
        return new byte[]{(byte) millis, (byte) (millis >> 8),
                (byte) calendar.get(Calendar.MINUTE), (byte) calendar.get(Calendar.HOUR_OF_DAY),
                (byte) calendar.get(Calendar.DAY_OF_MONTH), (byte) calendar.get(Calendar.MONTH),
                (byte) (calendar.get(Calendar.YEAR) - 2000)};
    }
}
