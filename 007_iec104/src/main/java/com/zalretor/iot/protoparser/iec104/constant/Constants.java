/*
 * Holds the frame sizes, control-field codes, login byte patterns and result-status strings that
 * the IEC 104 readers and encoders share. It also builds a fixed map that pairs each S- and
 * U-frame code with the code used when the frame carries two extra RTU-id bytes. The map is built
 * once in the static block and read through containsFunction and getTransDownFunction.
 */
package com.zalretor.iot.protoparser.iec104.constant;

import java.nio.ByteOrder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Constants {

    public static final String IEC104_PROTOCOL = "IEC104M";
    public static final String CW104_PROTOCOL = "CW104";
    public static final String PK_DELIMITED = "|";

    /**
     * Little-endian, used when the CW login reply writes the RTU id, so id 0x0102 is written as 02
     * 01.
     */
    public static final ByteOrder BYTE_ORDER = ByteOrder.LITTLE_ENDIAN;



    public static final byte HEAD_SIGN = 0x68;
    /**
     * Start byte plus length byte. A frame occupies the length field value plus this, so a length
     * of 4 means 6 bytes in all.
     */
    public static final int HEADER_FRAME_LENGTH = 2;
    public static final int CTRL_FRAME_LENGTH = 4;
    /**
     * Fewest buffered bytes MessageRecognizer needs before it searches for a start byte.
     */
    public static final int HEAD_LEN=6;
    /**
     * Length field value of both login forms: four control bytes plus ten data bytes.
     */
    public static final int LOGIN_LENGTH=14;
    /**
     * Four 0xFF control bytes that, together with length 14, mark the CW login frame.
     */
    public static final byte [] CW_LOGIN_BYTES={-1,-1,-1,-1};
    public static final byte [] LOGIN_ADDRESS_BYTES = {0x00,0x00,0x00,0x00};
    /**
     * Login data blocks, compared with data bytes 0-3 and 6-9 of a login frame and written on
     * either side of the RTU id in the CW login reply.
     */
    public static final byte [] LOGIN_BYTES_1={0x46,0x01,0x04,0x00};
    public static final byte [] LOGIN_BYTES_2={0x00,0x00,0x00,0x04};

    /**
     * Length value of an S or U frame that carries two RTU-id bytes after its control field; such
     * frames get the *_SEND codes.
     */
    public static final int TRANSDOWN_FRAME_LENGTH = 6;
    public static final int APCI_LENGTH = 6;
    public static final int STATE_DONE = 0x01;
    public static final int STATE_UNDO = 0x00;
    public static final String MEASURETAG_STATE = "GEN_STATE";
    public static final String STATE_OFFLINE ="1";
    public static final String STATE_ONLINE ="0";

    /**
     * 帧类型
     */
    public static final int FRAME_U = 3;
    /**
     * Results of the frame-type test in MessageReadHandler: if bit 0 of the first control byte is
     * clear the frame is I, otherwise its low two bits give 1 for S or 3 for U.
     */
    public static final int FRAME_S = 1;
    public static final int FRAME_I = 0;
    /**
     * U帧、S帧、维护,默认分配 -10 为逻辑地址
     */
    public static final int S_U_RTUADDRESS = -10;
    /**
     * 登录 功能码
     */
    public static final byte FUNCTION_SUBSTATION_LOGIN = 0x05;
    /**
     * Returned by the reader for a CW login frame and changed to FUNCTION_SUBSTATION_LOGIN before
     * the message goes on.
     */
    public static final byte FUNCTION_SUBSTATION_LOGIN_CW = 0x06;
    /**
     * I 帧功能码
     */
    public static final byte FUNCTION_CODE_I = 0X00;

    /**
     * S 帧功能码
     */
    public static final byte FUNCTION_CODE_S = 0x01;

    /**
     * U帧功能码
     */
    public static final byte FUNCTION_CODE_U_STARTDT_ACT = 0x07;

    /**
     * These U-frame codes equal the raw first control byte, which the reader passes on unchanged
     * as the function.
     */
    public static final byte FUNCTION_CODE_U_STARTDT_CON = 0x0B;

    public static final byte FUNCTION_CODE_U_STOPDT_ACT = 0x13;

    public static final byte FUNCTION_CODE_U_STOPDT_CON = 0x23;

    public static final byte FUNCTION_CODE_U_TESTFR_ACT = 0x43;

    public static final byte FUNCTION_CODE_U_TESTFR_CON = (byte) 0x83;

    /**
     * The 0xA1-0xA7 codes stand for the same S and U frames when they arrive with length 6.
     */
    public static final byte FUNCTION_CODE_S_SEND = (byte) 0xA1;

    public static final byte FUNCTION_CODE_U_STARTDT_ACT_SEND = (byte) 0xA2;

    public static final byte FUNCTION_CODE_U_STARTDT_CON_SEND = (byte) 0xA3;

    public static final byte FUNCTION_CODE_U_STOPDT_ACT_SEND = (byte) 0xA4;

    public static final byte FUNCTION_CODE_U_STOPDT_CON_SEND = (byte) 0xA5;

    public static final byte FUNCTION_CODE_U_TESTFR_ACT_SEND = (byte) 0xA6;

    public static final byte FUNCTION_CODE_U_TESTFR_CON_SEND = (byte) 0xA7;

    /**GI 总召唤 类型标识*/
    public static final byte TYPE_ALL_CALL = 0x64;
    /**GI 总召唤 限定词*/
    public static final byte DETERMINER_ALL_CALL = 0x14;

    /**
     * Filled once in the static block and wrapped as unmodifiable; the field itself is not final.
     */
    public static Map<Byte, Byte> TRANSDOWN_FUNCTION_CODE_MAP;
    public static final int ITEM_STATUS_SUCCESS = 0;
    public static final int ITEM_STATUS_AMBIGUOUS = 1;
    public static final int ITEM_STATUS_FAILED = 2;

    static {
        Map<Byte, Byte> map = new HashMap<>();
        map.put(FUNCTION_CODE_S, FUNCTION_CODE_S_SEND);
        map.put(FUNCTION_CODE_U_STARTDT_ACT, FUNCTION_CODE_U_STARTDT_ACT_SEND);
        map.put(FUNCTION_CODE_U_STARTDT_CON, FUNCTION_CODE_U_STARTDT_CON_SEND);
        map.put(FUNCTION_CODE_U_STOPDT_ACT, FUNCTION_CODE_U_STOPDT_ACT_SEND);
        map.put(FUNCTION_CODE_U_STOPDT_CON, FUNCTION_CODE_U_STOPDT_CON_SEND);
        map.put(FUNCTION_CODE_U_TESTFR_ACT, FUNCTION_CODE_U_TESTFR_ACT_SEND);
        map.put(FUNCTION_CODE_U_TESTFR_CON, FUNCTION_CODE_U_TESTFR_CON_SEND);
        TRANSDOWN_FUNCTION_CODE_MAP = Collections.unmodifiableMap(map);
    }


    /**
     * True only for the S code and the six U codes placed in the map.
     */
    public static final boolean containsFunction(byte function) {
        return TRANSDOWN_FUNCTION_CODE_MAP.containsKey(function);
    }

    /**
     * Maps a received code to its six-byte variant, e.g. 0x43 to 0xA6, and returns -1 when the
     * code is not in the map.
     */
    public static final byte getTransDownFunction(byte function) {
        byte transDownFunction = -0x01;
        if (TRANSDOWN_FUNCTION_CODE_MAP.containsKey(function)) {
            transDownFunction = TRANSDOWN_FUNCTION_CODE_MAP.get(function);
        }
        return transDownFunction;
    }

    /**
     * 四遥执行结果
     */
    public static final String STATUS_RUNNING = "0";

    public static final String STATUS_SUCCESS = "1";

    public static final String STATUS_RTU_FAILED = "2"; //"执行:结果不确定,请重试";

    public static final String STATUS_COMM_FAILED = "3";  //"子站通信失败";

    public static final String STATUS_TIMEOUT = "4";   //"指令过期失败";

    public static final String STATUS_FWD_CMD_NO_RESPONSE = "5";   //"该类型指令暂不支持下发";

    public static final String STATUS_PARA_INVALID = "6";  //"参数无效，请检查下发命令参数";

    public static final String STATUS_PERMISSION_DENIDE = "7";  //"不允许远程控制";

    public static final String STATUS_ITEM_INVALID = "8";  //"rtu该通道不存在,请检查参数";

    public static final String STATUS_TIME_OVER = "9";  //"超时无响应";

    public static final String STATUS_TARGET_UNREACHABLE = "10";  //"目标不可达";

    public static final String STATUS_SEND_FAILURE = "11";  //"发送失败";

    public static final String STATUS_SMS_OVERFLOW = "12";  //"未处理短指令溢出";

    public static final String STATUS_PRAR_ERROR = "13";  //"四遥指令参数信息错误";

    public static final String STATUS_PARSE_ERROR = "14";  //"rtu回复 SMS 解析错误";

    public static final String STATUS_TODB_ERROR = "15";  //"rtu回复 -写数据库异常";

    public static final String STATUS_RTUAMTCOM_ERROR = "16";  //"从设备与rtu通讯故障";

    public static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss.S";

}
