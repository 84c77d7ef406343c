/*
 * Carries a cumulative freeze curve record as a Serializable bean. Besides the overall rate, it
 * has separate self, CT and PT rate fields. Lombok supplies accessors, equals and hashCode built
 * from every field, and an all-fields constructor in declaration order.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 累计量冻结曲线实体类
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataCumFreezeCurveVo implements Serializable {


    /**
     * Since equals uses BigDecimal.equals, rates such as 1.0 and 1.00 make two otherwise equal
     * records unequal.
     */
    private static final long serialVersionUID = -2290656751334126108L;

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
     * 冻结时间
     */
    private long gmtMeasFreeze;

    /**
     * 累计值
     */
    private BigDecimal measDataValue;

    /**
     * 倍率
     */
    private BigDecimal measDataRate;

    /**
     * 自身倍率
     */
    private BigDecimal selfRate;

    /**
     * CT
     */
    private BigDecimal ctRate;

    /**
     * PT
     */
    private BigDecimal ptRate;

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
