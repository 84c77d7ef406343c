/*
 * Holds one access type record: its number, name and description, three capability flags, sort
 * order, validity flag, record timestamps and version. It has the devAccessSortNo field and the
 * gateway, trunking and measure flags in common with DevAccessTrunkingVo.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated all-args constructor takes its parameters in field declaration order, with id
 * first and version last.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class IotDevAccessSortDo implements Serializable {
    private static final long serialVersionUID = 5093443423092428219L;
    /**
     * The id is a boxed Long so it can be null.
     */
    private Long id;

    /**
     * 接入类型编号
     */
    private String    devAccessSortNo;

    /**
     * 接入类型名称
     */
    private String    devAccessSortName;

    /**
     * 接入类型说明
     */
    private String    devAccessSortDesc;

    /**
     * 可以担当网关
     */
    private boolean   gateway;

    /**
     * 可以作为子设备
     */
    private boolean   trunking;

    /**
     * 可以实现测量
     */
    private boolean   measure;

    /**
     * 排序号
     */
    private int       sortSn;

    /**
     * 有效性标识
     */
    private boolean   valid;

    /**
     * 记录创建时间
     */
    private long      gmtCreate;

    /**
     * 记录修改时间
     */
    private long      gmtModified;

    /**
     * 记录失效时间
     */
    private long      gmtInvalid;

    /**
     * 版本号
     */
    private int       version;
}
