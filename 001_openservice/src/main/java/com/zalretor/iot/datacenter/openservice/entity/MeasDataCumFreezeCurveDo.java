/*
 * Serializable row of frozen energy history for a measuring point, holding both the freeze time
 * and the report time plus a freeze mode. @Data generates accessors, equals, hashCode and
 * toString, and the two explicit constructors cover empty and fully populated creation.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 电量数据 冻结 历史数据
 **/
@Data
public class MeasDataCumFreezeCurveDo implements Serializable {
    private static final long serialVersionUID = 6831317809535034060L;

    /** 主键 */
    private Long id;

    /** 测点id */
    private Long measPointId;

    /** 测量项编码 */
    private String measItemCode;

    /** 冻结时间 */
    private long gmtMeasFreeze;

    /** 测量值 */
    private BigDecimal measDataValue;

    /** 电量 */
    private BigDecimal measDataRate;

    /** 测点数据标记 */
    private int measDataSource;

    /** 数据上报时间 */
    private long gmtMeasData;

    /** 冻结模式 */
    private int freezeMode;

    /** 创建时间 */
    private long gmtCreate;

    /** 修改时间 */
    private long gmtModified;

    /**
     * Explicit because declaring the all-fields constructor removes the implicit no-argument one.
     */
    public MeasDataCumFreezeCurveDo() {
    }

    /**
     * Callers pass gmtMeasData after measDataSource, not beside gmtMeasFreeze; with four long
     * timestamps and two ints, a swapped argument still compiles.
     */
    public MeasDataCumFreezeCurveDo(Long id, Long measPointId, String measItemCode, long gmtMeasFreeze, BigDecimal measDataValue, BigDecimal measDataRate, int measDataSource, long gmtMeasData, int freezeMode, long gmtCreate, long gmtModified) {
        this.id = id;
        this.measPointId = measPointId;
        this.measItemCode = measItemCode;
        this.gmtMeasFreeze = gmtMeasFreeze;
        this.measDataValue = measDataValue;
        this.measDataRate = measDataRate;
        this.measDataSource = measDataSource;
        this.gmtMeasData = gmtMeasData;
        this.freezeMode = freezeMode;
        this.gmtCreate = gmtCreate;
        this.gmtModified = gmtModified;
    }
}
