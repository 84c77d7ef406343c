/*
 * Holds one protocol frame. It keeps the header fields as strings, the declared data-field length,
 * the raw data-field bytes and check code, plus the decoded MData and MBusCommand. Its IMBus
 * methods return fixed values, so every MBus reports id 0, not downlink, and a null confirm
 * message, key and protocol name. Jackson skips unknown properties when binding it.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.mbus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MBus implements IMBus {

    private String tCode;
    private String site;//  A2
    private String col;//   58 控制码
    /**
     * Set on its own and never compared with mdata here, so length and mdata.length can differ.
     */
    private int length;//   00 数据域长度
    private byte[] mdata;//   数据域
    private String checkCode;//   校验码
    /**
     * The decoded view kept beside the raw mdata bytes. Setting it changes neither mdata nor
     * length.
     */
    private MData mData;
    private MBusCommand mBusCommand;

    public MBusCommand getmBusCommand() {
        return mBusCommand;
    }

    public void setmBusCommand(MBusCommand mBusCommand) {
        this.mBusCommand = mBusCommand;
    }

    public MData getmData() {
        return mData;
    }

    public void setmData(MData mData) {
        this.mData = mData;
    }

    public String gettCode() {
        return tCode;
    }

    public void settCode(String tCode) {
        this.tCode = tCode;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getCol() {
        return col;
    }

    public void setCol(String col) {
        this.col = col;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public byte[] getMdata() {
        return mdata;
    }

    /**
     * Keeps the caller's array itself, so later writes to that array change this frame's data
     * field.
     */
    public void setMdata(byte[] mdata) {
        this.mdata = mdata;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    @Override
    public String toString() {
        // Only the header and raw fields are printed. mData and mBusCommand are left out, so
        // decoded values do not appear in these log lines.
        return "MBus{" +
                "tCode='" + tCode + '\'' +
                ", site='" + site + '\'' +
                ", col=" + col +
                ", length=" + length +
                ", mdata=" + mdata +
                ", checkCode=" + checkCode +
                '}';
    }

    @Override
    public IMBus createConfirmMessage() {
        return null;
    }

    @Override
    public int getRtuId() {
        return 0;
    }

    @Override
    public boolean isTransDown() {
        return false;
    }

    @Override
    public String getPrimaryKey() {
        return null;
    }

    @Override
    public String getProtocolName() {
        return null;
    }
}
