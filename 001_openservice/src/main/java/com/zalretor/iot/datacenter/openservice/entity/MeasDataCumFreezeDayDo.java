/*
 * Holds one daily cumulative freeze record as a Serializable bean, with Lombok-generated
 * accessors, equals, hashCode, toString and constructors. Unlike the curve records, the freeze
 * moment here is a Date, while the reading, create and modify times remain long.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 累计量日冻结实体类
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataCumFreezeDayDo implements Serializable {


    /**
     * Unset primitive int and long fields read as 0, so a zero cannot be told apart from a value
     * that was never set.
     */
    private static final long serialVersionUID = 216773390186225421L;

    /**
     * id
     */
    private Long id;
    /**
     * 测量点id
     */
    private Long measPointId;
    /**
     * 量测量代码
     */
    private String measItemCode;
    /**
     * 冻结日期
     */
    private Date dateMeasFreeze;
    /**
     * 累计值
     */
    private BigDecimal measDataValue;
    /**
     * 倍率
     */
    private BigDecimal measDataRate;
    /**
     * 数据源
     */
    private int measDataSource;
    /**
     * 抄表时间
     */
    private long gmtMeasData;
    /**
     * 采集方式
     */
    private int freezeMode;
    /**
     * 创建时间
     */
    private long gmtCreate;
    /**
     * 修改时间
     */
    private long gmtModified;

}
