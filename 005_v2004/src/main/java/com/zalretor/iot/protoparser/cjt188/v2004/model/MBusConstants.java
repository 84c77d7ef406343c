/*
 * Holds the fixed byte values, field lengths and status codes that the reader and writer share to
 * frame and unframe a meter message: four lead bytes, a start byte, a seven-byte address field and
 * an end byte.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.model;

import java.nio.ByteOrder;

public class MBusConstants
{



    public static final byte LEAD = (byte) 0xFE;

    /**
     * The reader skips exactly LEADBYTE_LEN bytes without checking their values, and the writer
     * always sends this array, so a frame with another lead count will misalign parsing.
     */
    public static final byte[] LEADBYTE = new byte[]{LEAD, LEAD, LEAD, LEAD}; //!!!!!!!!!!!不知道FE个数的值可否大于4

    public static final byte SFD = (byte) 0x68;

    public static final byte[] LEADBYTE_SFD = new byte[]{LEAD, LEAD, LEAD, LEAD, SFD}; //!!!!!!!!!!!不知道FE个数的值可否大于4

    public static final int LEADBYTE_LEN = LEADBYTE.length;

    public static final byte END = (byte) 0x16;

    /**
     * The reader turns these bytes into the site string in reverse byte order.
     */
    public static final int ADRESS_LEN = 7;

    public static final ByteOrder BYTE_ORDER = ByteOrder.BIG_ENDIAN;

    public static final int METER80_COUNT = 15;

    public static final int DATA_IDENTIFYING = 0x02;

    public static final int UNIT_NUMBER = 0x01;

    public static final int DPOWER_LEN = 5;

    public static final int CHEAT_LEN = 5;

    public static final int TPOWER_LEN = 5;

    public static final int FLOW_LEN = 5;

    public static final int CAFLOW_LEN = 5;

    public static final int SWTEMPERATURE_LEN = 3;

    public static final int RWTEMPERATURE_LEN = 3;

    public static final int AWTIMW_LEN = 3;

    public static final int REAL_TIME_LEN = 7;

    /**
     * The writer sends this as the length byte when the control code is "04"; READ_LEN is sent for
     * "01".
     */
    public static final int WRITE_LEN = 4;

    public static final int READ_LEN = 3;

    public static final int MDATA_STATUS_SUCCESS = 0;

    public static final int MDATA_STATUS_AMBIGUOUS = 1;

    public static final int MDATA_STATUS_FAILED = 2;

    public static final String STATUS_SUCCESS = "1";

    /**
     * One check byte plus one end byte; the reader subtracts this from the bytes left to get the
     * real data length.
     */
    public static final int END_LEN = 2;
}
