/*
 * Serializable record of one discrete energy-data row keyed by id; Lombok's @Data supplies
 * accessors, equals, hashCode and toString over all fields.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 电量数据 离散 实体
 **/
@Data
@AllArgsConstructor
public class MeasDataCumDiscreteDo implements Serializable {
    private static final long serialVersionUID = -4626690378364727784L;

    /** 主键 */
    private Long id;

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

    public MeasDataCumDiscreteDo() {
    }

}
