/*
 * Holds the fields for registering a device terminal, as a BaseRequest typed to
 * GmDevTermRegisterResponse. Lombok generates accessors, equals, hashCode, toString, a no-argument
 * constructor and a constructor taking all sixteen instance fields in declaration order.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.GmDevTermRegisterResponse;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Because encrypt is a Boolean wrapper, Lombok names its getter getEncrypt rather than isEncrypt,
 * and the value is null until set.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class GmDevTermRegisterRequest implements
        BaseRequest<GmDevTermRegisterResponse> {
    private static final long serialVersionUID = 7686641372289372861L;
    /**
     * 供电单位
     */
    private String orgNo;
    /**
     * 终端编号
     */
    private String devTermNo;
    /**
     * 终端名称
     */
    private String devTermName;
    /**
     * 通信协议
     */
    private String devTermCommProto;
    /**
     * 通信协议版本
     */
    private String devTermCommProtoVer;
    /**
     * 通信方式
     */
    private Integer devTermCommMode;
    /**
     * 通信地址
     */
    private String devTermCommAddr;
    /**
     * 通信参数
     */
    private String devTermCommParam;
    /**
     * 是否加密
     */
    private Boolean encrypt;
    /**
     * 加密类型
     */
    private String encryptType;
    /**
     * 加密信息
     */
    private String encryptInfo;
    /**
     * 厂商编号
     */
    private String mfrCode;
    /**
     * 型号编号
     */
    private String modelCode;
    /**
     * 产品key
     */
    private String productKey;
    /**
     * 操作员
     */
    private String operator;

    /**
     * 接入渠道
     */
    private String pathway;

    /**
     * Returns the class matching BaseRequest's type argument, so code holding only the request can
     * name its response type at runtime.
     */
    @Override
    public Class<GmDevTermRegisterResponse> getResponseClass() {
        return GmDevTermRegisterResponse.class;
    }

}
