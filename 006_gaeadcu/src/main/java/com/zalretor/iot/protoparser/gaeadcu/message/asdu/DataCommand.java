/*
 * Carries one frame's header values and transmission cause, together with its DataItems, between
 * the codec and its callers. Decoders set cot and status and append items. RequestEncoder reads
 * seq, rtuId and the items to build a downlink frame.
 */
package com.zalretor.iot.protoparser.gaeadcu.message.asdu;

import java.util.ArrayList;
import java.util.List;

/**
 * 一帧数据的命令: 报文头的功能码、序号、逻辑地址, 数据的传送原因, 解析出(或要下发)的数据项。
 */
public class DataCommand {

    private final byte function;
    private final int seq;
    private final int rtuId;
    private byte cot;           //传送原因
    private String status;      //解析状态
    private List<DataItem> items = new ArrayList<>();

    public DataCommand(byte function, int seq, int rtuId) {
        this.function = function;
        this.seq = seq;
        this.rtuId = rtuId;
    }

    public int getSeq() {
        return seq;
    }

    public int getRtuId() {
        return rtuId;
    }

    public byte getCot() {
        return cot;
    }

    public void setCot(byte cot) {
        this.cot = cot;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the live list, so a caller's changes show up in the command.
     */
    public List<DataItem> getItems() {
        return items;
    }

    public void addItem(DataItem item) {
        items.add(item);
    }
}
