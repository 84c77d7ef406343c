/*
 * Serializable value object holding one measurement point's access record: its IDs, the trunk and
 * gateway it connects through, upstream and measurement communication settings, which kinds of
 * quantity are enabled, and the latest upload and audit times. Lombok generates the accessors,
 * equals/hashCode/toString and both constructors. The all-args constructor takes its parameters in
 * field declaration order, so reordering fields silently changes that signature for callers.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Boolean fields get isX getters, such as isEnableElec, and equals/hashCode compare every
 * non-static field.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RunMeasPointVo implements Serializable {

    /**
     * A fixed serialVersionUID keeps older serialized instances readable; changing it makes them
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7659374024830083545L;

    /**
     * The ID fields are boxed and may be null, while the primitive fields default to 0 or false,
     * so an unset value looks the same as a real zero.
     */
    private Long id;

    private String orgNo;

    /**
     * 接入量测id
     */
    private Long accessMeasureId;
    /**
     * 接入量测排序号
     */
    private String accessMeasureSortNo;
    /**
     * 接入量测编号
     */
    private String accessMeasureNo;
    /**
     * 接入量测名称
     */
    private String accessMeasureName;
    /**
     * 接入量测描述
     */
    private String accessMeasureDesc;
    /**
     * 接入量测附加描述
     */
    private String accessMeasureDetail;
    /**
     * 接入量测厂商编号
     */
    private String accessMeasureMfrCode;
    /**
     * 接入量测型号
     */
    private String accessMeasureModelCode;
    /**
     * 接入干线id
     */
    private Long accessTrunkingId;
    /**
     * 接入干线通信地址
     */
    private String trunkCommAddr;
    /**
     * 接入网关id
     */
    private Long accessGatewayId;
    /**
     * 接入网关编号
     */
    private String accessGatewayNo;
    /**
     * 接入网关名称
     */
    private String accessGatewayName;
    /**
     * 上行通信协议
     */
    private String upcommProto;
    /**
     * 上行通信协议版本
     */
    private String upcommProtoVer;
    /**
     * 上行通信逻辑地址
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
     * 量测种类
     */
    private int measKind;
    /**
     * 量测序号
     */
    private int measSn;
    /**
     * 量测通信方式
     */
    private String measCommMode;
    /**
     * 量测通信协议
     */
    private String measCommProto;
    /**
     * 量测通信地址
     */
    private String measCommAddr;
    /**
     * 量测启用电量
     */
    private boolean enableElec;
    /**
     * 量测电量相数
     */
    private int elecPhaseCount;
    /**
     * 量测启用水量
     */
    private boolean enableWater;
    /**
     * 量测启用气量
     */
    private boolean enableGas;
    /**
     * 量测启用热量
     */
    private boolean enableHeat;
    /**
     * 量测启用蒸汽量
     */
    private boolean enableSteam;
    /**
     * 量测通信端口
     */
    private int measCommPort;
    /**
     * 量测通信参数
     */
    private String measCommParam;

    /**
     * 最近消息上行时间
     */
    private long gmtMessageUp;
    /**
     * 最近量测上行时间
     */
    private long gmtMeasdataUp;
    /**
     * 最近告警上行时间
     */
    private long gmtAlarmUp;

    /**
     * As with the last-upload times, an unset value reads as 0 rather than null.
     */
    private long gmtCreate;

    private long gmtModified;

    private int version;
}
