/*
 * Callback that receives one raw byte array per handle call.
 */
package com.zalretor.iot.protoparser.iec104.task;

public interface IWriterToFile {
    void handle(byte[] data);
}
