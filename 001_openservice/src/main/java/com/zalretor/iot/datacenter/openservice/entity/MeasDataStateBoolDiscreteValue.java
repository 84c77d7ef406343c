/*
 * Carries one boolean reading of a measurement point's data item, with its source and three long
 * timestamps; Lombok supplies accessors, equals, hashCode, toString, and both an empty and an
 * all-field constructor.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 状态量-量测历史-离散数据-boolean类型 值实体
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataStateBoolDiscreteValue implements Serializable {
    /**
     * A fixed serial version stops the JVM from computing one that shifts whenever the class
     * changes.
     */
    private static final long serialVersionUID = 3871190527034418651L;
    /** 测量点id */
    private Long                measPointId;
    /** 数据项编码 */
    private String              measItemCode;
    /** 量测数据值 */
    private Boolean             stateValue;
    /** 量测数据源 */
    private int                 measDataSource;
    /** 量测数据时间 */
    private long                gmtMeasData;
    /** 记录的时间 */
    private long                gmtCreate;
    /** 更新时间 */
    private long                gmtModified;
}
