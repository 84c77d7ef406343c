/*
 * Serializable record of one change to an access entry's entity, keeping the before and after
 * values as strings; Lombok supplies accessors, equality and both constructors.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @desc: 物模型拓展属性变更日志
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LogDevAccessEntityDo implements Serializable {
    private static final long serialVersionUID = 8102633733096453740L;

    /**
     * Field order here sets the parameter order of the all-args constructor, so reordering fields
     * changes its signature.
     */
    private Long id;

    /**
     * 物模型拓展变化以为类型：1-'新增物模型树', 2-'物模型树,单属性/服务映射', 3-'物模型树,单属性/服务删除/失效', 4-'物模型树,删除', 5-'物模型树,失效'
     */
    private int logType;

    private Long devAccessId;

    private String oldEntity;

    private String newEntity;
    /**
     * 变更途径
     */
    private String alterPathway;
    /**
     * 变更执行者
     */
    private String alterOper;

    private long gmtAlter;
}
