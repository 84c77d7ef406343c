/*
 * Carries one device-access record as a serializable value; Lombok generates accessors, equals,
 * hashCode, toString and both constructors.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DevAccessGatewayVo implements Serializable {
    private static final long serialVersionUID = 1408414464861790123L;
    /**
     * Only id can be null; the primitive fields start at false or zero from the empty constructor.
     */
    private Long id;
    private String orgNo;
    private String devAccessSortNo;
    private String devAccessNo;
    private String devAccessName;
    private String devAccessDesc;
    private String devAccessDetail;
    private boolean gateway;
    private boolean trunking;
    private boolean measure;
    private String lifeState;
    private String mfrCode;
    private String modelCode;
    private String upcommProto;
    private String upcommProtoVer;
    private String upcommLogicAddr;
    private int upcommType;
    private String upcommParam;
    private boolean encrypt;
    private String encryptType;
    private String encryptInfo;
    private int sortSn;
    private boolean valid;
    private long gmtCreate;
    private long gmtModified;
    private long gmtInvalid;
    private int version;



}
