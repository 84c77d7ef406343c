/*
 * Plain bean shared by all type codes. Each decoder or encoder uses only the fields its layout
 * needs, and the other fields keep their defaults of null or zero. Jackson maps it to and from
 * JSON and skips unknown properties.
 */
package com.zalretor.iot.protoparser.gaeadcu.message.asdu;

import com.zalretor.iot.protoparser.cjt188.v2004.mbus.MBus;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * 数据项: 上送时由解码器填写, 下发时由调用方填写给请求编码器。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataItem {

    /**
     * Picks the X<code> decoder or encoder class by name, so it must match the class name exactly,
     * as in F9. RequestEncoder reads it from the first item only.
     */
    private String code;        //类型码, 两位十六进制, 如 "F9"
    /**
     * Meter address as 12 hex digits, most significant first. The wire bytes 563412000000 decode
     * to 000000123456, and X21 sends them back low byte first.
     */
    private String channel;     //通道/表地址
    private byte groupNumber;   //组号
    private byte cot;           //传送原因
    private byte conftype;      //配置类型
    /**
     * Sent as two bytes, low byte first: 2 becomes 0200 in the x83 test.
     */
    private short conflength;   //配置长度
    /**
     * For x83 in the tests, the text's ASCII bytes are sent, so AB becomes 4142. For F9, hex text
     * is sent as raw bytes.
     */
    private String value;       //值
    /**
     * Carried in the 7-byte time layout spelled out by the TIME constant in DataItemDecoderTest.
     */
    private Date time;          //时间
    private byte portName;      //端口号
    private byte baudRate;      //波特率
    private byte parity;        //校验位
    private byte stopBites;     //停止位
    private MBus mBus;          //CJT188 报文
    /**
     * For x85 and x86, only the first item's count is sent; the other items' counts are ignored in
     * the tests.
     */
    private byte paramNum;      //参数个数
    /**
     * Sent as 4 bytes, low byte first, one per item: 0x01020304 becomes 04030201.
     */
    private int param;          //参数
    /**
     * Sent after each param by x86 only, as 2 bytes, low byte first.
     */
    private short paramShort;   //参数值

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public byte getGroupNumber() {
        return groupNumber;
    }

    public void setGroupNumber(byte groupNumber) {
        this.groupNumber = groupNumber;
    }

    public byte getCot() {
        return cot;
    }

    public void setCot(byte cot) {
        this.cot = cot;
    }

    public byte getConftype() {
        return conftype;
    }

    public void setConftype(byte conftype) {
        this.conftype = conftype;
    }

    public short getConflength() {
        return conflength;
    }

    public void setConflength(short conflength) {
        this.conflength = conflength;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public byte getPortName() {
        return portName;
    }

    public void setPortName(byte portName) {
        this.portName = portName;
    }

    public byte getBaudRate() {
        return baudRate;
    }

    public void setBaudRate(byte baudRate) {
        this.baudRate = baudRate;
    }

    public byte getParity() {
        return parity;
    }

    public void setParity(byte parity) {
        this.parity = parity;
    }

    public byte getStopBites() {
        return stopBites;
    }

    public void setStopBites(byte stopBites) {
        this.stopBites = stopBites;
    }

    public MBus getmBus() {
        return mBus;
    }

    public void setmBus(MBus mBus) {
        this.mBus = mBus;
    }

    public byte getParamNum() {
        return paramNum;
    }

    public void setParamNum(byte paramNum) {
        this.paramNum = paramNum;
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public short getParamShort() {
        return paramShort;
    }

    public void setParamShort(short paramShort) {
        this.paramShort = paramShort;
    }
}
