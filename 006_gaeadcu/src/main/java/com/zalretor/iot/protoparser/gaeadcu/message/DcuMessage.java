/*
 * Holds one GAEA frame's header fields, its raw data and the items decoded from it, and serves as
 * the IMessage that the framework keys and confirms. createConfirmMessage derives the reply to an
 * uplink frame, getPrimaryKey keys the terminal by its logical address, and transDown marks frames
 * sent down by the server. Jackson reads and writes it as JSON and ignores unknown properties.
 */
package com.zalretor.iot.protoparser.gaeadcu.message;

import com.zalretor.iot.protoparser.base.message.IMessage;
import com.zalretor.iot.protoparser.base.utils.HexDump;
import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;
import com.zalretor.iot.protoparser.gaeadcu.message.asdu.DataItem;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 一帧 GAEA 报文: GAEA, 长度, 功能码, 序号, 逻辑地址, 数据; 未知的 JSON 属性在读取时忽略。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DcuMessage implements IMessage<DcuMessage> {

    private int length;         //整帧字节数
    private byte function;      //功能码
    private int seq;            //序号
    private int rtuId;          //逻辑地址
    private byte[] data;        //数据: 类型码, 传送原因, 数据项
    /**
     * Items decoded from data. SendToRedisHandler publishes only messages whose list is non-empty,
     * and it names the channel after the first item's type code.
     */
    private List<DataItem> dataItemList;
    /**
     * Never null: it starts as false and setTransDown maps null to false, so unboxing in
     * isTransDown does not throw.
     */
    private Boolean transDown = false;  //下行报文

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public byte getFunction() {
        return function;
    }

    public void setFunction(byte function) {
        this.function = function;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    @Override
    public int getRtuId() {
        return rtuId;
    }

    public void setRtuId(int rtuId) {
        this.rtuId = rtuId;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public List<DataItem> getDataItemList() {
        return dataItemList;
    }

    public void setDataItemList(List<DataItem> dataItemList) {
        this.dataItemList = dataItemList;
    }

    public Boolean getTransDown() {
        return transDown;
    }

    public void setTransDown(Boolean transDown) {
        this.transDown = transDown != null && transDown;
    }

    @Override
    public boolean isTransDown() {
        return transDown;
    }

    /**
     * 心跳回 0x85 确认, 数据上送回 0x80 确认 (确认类型码 0x88, 传送原因 0x07), 其余不回; 每次新建。
     */
    @Override
    public DcuMessage createConfirmMessage() {
        DcuMessage confirmMessage = new DcuMessage();
        if (function == Constants.FUNCTION_CODE_HEART) {
            confirmMessage.setFunction(Constants.FUNCTION_CODE_HEART_CONFIRM);
        } else if (function == Constants.FUNCTION_CODE_DATAUP) {
            confirmMessage.setFunction(Constants.FUNCTION_CODE_DATAUP_CONFIRM);
            // The data holds the type code and then the cause, the same order in which
            // DataItemDecoder reads them.
            confirmMessage.setData(new byte[]{Constants.ASDU_TYPE_CONFIRM, Constants.ASDU_COT_CONFIRM});
        } else {
            return null;
        }
        // Copying seq and rtuId ties the reply to the frame it confirms. length is left unset
        // here.
        confirmMessage.setSeq(seq);
        confirmMessage.setRtuId(rtuId);
        confirmMessage.setTransDown(true);
        return confirmMessage;
    }

    @Override
    public String getPrimaryKey() {
        // Every frame from one terminal gets the same key, because the key depends only on rtuId.
        return Constants.DCU_PROTOCOL_TAG + Constants.PK_DELIMITED + HexDump.toHex(rtuId);
    }

    @Override
    public String getProtocolName() {
        return Constants.DCU_PROTOCOL;
    }
}
