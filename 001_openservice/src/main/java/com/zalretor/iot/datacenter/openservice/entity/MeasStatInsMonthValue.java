/*
 * Carries one month's statistics for a measurement point and item, with the same figures as the
 * daily record. Lombok generates accessors, equality, toString and both constructors.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MeasStatInsMonthValue implements Serializable {

    private static final long serialVersionUID = 4325938278211631282L;

    private Long measPointId;

    private String measItemCode;

    /** 月统计时间 */
    private String monthMeasStat;

    /** 数据率 */
    private BigDecimal measDataRate;

    /** (被统计的指标)该时间范围内的平均值 */
    private BigDecimal avgValue;

    /** (被统计的指标)该时间范围内的最大值 */
    private BigDecimal maxValue;

    /** (被统计的指标)该时间范围内的最大值对应的数据时间 */
    private long gmtMaxValue;

    /** (被统计的指标)该时间范围内的最小值 */
    private BigDecimal minValue;

    /** (被统计的指标)该时间范围内的最小值对应的数据时间 */
    private long gmtMinValue;

    /** 统计源 */
    private String statDataSource;

    /** 统计所使用的数据数量 */
    private int statDataCount;

    /**
     * These timestamps and the min/max times are primitive long, so unset values read as 0 rather
     * than null, unlike the BigDecimal figures.
     */
    private long gmtCreate;

    private long gmtModified;
}
