/*
 * Plain serializable data holder for one measurement item row. Lombok generates all accessors,
 * equals, hashCode, toString and both constructors, so none of its logic is hand-written.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class IotMeasItemCodeDo implements Serializable {
    private static final long serialVersionUID = 7189155996611513268L;

    /**
     * Boxed, so it is null until set, unlike the primitive fields below, which default to zero or
     * false.
     */
    private Long id;
    private Long   measItemSortId;
    /** 测量项目类别编号 */
    private String measItemSortNo;
    /** 测量项目编号 */
    private String measItemCode;
    /** 测量项目名称 */
    private String measItemName;
    /** 测量项目描述 */
    private String measItemDesc;
    /** 测量项目单位 */
    private String measItemUnit;
    /** 测量项目扩展字段-类型 */
    private String measItemType;
    /** 测量项目扩展字段-子类型 */
    private String measItemSubtype;
    /** 排序 */
    private int sortSn;
    /** 记录状态 */
    private boolean valid;
    /** 记录创建时间 */
    private long gmtCreate;
    /** 记录最后更新时间 */
    private long gmtModified;
    /** 记录失效时间 */
    private long gmtInvalid;
    /** 乐观锁 */
    private int version;
}
