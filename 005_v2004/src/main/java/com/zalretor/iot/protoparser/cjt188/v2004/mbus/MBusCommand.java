package com.zalretor.iot.protoparser.cjt188.v2004.mbus;

/**
 * 一条 MBus 命令: the control code picks the decoder (type) and the encoder (function); the
 * decoder leaves its readings and status here.
 */
public class MBusCommand {

    private final String col;//   控制码
    private final String site;//  表地址
    private MData mData;
    private String status;

    public MBusCommand(String col, String site) {
        this.col = col;
        this.site = site;
    }

    public String getType() {
        return col;
    }

    public String getFunction() {
        return col;
    }

    public MData getmData() {
        return mData;
    }

    public void setmData(MData mData) {
        this.mData = mData;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
