/*
 * Holds the fixed values the GAEA DCU parser shares: the frame signature, byte order and header
 * size used to build and split frames, fixed data-block lengths, function and type codes in byte
 * and two-character hex string form, result status strings, cause-of-transmission bytes and
 * encryption type numbers. Every member is a public static final field. All are compile-time
 * constants except SIGNATURE, SIGNATURE_LEN and BYTE_ORDER, which get their values when the class
 * loads.
 */
package com.zalretor.iot.protoparser.gaeadcu.constant;

import java.nio.ByteOrder;

/**
 * 常量
 */
public class Constants {
    /*DCU协议标识*/
    public static final String DCU_PROTOCOL = "GAEA_V4";
    /**
     * Text identifier paired with DCU_PROTOCOL; neither one is written into frames by the encoder
     * or the recognizer here.
     */
    public static final String DCU_PROTOCOL_TAG = "GAEA_DCU_V4";

    /**
     * The trailing S is the sub-second field, so formatted times carry a fractional-second part
     * after the dot.
     */
    public static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss.S";

    /*唯一主键分隔符*/
    public static final String PK_DELIMITED = "|";

    /**
     * Every multi-byte header field, the 2-byte length and the 4-byte address, is little-endian: a
     * length of 17 (0x0011) goes on the wire as 0x11 then 0x00.
     */
    public static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;
    /**
     * String.getBytes() uses the platform charset, which gives one byte per letter for these ASCII
     * letters in any ASCII-compatible charset, so SIGNATURE_LEN is 4.
     */
    public static final byte[] SIGNATURE = "GAEA".getBytes();

    /**
     * 4 signature + 2 length + 1 function + 1 sequence + 4 address bytes = 12. The length field
     * counts this header, so a frame with 5 data bytes carries length 17.
     */
    public static final int HEAD_LEN = 12;
    public static final int SIGNATURE_LEN = SIGNATURE.length;
    public static final int PARAM_LEN = 4;

    /**
     * Go by the value, not the hex-looking suffix: X88DATA_LEN is 88 but X21DATA_LEN is 9 and
     * X03DATA_LEN is 13.
     */
    public static final int F9DATA_LEN = 26;
    /**
     * Same bit pattern as TYPE_FORWARD_COMMAND; the (byte) cast is needed because 0xf9 (249) is
     * outside Java's signed byte range and becomes -7.
     */
    public static final byte F9_BYTE = (byte) 0xf9;
    public static final int X02DATA_LEN = 9;
    public static final int X03DATA_LEN = 13;
    public static final int F9MBUS_LEN = 20;
    public static final int X04DATA_LEN = 16;
    public static final int X05DATA_LEN = 16;
    public static final int X07DATA_LEN = 2;
    public static final int X08DATA_LEN = 8;
    public static final int X09DATA_LEN = 9;
    public static final int X10DATA_LEN = 10;
    public static final int X20DATA_LEN = 20;
    public static final int X21DATA_LEN = 9;
    public static final int X88DATA_LEN = 88;
    public static final int XF8DATA_LEN = 8;
    public static final int XFADATA_LEN = 74;
    public static final int XFBDATA_LEN = 14;

    /*DCUHeader function*/
    public static final byte FUNCTION_CODE_HEART = (byte) 0x01;
    /**
     * As a Java byte 0x85 is -123, so it matches a value read with readByte(), not one read with
     * readUnsignedByte(), which would give 133.
     */
    public static final byte FUNCTION_CODE_HEART_CONFIRM = (byte) 0x85;
    /**
     * Shares the value 0x80 with FUNCTION_CODE_DATADOWN and TYPE_CHECK_BY_WEB, so a single switch
     * cannot list these names as separate cases.
     */
    public static final byte FUNCTION_CODE_DATAUP_CONFIRM = (byte) 0x80;

    /**
     * The up-direction codes are int while the down-direction codes are byte; an int code equals a
     * byte read from the wire only while the value stays below 0x80.
     */
    public static final int FUNCTION_CODE_DATAUP = 0x00;
    public static final int FUNCTION_CODE_DATAUP_DES = 0x10;
    public static final int FUNCTION_CODE_DATAUP_AES = 0x20;
    public static final byte FUNCTION_CODE_DATADOWN = (byte) 0x80;
    public static final byte FUNCTION_CODE_DATADOWN_DES = (byte) 0x90;
    public static final byte FUNCTION_CODE_DATADOWN_AES = (byte) 0xA0;

    /*ASDU Type*/
    public static final byte ASDU_TYPE_CONFIRM = (byte) 0x88;
    /**
     * Same values as COT_SURE (0x07) and COT_ASK/COT_REPLY (0x05) further down.
     */
    public static final byte ASDU_COT_CONFIRM = (byte) 0x07;
    public static final byte ASDU_COT_REPLY = (byte) 0x05;

    /*数据下行类型码*/
    public static final byte TYPE_CHECKTIME = (byte) 0x02;
    public static final byte TYPE_GETMETERINFO = (byte) 0x08;
    public static final byte TYPE_GETDCUVERSION = (byte) 0x09;
    public static final byte TYPE_GETTIME = (byte) 0x10;
    public static final byte TYPE_DATA_WITHOUT_TIME = (byte) 0x11;
    public static final byte TYPE_DATA_WITH_TIME = (byte) 0x12;
    public static final byte TYPE_STATE_WITHOUT_TIME = (byte) 0x13;
    public static final byte TYPE_STATE_WITH_TIME = (byte) 0x14;

    /*数据下行类型码2*/
    public static final byte TYPE_CHECK_BY_WEB = (byte) 0x80;
    public static final byte TYPE_CHECK_BY_DCU = (byte) 0x81;
    public static final byte TYPE_SET_SECRETKEY = (byte) 0x82;
    public static final byte TYPE_SET_YK_COMMAND = (byte) 0x03;
    public static final byte TYPE_SET_YT_FLOAT_COMMAND = (byte) 0x04;
    public static final byte TYPE_SET_YT_INT_COMMAND = (byte) 0x05;
    public static final byte TYPE_SET_YT_STRING_COMMAND = (byte) 0x06;
    public static final byte TYPE_VERSION_UPDATE = (byte) 0x07;
    public static final byte TYPE_GETALLGROUP = (byte) 0x20;
    public static final byte TYPE_GETSELECTEDGROUP = (byte) 0x21;
    public static final byte TYPE_SET_FROZENTASK = (byte) 0x22;
    public static final byte TYPE_GET_FROZENTASK = (byte) 0x23;
    public static final byte TYPE_UP_FROZENDATA = (byte) 0x24;
    public static final byte TYPE_CALL_FROZENDATA = (byte) 0x25;
    /**
     * 0xf9, 0xfa and 0xfb match the strings STYPE_FORWARD_COMMAND "F9", STYPE_EMT621_UPDATE "FA"
     * and STYPE_UPDATEFILE_DWONLOAD "FB", which are written in uppercase hex.
     */
    public static final byte TYPE_FORWARD_COMMAND = (byte) 0xf9;
    public static final byte TYPE_EMT621_UPDATE = (byte) 0xfa;
    public static final byte TYPE_UPDATEFILE_DWONLOAD = (byte) 0xfb;
    public static final byte TYPE_SET_TASK_STATE_COMMAND = (byte) 0x26;
    public static final byte TYPE_GET_TASK_STATE_COMMAND = (byte) 0x27;
    /**
     * Values 0x83 to 0x86 overlap other byte constants; for example TYPE_GET_INT_PARAM and
     * FUNCTION_CODE_HEART_CONFIRM are both 0x85. Which table applies depends on which field was
     * read.
     */
    public static final byte TYPE_GETPARAM = (byte) 0x83;
    public static final byte TYPE_READPARAM = (byte) 0x84;
    public static final byte TYPE_GET_INT_PARAM = (byte) 0x85;
    public static final byte TYPE_SETPARAM = (byte) 0x86;

    /*反向代理在IOT平台自定义类型码*/
    public static final byte TYPE_REVERSEPROXY = (byte) 0xf8;

    /*数据下行类型码对应的字符串格式*/
    public static final String STYPE_CHECKTIME = "02";
    /**
     * Each string is the two-digit uppercase hex form of the TYPE_ byte with the matching name,
     * e.g. TYPE_GETTIME 0x10 gives "10"; the leading zero is kept, as in "02".
     */
    public static final String STYPE_GETMETERINFO = "08";
    public static final String STYPE_GETDCUVERSION = "09";
    public static final String STYPE_GETTIME = "10";
    public static final String STYPE_DATA_WITHOUT_TIME = "11";
    public static final String STYPE_DATA_WITH_TIME = "12";
    public static final String STYPE_STATE_WITHOUT_TIME = "13";
    public static final String STYPE_STATE_WITH_TIME = "14";

    /**
     * The string forms carry no sign: (byte) 0x80 is -128 as a byte, but its string here is "80".
     */
    public static final String STYPE_CHECK_BY_WEB = "80";
    public static final String STYPE_CHECK_BY_DCU = "81";
    public static final String STYPE_SET_SECRETKEY = "82";
    public static final String STYPE_SET_YK_COMMAND = "03";
    public static final String STYPE_SET_YT_FLOAT_COMMAND = "04";
    public static final String STYPE_SET_YT_INT_COMMAND = "05";
    public static final String STYPE_SET_YT_STRING_COMMAND = "06";
    public static final String STYPE_VERSION_UPDATE = "07";
    public static final String STYPE_GETALLGROUP = "20";
    public static final String STYPE_GETSELECTEDGROUP = "21";
    public static final String STYPE_SET_FROZENTASK = "22";
    public static final String STYPE_GET_FROZENTASK = "23";
    public static final String STYPE_UP_FROZENDATA = "24";
    public static final String STYPE_CALL_FROZENDATA = "25";
    public static final String STYPE_SETTASKSTATE = "26";
    public static final String STYPE_GETTASKSTATE = "27";
    public static final String STYPE_GETPARAM = "83";
    public static final String STYPE_GET_INT_PARAM = "85";
    public static final String STYPE_SETPARAM = "86";

    /*IOT平台自定义类型码对应的字符串格式*/
    public static final String STYPE_FORWARD_COMMAND = "F9";
    /*EMT621表计用*/
    public static final String STYPE_EMT621_UPDATE = "FA";
    public static final String STYPE_UPDATEFILE_DWONLOAD = "FB";

    /*层级遍历标识: 0-MeterDataItems下dataItem只要一个解析成功，就认为数据层解析成功*/
    /*层级遍历标识: 1-MeterDataItems下dataItem至少要有一个解析成功，并且不能有解析失败的*/
    /*层级遍历标识: 2-MeterDataItems下dataItem至少要有一个解析成功，如果有解析失败的只作记录不做解析变更结论*/
    public static final int ITEM_STATUS_SUCCESS = 0;
    /**
     * The names do not match the 0/1/2 rule comments above word for word, so go by the number:
     * ITEM_STATUS_AMBIGUOUS is rule 1 and ITEM_STATUS_FAILED is rule 2.
     */
    public static final int ITEM_STATUS_AMBIGUOUS = 1;
    public static final int ITEM_STATUS_FAILED = 2;

    /*返回状态标识*/
    public static final String STATUS_RUNNING = "0";//执行中
    /**
     * These are decimal strings: "10" here means ten, while the STYPE_ string "10" means 0x10.
     */
    public static final String STATUS_SUCCESS = "1";//成功
    public static final String STATUS_RTU_FAILED = "2";//RTU返回失败
    public static final String STATUS_COMM_FAILED = "3";//通信失败
    public static final String STATUS_TIMEOUT = "4";//通信超时
    public static final String STATUS_FWD_CMD_NO_RESPONSE = "5";//下发的转发指令无响应
    public static final String STATUS_PARA_INVALID = "6";//参数不合法
    public static final String STATUS_PERMISSION_DENIDE = "7";//权限不足（非设定时间不能执行）
    public static final String STATUS_ITEM_INVALID = "8";//点表未设置，无效点
    public static final String STATUS_TIME_OVER = "9";//超过最大允许执行时间
    public static final String STATUS_TARGET_UNREACHABLE = "10";//短信目标不可达
    public static final String STATUS_SEND_FAILURE = "11";//发送失败
    public static final String STATUS_SMS_OVERFLOW = "12";//超出短信最大支持256字
    public static final String STATUS_PRAR_ERROR = "13";//参数错误
    public static final String STATUS_PARSE_ERROR = "14";//解析上报数据错误
    public static final String STATUS_TODB_ERROR = "15";//数据入库失败
    public static final String STATUS_RTUAMTCOM_ERROR = "16";//MODBUS-RTU协议电表通信号码不正确
    public static final String DCU_UNENCRYPT = "17";//返回DCUID，主站加密解密错误
    public static final String DCU_ENCRYPT_ERROR = "18";//返回DCUID，主站加密解密错误
    public static final String DCU_ENCRYPTTYPE_ERROR = "19";//返回DCUID，dcu加密标识错误
    public static final String DCU_DECRYPT_ERROR = "20";//返回DCUID，dcu解密错误

    /*yc极值*/
    public static final double MAX_LJL_VAL = 1000000000000d;

    /*ASUD传送原因*/
    public static final byte COT_SURE = 0x07;//激活确认
    public static final byte COT_DENY = 0x47;//激活否认
    public static final byte COT_TF = 0x03;//突发(自发)
    public static final byte COT_BG = 0x02;//背景扫描
    /**
     * COT_ASK and COT_REPLY both hold 0x05, so a received 0x05 cannot be told apart by this value
     * alone.
     */
    public static final byte COT_ASK = 0x05;//请求
    public static final byte COT_REPLY = 0x05;//请求的响应
    public static final byte COT_ACTIVE = 0x06;//激活

    /*加密方式*/
    public static final int SECRET_TYPE_NONE = 0;//不加密
    /**
     * This 0/1/2 numbering differs from the function-code values 0x00/0x10/0x20 for plain, DES and
     * AES data, so code that converts between them must map the values explicitly.
     */
    public static final int SECRET_TYPE_DES = 1;//DES算法
    public static final int SECRET_TYPE_AES = 2;//AES算法

}
