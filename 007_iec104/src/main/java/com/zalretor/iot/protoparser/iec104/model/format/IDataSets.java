package com.zalretor.iot.protoparser.iec104.model.format;

import com.zalretor.iot.protoparser.iec104.model.IItemParser;

/**
 * 厂商数据接口
 */
public interface IDataSets {

    /**
     * 获取解码器
     *
     * @param sdRobot 普通解码器名
     */
    IItemParser getParser(String sdRobot);

    /**
     * 获取嵌套的厂商数据
     *
     * @param type 厂商数据类型
     * @param key  厂商数据Key
     */
    String getLocal(String type, Object key);

}
