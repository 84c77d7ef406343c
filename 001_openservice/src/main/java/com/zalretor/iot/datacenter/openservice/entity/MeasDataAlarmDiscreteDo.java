/*
 * Serializable row with a measurement point's discrete alarm value for one alarm scheme, plus its
 * source code and timestamps.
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
public class MeasDataAlarmDiscreteDo implements Serializable {
    private static final long serialVersionUID = -1088478993702602882L;
    private Long id;
    private Long measPointId;
    /**
     * 报警方案标识
     */
    private String measItemCode;
    private long gmtMeasData;
    /**
     * Kept as text, unlike the Class and Object pair in MeasDataAlarmDiscreteValue.
     */
    private String alarmValue;
    /**
     * 测量数据来源 0-Device,1-HIS,2-API,3-DataBase,4-Broker
     */
    private int measDataSource;
    private long gmtCreate;
    private long gmtModified;
}
