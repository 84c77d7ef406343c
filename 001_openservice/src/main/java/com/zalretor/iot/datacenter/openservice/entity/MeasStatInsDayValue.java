/*
 * Carries one day's statistics for a measurement point and item: data rate, average, maximum and
 * minimum with the times they occurred, source and sample count. Lombok generates accessors,
 * equals, hashCode, toString and both constructors.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes fields in declaration order, so reordering fields silently
 * changes its parameter order for every caller.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MeasStatInsDayValue implements Serializable {

    private static final long serialVersionUID = -4036175530844918887L;

    private Long measPointId;

    private String measItemCode;

    /** 日统计时间 */
    private String dateMeasStat;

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

    private long gmtCreate;

    private long gmtModified;

}
