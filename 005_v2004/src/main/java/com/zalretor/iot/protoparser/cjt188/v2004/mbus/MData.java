/*
 * Mutable bean for the decoded data field of one frame. It carries the sign and SER that head each
 * field, meter readings as doubles, status flags as booleans, and text values such as the valve
 * status and operation code. X84Meter80Decoder, for instance, sets oPCode from a single byte. Any
 * field that is never set keeps its Java default of 0, false or null. X01MDataEncoder and
 * X04MDataEncoder read sign, SER and valveStatus back out to build downlink bytes. Jackson ignores
 * unknown JSON properties when binding it.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.mbus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * MData 协议数据域
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MData {

    /**
     * Held as text. X84Meter80Decoder builds it with hexDump of two bytes, so bytes 0x12 0x34 give
     * "1234". Both encoders convert it with BytesUtil.stringToByte and place those bytes first in
     * the field.
     */
    private String sign;//   -- 数据标识 2L
    /**
     * Java bytes are signed, so a sequence number of 0x80 or above reads negative, e.g. 0x80 is
     * -128. X01MDataEncoder and X04MDataEncoder write it back unchanged after the sign.
     */
    private byte SER;//  序号
    /**
     * Readings are stored as double after decoding. A value that a given sign does not carry stays
     * 0.0, which reads the same as a real zero reading.
     */
    private double dPower;//   当日用气量
    private double cHeat;//继承01 CHEAT a 当前热量  xx.xx 3L BCD
    private double tPower;//   累积用气量
    private double flow;//   xxxxxx.xx z 8L BCD
    private double cAFlow;//   累积流量
    private double sDFlow;//  结算日累积用气量
    private double sDAFlow;//   结算日累积流量
    /**
     * An int, unlike the neighbouring readings, so it holds only whole units and defaults to 0.
     */
    private int aWTime;//   累积工作时间
    private double sWTemperature;//   供水温度     xxx.xx
    private double rWTemperature;//   回水温度    xxx.xx
    /**
     * Date is mutable and both the getter and setter pass the same object, so changing a returned
     * Date changes this MData.
     */
    private Date realTime;//实时时间
    /**
     * A single signed byte, like SER. Values of 0x80 and above read negative, so 0x90 is -112.
     */
    private byte dVER;//  仪表版本 redFlag 控制标准
    /**
     * X04MDataEncoder converts this string with BytesUtil.stringToByte and places it after sign
     * and SER. Its length therefore sets the length of the valve-control data field.
     */
    private String valveStatus;//   阀门状态
    /**
     * Each flag defaults to false, so a status missing from the data field reads the same as a
     * status that is clear.
     */
    private boolean bVStatus;//   电池欠压状态
    private boolean pFStatus;//   磁场干扰状态
    private boolean rHStatus;//   剩余气量报警状态
    private boolean rCStatus;//   电极状态
    private boolean integraphStatus;//   积分仪状态
    private boolean wITSStatus;//   进水温度传感器状态
    private boolean rWTSStatus;//   回水温度传感器状态
    private boolean flowSSstatus;//   流量传感器状态
    /**
     * An int defaulting to 0, so an unset count cannot be told apart from a count of zero.
     */
    private int count;//   计数
    /**
     * Separate from roomTemperature below. Each has its own getter and setter, and toString prints
     * both.
     */
    private double temperature;//   室内温度 XXX.XX p BIN
    //以下为智能启闭阀新增
    private double roomTemperature;

    /**
     * Like the other flags, false until a decoder sets it.
     */
    private boolean roomTStatus;//室温传感器故障
    private boolean roomCCStatus;//彩电遮挡状态

    /**
     * Kept as text rather than a number, so a comparison must use the exact string a decoder
     * stored.
     */
    private String switchStatus;//模式开关档位

    /**
     * Defaults to false until a decoder sets it.
     */
    private boolean ePowerStatus;//电动阀电源有无状态
    private boolean valueSwitch;//主控阀通断状态
    //以上为智能启闭阀新增
    //以下为超声波表新增
    private double cColdEnergy;//累计冷量 继承01 错误标记类型
    /**
     * A raw signed byte printed in decimal by toString, so 0x02 shows as 2 and 0xFF as -1.
     */
    private byte mDByte;//b 0x01、0x02错误标记

    /**
     * The accessor names keep the field's lowercase leading letter after get, set or is, as all
     * other accessors here do.
     */
    public double getcColdEnergy() {
        return cColdEnergy;
    }

    public void setcColdEnergy(double cColdEnergy) {
        this.cColdEnergy = cColdEnergy;
    }

    public boolean isRoomTStatus() {
        return roomTStatus;
    }

    public void setRoomTStatus(boolean roomTStatus) {
        this.roomTStatus = roomTStatus;
    }

    public boolean isRoomCCStatus() {
        return roomCCStatus;
    }

    public void setRoomCCStatus(boolean roomCCStatus) {
        this.roomCCStatus = roomCCStatus;
    }

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public boolean isePowerStatus() {
        return ePowerStatus;
    }

    public void setePowerStatus(boolean ePowerStatus) {
        this.ePowerStatus = ePowerStatus;
    }

    public boolean isValueSwitch() {
        return valueSwitch;
    }

    public void setValueSwitch(boolean valueSwitch) {
        this.valueSwitch = valueSwitch;
    }

    //以上模拟阀门新增

    private int status;//控制帧 0x9A：读表采集实时信息    0x88:读采自定义信息（读取温控器数据  包括:支管温度、串接循环回水温度、手动限温开关温度、支干管选择 、线性矫正值 、回差）
    //sign = X0C02,X0C06
    private String oPCode;//继承05 operate Code

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public double getRoomTemperature() {
        return roomTemperature;
    }

    public void setRoomTemperature(double roomTemperature) {
        this.roomTemperature = roomTemperature;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns 0 when no status was decoded.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * X84Meter80Decoder fills this with HexDump.toHex of the single byte that follows SER.
     */
    public String getoPCode() {
        return oPCode;
    }

    public void setoPCode(String oPCode) {
        this.oPCode = oPCode;
    }

    /**
     * Returns the stored byte unchanged, with its sign.
     */
    public byte getmDByte() {
        return mDByte;
    }

    public void setmDByte(byte mDByte) {
        this.mDByte = mDByte;
    }

    /**
     * Null until set, and X04MDataEncoder reads it directly when building a valve-control field.
     */
    public String getValveStatus() {
        return valveStatus;
    }

    public void setValveStatus(String valveStatus) {
        this.valveStatus = valveStatus;
    }

    public boolean isbVStatus() {
        return bVStatus;
    }

    public void setbVStatus(boolean bVStatus) {
        this.bVStatus = bVStatus;
    }

    public boolean ispFStatus() {
        return pFStatus;
    }

    public void setpFStatus(boolean pFStatus) {
        this.pFStatus = pFStatus;
    }

    public boolean isrHStatus() {
        return rHStatus;
    }

    public void setrHStatus(boolean rHStatus) {
        this.rHStatus = rHStatus;
    }

    public boolean isrCStatus() {
        return rCStatus;
    }

    public void setrCStatus(boolean rCStatus) {
        this.rCStatus = rCStatus;
    }

    public double getdPower() {
        return dPower;
    }

    public void setdPower(double dPower) {
        this.dPower = dPower;
    }

    /**
     * The setter sits apart from getcHeat further down, but both use the same field.
     */
    public void setcHeat(double cHeat) {
        this.cHeat = cHeat;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Replaces the sign that both encoders write as the first bytes of the field.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Returns the raw signed byte. Byte.toUnsignedInt gives the 0 to 255 sequence value, so -128
     * becomes 128.
     */
    public byte getSER() {
        return SER;
    }

    /**
     * The value is kept as passed. The encoders copy this exact byte after the sign.
     */
    public void setSER(byte SER) {
        this.SER = SER;
    }

    public double gettPower() {
        return tPower;
    }

    public void settPower(double tPower) {
        this.tPower = tPower;
    }

    public double getcHeat() {
        return cHeat;
    }

    public double getFlow() {
        return flow;
    }

    public void setFlow(double flow) {
        this.flow = flow;
    }

    public double getcAFlow() {
        return cAFlow;
    }

    public void setcAFlow(double cAFlow) {
        this.cAFlow = cAFlow;
    }

    public double getsDFlow() {
        return sDFlow;
    }

    public void setsDFlow(double sDFlow) {
        this.sDFlow = sDFlow;
    }

    public double getsDAFlow() {
        return sDAFlow;
    }

    public void setsDAFlow(double sDAFlow) {
        this.sDAFlow = sDAFlow;
    }

    public int getaWTime() {
        return aWTime;
    }

    public void setaWTime(int aWTime) {
        this.aWTime = aWTime;
    }

    public double getsWTemperature() {
        return sWTemperature;
    }

    public void setsWTemperature(double sWTemperature) {
        this.sWTemperature = sWTemperature;
    }

    public double getrWTemperature() {
        return rWTemperature;
    }

    public void setrWTemperature(double rWTemperature) {
        this.rWTemperature = rWTemperature;
    }

    public Date getRealTime() {
        return realTime;
    }

    /**
     * Stores the reference, not a copy.
     */
    public void setRealTime(Date realTime) {
        this.realTime = realTime;
    }

    public byte getdVER() {
        return dVER;
    }

    public void setdVER(byte dVER) {
        this.dVER = dVER;
    }

    public boolean isIntegraphStatus() {
        return integraphStatus;
    }

    public void setIntegraphStatus(boolean integraphStatus) {
        this.integraphStatus = integraphStatus;
    }

    public boolean iswITSStatus() {
        return wITSStatus;
    }

    public void setwITSStatus(boolean wITSStatus) {
        this.wITSStatus = wITSStatus;
    }

    public boolean isrWTSStatus() {
        return rWTSStatus;
    }

    public void setrWTSStatus(boolean rWTSStatus) {
        this.rWTSStatus = rWTSStatus;
    }

    public boolean isFlowSSstatus() {
        return flowSSstatus;
    }

    public void setFlowSSstatus(boolean flowSSstatus) {
        this.flowSSstatus = flowSSstatus;
    }

    /**
     * Prints every field of the class. realTime goes through Date.toString, or prints "null" if
     * unset. SER, dVER and mDByte print as signed decimals, so 0x80 shows as -128. Only sign,
     * valveStatus, switchStatus and oPCode are wrapped in quotes.
     */
    @Override
    public String toString() {
        return "MData{" +
                "sign='" + sign + '\'' +
                ", SER=" + SER +
                ", dPower=" + dPower +
                ", cHeat=" + cHeat +
                ", tPower=" + tPower +
                ", flow=" + flow +
                ", cAFlow=" + cAFlow +
                ", sDFlow=" + sDFlow +
                ", sDAFlow=" + sDAFlow +
                ", aWTime=" + aWTime +
                ", sWTemperature=" + sWTemperature +
                ", rWTemperature=" + rWTemperature +
                ", realTime=" + realTime +
                ", dVER=" + dVER +
                ", valveStatus='" + valveStatus + '\'' +
                ", bVStatus=" + bVStatus +
                ", pFStatus=" + pFStatus +
                ", rHStatus=" + rHStatus +
                ", rCStatus=" + rCStatus +
                ", integraphStatus=" + integraphStatus +
                ", wITSStatus=" + wITSStatus +
                ", rWTSStatus=" + rWTSStatus +
                ", flowSSstatus=" + flowSSstatus +
                ", count=" + count +
                ", temperature=" + temperature +
                ", roomTemperature=" + roomTemperature +
                ", roomTStatus=" + roomTStatus +
                ", roomCCStatus=" + roomCCStatus +
                ", switchStatus='" + switchStatus + '\'' +
                ", ePowerStatus=" + ePowerStatus +
                ", valueSwitch=" + valueSwitch +
                ", cColdEnergy=" + cColdEnergy +
                ", mDByte=" + mDByte +
                ", status=" + status +
                ", oPCode='" + oPCode + '\'' +
                '}';
    }
}
