/*
 * Carries one measuring point's yearly figures for a cumulative reading: start and end readings
 * with their collection times, the year's usage and an array of monthly usages. Lombok generates
 * accessors, equals, hashCode, toString and both constructors. Time fields are primitive long, so
 * after the no-argument constructor they read 0 rather than null.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 测点累计量的年度统计值
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MeasStatCumYearValue implements Serializable {
    /**
     * Pinned so serialized instances stay readable after recompiling; changing it makes earlier
     * serialized streams fail to deserialize.
     */
    private static final long serialVersionUID = 4246747696596039807L;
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
    private String yearMeasStat;

    /**
     * 数据采集频率
     */
    private BigDecimal measDataRate;

    /**
     * 年初示值
     */
    private BigDecimal startYval;

    /**
     * 年初示值的采集时间
     */
    private long gmtStartYval;

    /**
     * 年末示值
     */
    private BigDecimal endYval;
    /**
     * 年末示值的采集时间
     */
    private long gmtEndYval;

    /**
     * 年用量
     */
    private BigDecimal usageYval;

    /**
     * 月度用量列表
     */
    private BigDecimal[] usageMvals;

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
