/*
 * Serializable data holder for one measurement item sort row. Lombok supplies its accessors,
 * equals, hashCode, toString and both constructors.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class IotMeasItemSortDo implements Serializable {
    /**
     * Fixed so the serialized form keeps the same version number across recompiles.
     */
    private static final long serialVersionUID = -1107265868718422776L;

    private Long   id;
    /** 测量项目类别编号 */
    private String measItemSortNo;
    /** 测量项目类别名称 */
    private String measItemSortName;
    /** 测量项目类别描述 */
    private String measItemSortDesc;
    /**
     * Boxed and may be null, unlike sortSn and the other primitive fields.
     */
    private Long   parentId;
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
