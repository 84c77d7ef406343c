/*
 * Consumer of one raw byte array that returns nothing.
 */
package com.zalretor.iot.protoparser.gaeadcu.task;

public interface IWriterToFile {
    void handle(byte[] msg);
}
