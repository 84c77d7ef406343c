/*
 * Pairs the latest-record fields with three BigDecimal rates and an int updatedRate; the all-args
 * constructor takes parameters in field declaration order, so reordering fields silently changes
 * its signature.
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
public class MeasDataLatestVo implements Serializable {
    private static final long serialVersionUID = 5126312443928395230L;
    private Long                id;
    /** 值：测量点id */
    private Long                measPointId;
    /** 数据项编码 */
    private String              measItemCode;
    /** 数据信息,json格式字符串 */
    private String              measDataInfo;
    /** 量测指标项self倍率 */
    private BigDecimal          selfRate;
    /** CT倍率 */
    private BigDecimal          ctRate;
    /** pt倍率 */
    private BigDecimal          ptRate;
    /** 记录的时间 */
    private long                gmtCreate;
    /** 更新时间 */
    private long                gmtModified;
    /**
     * Primitive int, so it is 0 unless set.
     */
    private int                 updatedRate;
}
