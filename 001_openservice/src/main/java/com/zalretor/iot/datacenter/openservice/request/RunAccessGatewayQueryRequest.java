/*
 * Holds the filter criteria for a query of running edge gateways, sent as a BaseRequest whose
 * reply type is RunAccessGatewayQueryResponse. Lombok's @Data generates accessors, equals,
 * hashCode and toString, and @AllArgsConstructor takes every field in declaration order, so
 * reordering or adding fields changes that constructor's parameter list. Most filters are Sets, so
 * a value given twice is kept only once.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayQueryResponse;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Set;

/**
 * 功能说明：数据公共 运行边缘网关查询请求参数类
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RunAccessGatewayQueryRequest implements BaseRequest<RunAccessGatewayQueryResponse> {

    /**
     * 序列化版本UID
     */
    private static final long serialVersionUID = -8227129285719950717L;

    /**
     * devAccessId
     */
    private Set<Long> devAccessIdSet;

    /**
     * 机构编号
     */
    private Set<String> orgNoSet;

    /**
     * 机构设备接入内部编号
     */
    private Set<String> devAccessSortNoSet;

    /**
     * 机构设备接入编号
     */
    private Set<String> devAccessNoSet;

    /**
     * 产品型号
     */
    private Set<String> productKeySet;

    /**
     * 客户端ID
     */
    private Set<String> clientIdSet;

    /**
     * 上联通信协议
     */
    private Set<String> upcommProtoSet;

    /**
     * 协议版本
     */
    private Set<String> upcommProtoVerSet;

    /**
     * 上联逻辑地址
     */
    private Set<String> upcommLogicAddrSet;

    /**
     * 生命周期状态
     */
    private Set<String> lifeStateSet;

    /**
     * 运行状态
     */
    private Set<String> runStatusSet;

    /**
     * 是否在线
     */
    private Boolean online;

    /**
     * 接入点名称 模糊搜索
     */
    private String devAccessNameFuzzy;

    /**
     * 上联逻辑地址 模糊搜索
     */
    private String upcommLogicAddrFuzzy;

    /**
     * 返回值类型
     */
    @Override
    public Class<RunAccessGatewayQueryResponse> getResponseClass() {

        // The class token must name the same type as BaseRequest's type argument in the class
        // header; changing one without the other breaks compilation of this override.
        return RunAccessGatewayQueryResponse.class;
    }
}
