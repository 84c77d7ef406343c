/*
 * Holds the identity and new communication settings of a running metering point; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.zalretor.iot.datacenter.openservice.request;

import lombok.Data;

import java.io.Serializable;

/**
 * measSn is a primitive int, so it reads 0 when never set and cannot be null.
 */
@Data
public class EditMeterRequest implements Serializable {
    /**
     * 要编辑的运行状态计量点标识
     */
    private Long runMeasPointId;
    /**
     * 要编辑的运行状态计量点所属组织编号
     */
    private String orgNo;
    /**
     * 要编辑的运行状态计量点所属的接入网关标识
     */
    private Long accessGatewayId;
    /**
     * 要编辑的运行状态计量点所属的接入测量点号
     */
    private int measSn;
    /**
     * 要编辑的运行状态计量点通信方式编号
     */
    private String measCommMode;
    /**
     * 要编辑的运行状态计量点通信规约类型编号
     */
    private String measCommProto;
    /**
     * 要编辑的运行状态计量点通信地址
     */
    private String measCommAddr;


}
