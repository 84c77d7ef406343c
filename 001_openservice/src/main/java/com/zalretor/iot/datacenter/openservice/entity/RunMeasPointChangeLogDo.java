/*
 * Serializable change-log record holding a subset of the measuring-point fields in RunMeasPointDo;
 * Lombok generates accessors, equals/hashCode, toString and both constructors.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 测点变更日志对象
 * @see com.zalretor.iot.datacenter.openservice.entity.RunMeasPointDo
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RunMeasPointChangeLogDo implements Serializable {
    private static final long serialVersionUID = 7141658087277268781L;


    /**
     * Boxed, so it is null until set, while the primitive time and version fields below default to
     * zero instead.
     */
    private Long id;

    private String sn;

    /** 组织编码 **/
    private String orgNo;

    /** 计量点ID **/
    private Long accessMeasureId;

    /** 接入网关ID **/
    private Long accessGatewayId;

    /** 测点通信地址 **/
    private String measCommAddr;

    /** 记录创建时间 **/
    private long gmtCreate;

    /** 记录最后修改时间 **/
    private long gmtModified;

    /** 数据版本 **/
    private int version;
}
