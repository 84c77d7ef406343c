/*
 * Data holder, not Serializable, whose accessors, equals, hashCode and toString come from Lombok
 * @Data.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import lombok.Data;

/**
 * The int fields isValid and isDelete get getters named getIsValid and getIsDelete, since Lombok
 * strips the is prefix only for booleans.
 */
@Data
public class IotPointMeasItemCodeDo {
    private Long id;
    /** 点表项目编号 */
    private String pointItemCode;
    /** 测量项目编号 */
    private String measItemCode;
    /** 测量接入模式 */
    private String measCommMode;
    /** 测量接入协议 */
    private String measCommProto;
    /** 记录状态 */
    private int isValid;
    /** 记录创建时间 */
    private Long gmtCreate;
    /** 记录最后更新时间 */
    private Long gmtModified;
    //逻辑删除
    private int isDelete;
    //实际删除时间
    private Long gmtDelete;
    /** 乐观锁 */
    private String version;
}
