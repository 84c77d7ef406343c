/*
 * Contract for serializable parsed messages, typed by their own message type so that each message
 * can build a confirmation reply of that type.
 */
package com.zalretor.iot.protoparser.base.message;

import java.io.Serializable;

public interface IMessage<T extends IMessage> extends Serializable {
    public T createConfirmMessage();

    /**
     * 终端编号
     */
    public int getRtuId();

    /**
     * 是否转发数据到下级
     */
    public boolean isTransDown();

    /**
     * 消息的主键
     */
    public String getPrimaryKey();

    /**
     * 报文类型
     */
    public String getProtocolName();
}
