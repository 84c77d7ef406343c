package com.zalretor.iot.protoparser.iec104.model;

/**
 * The frame being decoded or encoded: function, receive sequence and RTU address.
 */
public class DataCommand {

    private final byte function;
    private final short recvSeq;
    private final int rtuId;

    public DataCommand(byte function, short recvSeq, int rtuId) {
        this.function = function;
        this.recvSeq = recvSeq;
        this.rtuId = rtuId;
    }
}
