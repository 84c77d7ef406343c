package com.zalretor.iot.protoparser.cjt188.v2004.exception;

/**
 * 格式异常
 */
public class FormatException extends RuntimeException {

}
