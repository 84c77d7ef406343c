/*
 * Holds one access gateway record as a serializable value object: its numbering and department,
 * device classification, upstream communication settings, semantic encryption settings, current
 * run state and link endpoints, and the last event and audit times. Lombok generates getters,
 * setters, equals, hashCode, toString, a no-argument constructor and an all-arguments constructor.
 * The all-arguments constructor takes the fields in declaration order, so reordering or inserting
 * fields changes its parameter list for every caller. Primitive fields such as the boolean flags,
 * the int codes and the long times read as false or 0 when never set. The boxed id, parentId and
 * the two port fields can be null, so a missing value is distinguishable from zero only on those
 * fields.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 接入程序网关表 实体封装类
 * </p>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RunAccessGatewayVo implements Serializable {

    /**
     * The fixed serialVersionUID keeps earlier serialized instances readable after fields are
     * added or removed. Changing this value makes Java deserialization of those instances fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 3164391569931589496L;

    /**
     * 编号
     */
    private Long id;
    /**
     * 系统部门编号
     */
    private String orgNo;
    /**
     * 设备接入排序编号
     */
    private String devAccessSortNo;
    /**
     * 设备接入编号
     */
    private String devAccessNo;
    /**
     * 设备接入名称
     */
    private String devAccessName;
    /**
     * 设备接入描述
     */
    private String devAccessDesc;
    /**
     * 设备接入详情
     */
    private String devAccessDetail;
    /**
     * 网关标识
     */
    private boolean gateway;
    /**
     * 关联设备
     */
    private boolean trunking;
    /**
     * 计量属性
     */
    private boolean measure;
    /**
     * 生命状态标识
     */
    private String lifeState;
    /**
     * 生产厂家代码
     */
    private String mfrCode;
    /**
     * 设备类型代码
     */
    private String modelCode;
    /**
     * 产品标识
     */
    private String productKey;
    /**
     * 外部编号
     */
    private String clientId;
    /**
     * 上行协议
     */
    private String upcommProto;
    /**
     * 上行协议版本
     */
    private String upcommProtoVer;
    /**
     * 上行逻辑寻址
     */
    private String upcommLogicAddr;
    /**
     * 上行通信类型
     */
    private int upcommType;
    /**
     * 上行通信参数
     */
    private String upcommParam;
    /**
     * 级联设备
     */
    private boolean cascade;
    /**
     * 父级编号
     */
    private Long parentId;
    /**
     * 语义加密标识
     */
    private boolean encrypt;
    /**
     * 语义加密类型
     */
    private String encryptType;
    /**
     * 语义加密信息
     */
    private String encryptInfo;
    /**
     * 当前运行状态
     */
    private int runStatus;
    /**
     * 运行参数暂存
     */
    private String runParam;
    /**
     * 当前运行方式
     */
    private int runMode;
    /**
     * 当前心跳周期(s)
     */
    private int runHeartbeatCycle;
    /**
     * 当前链路IP(C)
     */
    private String runClientIp;
    /**
     * 当前链路端口(C)
     */
    private Integer runClientPort;
    /**
     * 当前链路IP(S)
     */
    private String runServerIp;
    /**
     * 当前链路端口(S)
     */
    private Integer runServerPort;
    /**
     * 当前链路APN(S)
     */
    private String runServerApn;
    /**
     * 当前软件版本
     */
    private String softwareVer;
    /**
     * 当前硬件版本
     */
    private String hardwareVer;
    /**
     * 计量点计数
     */
    private int measPointCount;
    /**
     * 连接状态
     */
    private boolean online;
    /**
     * 上次连接时间
     */
    private long gmtConnectedAt;
    /**
     * 上次心跳时间
     */
    private long gmtHeartbeatUp;
    /**
     * 上次报文时间
     */
    private long gmtMessageUp;
    /**
     * 上次数据时间
     */
    private long gmtMeasdataUp;
    /**
     * 上次告警时间
     */
    private long gmtAlarmUp;
    /**
     * 上次断开时间
     */
    private long gmtOffline;
    /**
     * 创建时间
     */
    private long gmtCreate;
    /**
     * 修改时间
     */
    private long gmtModified;
    /**
     * 版本号
     */
    private int version;

}
