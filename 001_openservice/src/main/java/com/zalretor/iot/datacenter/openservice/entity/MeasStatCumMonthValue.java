/*
 * Carries one measuring point's monthly figures for a cumulative reading: start and end readings
 * with their collection times, the month's usage and an array of daily usages. Lombok generates
 * accessors, equals, hashCode, toString and both constructors. The all-arguments constructor
 * follows field declaration order, so reordering fields changes its parameter list.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 测点累计量的月度统计值
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MeasStatCumMonthValue implements Serializable {
    /**
     * Pinned so serialized instances stay readable after recompiling; changing it makes earlier
     * serialized streams fail to deserialize.
     */
    private static final long serialVersionUID = -2846122963830775615L;
    /**
     * 测点ID
     */
    private Long measPointId;

    /**
     * 测量数据项目
     */
    private String measItemCode;

    /**
     * 测量数据统计类型
     */
    private String monthMeasStat;

    /**
     * 数据采集频率
     */
    private BigDecimal measDataRate;

    /**
     * 月初示值
     */
    private BigDecimal startMval;

    /**
     * 月初示值的采集时间
     */
    private long gmtStartMval;

    /**
     * 月末示值
     */
    private BigDecimal endMval;

    /**
     * 月末示值的采集时间
     */
    private long gmtEndMval;

    /**
     * 月用量
     */
    private BigDecimal usageMval;

    /**
     * 日用量列表
     */
    private BigDecimal[] usageDvals;

    /**
     * 统计数据来源
     */
    private String statDataSource;

    /**
     * 创建时间
     */
    private long gmtCreate;

    /**
     * 修改时间
     */
    private long gmtModified;
}
