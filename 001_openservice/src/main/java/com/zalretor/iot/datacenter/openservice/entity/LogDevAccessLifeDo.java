/*
 * Serializable record of one lifecycle state change of an access entry, keeping old and new states
 * as strings; Lombok supplies accessors, equality and both constructors.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @desc: 拓展属性生命周期变更日志
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LogDevAccessLifeDo implements Serializable {
    private static final long serialVersionUID = 6608471324818580002L;

    private Long id;

    /** 拓展属性变化以为类型：1-'新增物模型树', 2-'物模型树,单属性/服务映射', 3-'物模型树,单属性/服务删除/失效', 4-'物模型树,删除', 5-'物模型树,失效'*/
    private int logType;

    private Long devAccessId;

    private String oldLifeState;

    private String newLifeState;
    /**
     * 变更途径
     */
    private String alterPathway;
    /**
     * 变更执行者
     */
    private String alterOper;

    /**
     * Primitive, so it defaults to 0 when unset, unlike the nullable Long ids.
     */
    private long gmtAlter;
}
