/*
 * Typed counterpart of the discrete alarm row: the value is an Object paired with a Class
 * describing it, and there is no row id.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @desc: 测点报警离散值最新值
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataAlarmDiscreteValue implements Serializable {
    private static final long serialVersionUID = 3107284415765229271L;
    private Long measPointId;
    /**
     * 报警方案标识
     */
    private String measItemCode;
    private long gmtMeasData;
    private Class measDataClass;
    /**
     * The Lombok equals and hashCode for this class compare this field through the held object's
     * own equals.
     */
    private Object measDataValue;
    /**
     * 测量数据来源 0-Device,1-HIS,2-API,3-DataBase,4-Broker
     */
    private int measDataSource;
    private long gmtCreate;
    private long gmtModified;
}
