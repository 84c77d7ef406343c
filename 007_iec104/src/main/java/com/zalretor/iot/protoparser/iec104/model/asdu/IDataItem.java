/*
 * Data item contract: standard data strings, sdRobot name, and an isMe check by cot.
 */
package com.zalretor.iot.protoparser.iec104.model.asdu;

import java.util.List;

/**
 * Iec104协议数据接口
 */
public interface IDataItem {

    List<String> getStandardDatas();

    String getSdRobot();

    boolean isMe(String cot);

}
