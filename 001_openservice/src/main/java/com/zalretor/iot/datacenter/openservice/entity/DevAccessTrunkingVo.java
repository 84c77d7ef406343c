/*
 * Holds one access subtype record: the organisation code, the access type number it belongs under,
 * the subtype's number, name and descriptions, three capability flags, life state, manufacturer
 * and model codes, communication address, sort order, validity flag, three record timestamps and a
 * version. Lombok generates the accessors, equality, toString and both constructors.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * For the primitive boolean fields Lombok names the getters isGateway, isTrunking, isMeasure and
 * isValid rather than get-prefixed ones.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DevAccessTrunkingVo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 5131930481627147050L;
    /**
     * The id is a boxed Long so it can be null, while the primitive fields default to 0 or false.
     */
    private Long        id;

    /**
     * 机构代码
     */
    private String      orgNo;

    /**
     * 接入类型编号
     */
    private String      devAccessSortNo;

    /**
     * 接入子类型编号
     */
    private String      devAccessNo;

    /**
     * 接入子类型名称
     */
    private String      devAccessName;

    /**
     * 接入子类型说明
     */
    private String      devAccessDesc;

    /**
     * 详细说明
     */
    private String      devAccessDetail;

    /**
     * 可以担当网关
     */
    private boolean     gateway;

    /**
     * 可以作为子设备
     */
    private boolean     trunking;

    /**
     * 可以实现测量
     */
    private boolean     measure;

    /**
     * 生命状态
     */
    private String      lifeState;

    /**
     * 制造商编号
     */
    private String      mfrCode;

    /**
     * 型号
     */
    private String      modelCode;

    /**
     * 通讯地址
     */
    private String      trunkCommAddr;

    /**
     * 排序号
     */
    private int         sortSn;

    /**
     * 有效性标识
     */
    private boolean     valid;

    /**
     * 记录创建时间
     */
    private long        gmtCreate;

    /**
     * 记录修改时间
     */
    private long        gmtModified;

    /**
     * 记录失效时间
     */
    private long        gmtInvalid;

    /**
     * 版本号
     */
    private int         version;
}
