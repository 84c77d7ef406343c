/*
 * Accepts one DCU message for processing and sending to RabbitMQ.
 */
package com.zalretor.iot.protoparser.gaeadcu.task;

import com.zalretor.iot.protoparser.gaeadcu.message.DcuMessage;

public interface ISendToRabbitmqHandler {
    void handleAndSend(DcuMessage msg);
}
