package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @EntityName: MeasDataInsFreezeCurveValue
 * @description:测点数据即时类深度冻结(曲线间隔)实体对象(值对象)
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataInsFreezeCurveValue implements Serializable {

    /** 序列化版本号 */
    private static final long serialVersionUID = -5189649234286168289L;

    /**
     * 测点主键
     */
    private java.lang.Long measPointId;

    /**
     * 测点数据项编号
     */
    private java.lang.String measItemCode;

    /**
     * 测点数据冻结日期时间
     */
    private long gmtMeasFreeze;

    /**
     * 测点数据数值
     */
    private java.math.BigDecimal measDataValue;

    /**
     * 测点数据倍率
     */
    private java.math.BigDecimal measDataRate;

    /**
     * 测点数据来源标识
     */
    private int measDataSource;

    /**
     * 测点数据冻结方式
     */
    private int freezeMode;

    /**
     * 测点数据读取日期时间
     */
    private long gmtMeasDataReading;

    /**
     * 测点数据创建时间
     */
    private long gmtCreate;

    /**
     * 测点数据修改时间
     */
    private long gmtModified;

}
