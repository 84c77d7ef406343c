/*
 * Declares an empty class with no members.
 */
package com.zalretor.iot.protoparser.iec104.handler.packaging;

public class  MessageHandler {
}
