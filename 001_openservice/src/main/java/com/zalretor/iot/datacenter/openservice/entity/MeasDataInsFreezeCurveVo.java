package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @EntityName: MeasDataInsFreezeCurveVo
 * @description: 测点数据即时类深度冻结(曲线间隔)查询条件对象
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataInsFreezeCurveVo implements Serializable {

    /** 序列化版本号 */
    private static final long serialVersionUID = -1973738381218756257L;

    /**
     * 主键
     */
    private java.lang.Long id;

    /**
     * 测点主键
     */
    private java.lang.Long measPointId;

    /**
     * 测点数据项编号
     */
    private java.lang.String measItemCode;

    /**
     * 测点数据抄表时间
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
     * 自身倍率
     */
    private java.math.BigDecimal selfRate;

    /**
     * CT倍率
     */
    private java.math.BigDecimal ctRate;

    /**
     * PT倍率
     */
    private java.math.BigDecimal ptRate;

    /**
     * 测点数据来源标识
     */
    private int measDataSource;

    /**
     * 测点数据冻结时间
     */
    private long gmtMeasData;

    /**
     * 测点数据冻结方式
     */
    private int freezeMode;

    /**
     * 测点数据创建时间
     */
    private long gmtCreate;

    /**
     * 测点数据修改时间
     */
    private long gmtModified;
}
