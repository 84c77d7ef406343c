/*
 * Serializable measuring-point record grouping organisation, access IDs, communication settings
 * and last-activity timestamps; Lombok's @Data supplies accessors, equals/hashCode and toString,
 * and the all-args constructor takes the fields in declaration order.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 测点对象
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RunMeasPointDo implements Serializable {
    /**
     * Fixed, so serialized instances don't depend on a compiler-computed UID.
     */
    private static final long serialVersionUID = 7141658087277268781L;


    /**
     * Boxed Long, so it is null after the no-arg constructor, whereas measKind, measSn,
     * measCommPort and the gmt times start at zero.
     */
    private Long id;

    /** 组织编码 **/
    private String orgNo;

    /** 计量点ID **/
    private Long accessMeasureId;

    /** 接入汇聚单元ID **/
    private Long accessTrunkingId;

    /** 接入网关ID **/
    private Long accessGatewayId;

    /** 测点类型 **/
    private int measKind;

    /** 测点序号 **/
    private int measSn;

    /** 测点通信方式 **/
    private String measCommMode;

    /** 测点通信协议 **/
    private String measCommProto;

    /** 测点通信地址 **/
    private String measCommAddr;

    /** 测点通信端口 **/
    private int measCommPort;

    /** 测点通信参数 **/
    private String measCommParam;

    /** 最新通讯时间 **/
    private long gmtMessageUp;

    /** 最新数据时间 **/
    private long gmtMeasdataUp;

    /** 最新告警时间 **/
    private long gmtAlarmUp;

    /** 记录创建时间 **/
    private long gmtCreate;

    /** 记录最后修改时间 **/
    private long gmtModified;

    /** 数据版本 **/
    private int version;
}
