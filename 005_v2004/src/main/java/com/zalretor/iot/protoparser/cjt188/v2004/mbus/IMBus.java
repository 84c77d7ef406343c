/*
 * Contract a parsed message body meets so that later stages can identify it and build a
 * confirmation of type T.
 */
package com.zalretor.iot.protoparser.cjt188.v2004.mbus;

/**
 * 该接口定义 MBus 消息体基本结构,T是解析后最终要转发给后续链路消息格式
 */
public interface IMBus<T extends IMBus> {

    T createConfirmMessage();

    int getRtuId();

    boolean isTransDown();

    // 消息主键
    String getPrimaryKey();

    String getProtocolName();

}
