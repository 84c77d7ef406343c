/*
 * Holds one IEC 104 frame in decoded form: function code, send and receive sequence numbers, RTU
 * id, address and raw data bytes, a list of parsed data items, and flags for frames sent down to
 * the device. MessageEncoder reads the function, sequence numbers, data, rtuId and transDown to
 * build and record outgoing frames. createConfirmMessage maps a received frame's function code to
 * the reply frame that should go back, or to null when none is sent. getPrimaryKey derives a key
 * from rtuId alone.
 */
package com.zalretor.iot.protoparser.iec104.model;

import com.zalretor.iot.protoparser.base.message.IMessage;
import com.zalretor.iot.protoparser.base.utils.HexDump;
import com.zalretor.iot.protoparser.iec104.model.asdu.DataItem;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.util.Assert;

import static com.zalretor.iot.protoparser.iec104.constant.Constants.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Message implements IMessage<Message>{

    private int length;       //字节数
    private byte function;  //功能码
    private int sendSeq;    //发送序号
    private int recvSeq;    //接收序号
    /**
     * MessageEncoder falls back to the channel's cached id when this stays at its default of 0.
     */
    private int rtuId;   //RTU Address
    private byte[] address; //ADDRESS
    /**
     * Raw bytes placed after the four control bytes when encoding; null means a control-only frame
     * of APCI_LENGTH bytes.
     */
    private byte[] data;

    /**
     * Set true on every reply built by createConfirmMessage; MessageEncoder passes it into each
     * frame it records.
     */
    private boolean transDown = false;
    private long tranDownCommandId;
    private int transDownCount;
    private int tranDownType;
    private boolean heartBeat;

    /**
     * Starts as an empty list so addItem works without a setter call; setDataItems replaces the
     * list itself, so later addItem calls add to the caller's list, and passing null makes addItem
     * throw NullPointerException.
     */
    private List<DataItem> dataItems = new ArrayList<>();

    public List<DataItem> getDataItems() {
        return dataItems;
    }

    public void setDataItems(List<DataItem> dataItems) {
        this.dataItems = dataItems;
    }

    public void addItem(DataItem item) {
        // Spring's Assert.notNull throws IllegalArgumentException with this text, so a null item
        // never enters the list.
        Assert.notNull(item, "[Assertion failed] - this argument DataItem is required; it must not be null");
        this.dataItems.add(item);
    }

    /**
     * Depends only on rtuId, so every message from the same RTU maps to the same key, and all
     * messages with rtuId 0 share one key.
     */
    public static String generatePrimaryKey(int rtuId){
        return "IEC104M|" + HexDump.toHex(rtuId);
    }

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

    public int getSendSeq() {
        return sendSeq;
    }

    public void setSendSeq(int sendSeq) {
        this.sendSeq = sendSeq;
    }

    public int getRecvSeq() {
        return recvSeq;
    }

    public void setRecvSeq(int recvSeq) {
        this.recvSeq = recvSeq;
    }

    public void setRtuId(int rtuId) {
        this.rtuId = rtuId;
    }

    public byte[] getAddress() {
        return address;
    }

    public void setAddress(byte[] address) {
        this.address = address;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setTransDown(boolean transDown) {
        this.transDown = transDown;
    }

    public long getTranDownCommandId() {
        return tranDownCommandId;
    }

    public void setTranDownCommandId(long tranDownCommandId) {
        this.tranDownCommandId = tranDownCommandId;
    }

    public int getTransDownCount() {
        return transDownCount;
    }

    public void setTransDownCount(int transDownCount) {
        this.transDownCount = transDownCount;
    }

    public int getTranDownType() {
        return tranDownType;
    }

    public void setTranDownType(int tranDownType) {
        this.tranDownType = tranDownType;
    }

    public boolean isHeartBeat() {
        return heartBeat;
    }

    public void setHeartBeat(boolean heartBeat) {
        this.heartBeat = heartBeat;
    }

    /**
     * Reads only this message's function code, plus sendSeq for I-format frames; the reply has
     * rtuId 0 and no data, so MessageEncoder sends it as a control-only frame recorded under the
     * channel's cached id.
     */
    @Override
    public Message createConfirmMessage() {
        Message confirmMessage = new Message();
        switch (function) {
            case FUNCTION_SUBSTATION_LOGIN:
                // Encodes with the same control byte as FUNCTION_CODE_U_STARTDT_ACT.
                confirmMessage.setFunction(FUNCTION_CODE_U_STARTDT_ACT_SEND);
                confirmMessage.setSendSeq(0);
                confirmMessage.setRecvSeq(0);
                break;
            case FUNCTION_CODE_U_STARTDT_ACT:
                confirmMessage.setFunction(FUNCTION_CODE_U_STARTDT_CON);
                confirmMessage.setSendSeq(0);
                confirmMessage.setRecvSeq(0);
                break;
            case FUNCTION_CODE_U_STOPDT_ACT:
                confirmMessage.setFunction(FUNCTION_CODE_U_STOPDT_CON);
                confirmMessage.setSendSeq(0);
                confirmMessage.setRecvSeq(0);
                break;
            case FUNCTION_CODE_U_STARTDT_CON:
                // no confirmation is sent for this function
                confirmMessage = null;
                break;
            case FUNCTION_CODE_U_TESTFR_ACT:
                confirmMessage.setFunction(FUNCTION_CODE_U_TESTFR_CON);
                confirmMessage.setSendSeq(0);
                confirmMessage.setRecvSeq(0);
                break;
            // Acknowledges an I-format frame with an S-format frame whose receive number is one
            // past the received send number; e.g. sendSeq 9 gives recvSeq 10, which MessageEncoder
            // shifts to 20 and writes as 0x14, 0x00. The reply's own sendSeq stays 0, which the
            // S-format encoding ignores.
            case FUNCTION_CODE_I:
                confirmMessage.setRecvSeq(getSendSeq() + 1);
                confirmMessage.setFunction(FUNCTION_CODE_S_SEND);
                break;
            // Any other code, such as FUNCTION_CODE_U_STOPDT_CON or FUNCTION_CODE_U_TESTFR_CON,
            // gets no reply, so callers must check the result for null.
            default:
                confirmMessage = null;
                break;
        }
        if (confirmMessage != null) {
            confirmMessage.setTransDown(true);
        }
        return confirmMessage;
    }

    public int getRtuId() {
        return rtuId;
    }

    public boolean isTransDown() {
        return  transDown;
    }

    /**
     * Delegates to generatePrimaryKey on each call, so the key follows any later setRtuId call.
     */
    public String getPrimaryKey() {
        return generatePrimaryKey(rtuId);
    }

    /**
     * Same text as the prefix of the primary key.
     */
    public String getProtocolName() {
        return "IEC104M";
    }

    @Override
    public String toString() {
        // Arrays.toString prints the contents of address and data, or "null" when they are unset.
        return "Message{" +
                "length=" + length +
                ", function=" + function +
                ", sendSeq=" + sendSeq +
                ", recvSeq=" + recvSeq +
                ", rtuId=" + rtuId +
                ", address=" + Arrays.toString(address) +
                ", data=" + Arrays.toString(data) +
                ", transDown=" + transDown +
                ", tranDownCommandId=" + tranDownCommandId +
                ", transDownCount=" + transDownCount +
                ", tranDownType=" + tranDownType +
                ", heartBeat=" + heartBeat +
                ", dataItems=" + dataItems +
                '}';
    }
}
