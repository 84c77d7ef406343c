/*
 * Callback that consumes one parsed DCU message and returns nothing.
 */
package com.zalretor.iot.protoparser.gaeadcu.task;

import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;

public interface IPostmanHandler {
    void handle(DcuMessage msg);
}
