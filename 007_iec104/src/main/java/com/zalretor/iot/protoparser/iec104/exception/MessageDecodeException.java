/*
 * Unchecked exception for a failed message decode, carrying only its cause.
 */
package com.zalretor.iot.protoparser.iec104.exception;

/**
 * 报文解析异常, wrapping the cause.
 */
public class MessageDecodeException extends RuntimeException {

    public MessageDecodeException(Throwable cause) {
        super(cause);
    }
}
