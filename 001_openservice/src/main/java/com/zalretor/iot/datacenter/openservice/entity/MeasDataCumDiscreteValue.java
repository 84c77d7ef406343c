/*
 * Serializable holder of the latest discrete energy reading for one measuring point and item. It
 * has the same fields as the discrete row except the id, and @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 电量数据 离散 最新值实体
 **/
@Data
public class MeasDataCumDiscreteValue  implements Serializable {
    private static final long serialVersionUID = 1706904128988612957L;

    /** 测点id */
    private Long measPointId;

    /** 测量项编码 */
    private String measItemCode;

    /** 测量时间 */
    private long gmtMeasData;

    /** 测量值 */
    private BigDecimal measDataValue;

    /** 电量 */
    private BigDecimal measDataRate;

    /** 测点数据标记 */
    private int measDataSource;

    /** 创建时间 */
    private long gmtCreate;

    /** 修改时间 */
    private long gmtModified;

    public MeasDataCumDiscreteValue() {
    }

    /**
     * Hand-written constructor over all eight fields; arguments are positional, and the three long
     * timestamps share a type, so swapping any of them still compiles.
     */
    public MeasDataCumDiscreteValue(Long measPointId, String measItemCode, long gmtMeasData, BigDecimal measDataValue, BigDecimal measDataRate, int measDataSource, long gmtCreate, long gmtModified) {
        this.measPointId = measPointId;
        this.measItemCode = measItemCode;
        this.gmtMeasData = gmtMeasData;
        this.measDataValue = measDataValue;
        this.measDataRate = measDataRate;
        this.measDataSource = measDataSource;
        this.gmtCreate = gmtCreate;
        this.gmtModified = gmtModified;
    }
}
