/*
 * Carries a latest measurement with its value held as an untyped Object next to the Class
 * describing it, plus a source code and three long timestamps.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataLatestInfo implements Serializable {
    private static final long serialVersionUID = -2717667634194540731L;
    private Long                measPointId;
    private String              measItemCode;
    /** 数据项类型 */
    private Class               measDataClass;
    /** 量测数据值 */
    private Object              measDataValue;
    /** 量测数据源 */
    private int                 measDataSource;
    /**
     * Primitive long, so it reads 0 when unset, whereas the Long id defaults to null.
     */
    private long                gmtMeasDataLatest;
    /** 记录的时间 */
    private long                gmtCreate;
    /** 更新时间 */
    private long                gmtModified;
}
