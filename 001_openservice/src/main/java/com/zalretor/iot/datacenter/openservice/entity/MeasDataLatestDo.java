/*
 * Holds one latest-measurement record (point id, item code, JSON text payload and two long
 * timestamps); Lombok generates accessors, equals, hashCode, toString and both constructors.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataLatestDo implements Serializable {
    /**
     * Fixed serialization id; changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = -9130850666838133407L;
    private Long                id;
    /** 测量点id */
    private Long                measPointId;
    /** 数据项编码 */
    private String              measItemCode;
    /** 数据信息,json格式字符串 */
    private String              measDataInfo;
    /** 记录的时间 */
    private long                gmtCreate;
    /** 更新时间 */
    private long                gmtModified;
}
