/*
 * Carries the filter criteria for an access gateway query: sets of exact IDs, organization and
 * sort numbers, protocols, addresses and life states, plus two fuzzy text terms. Lombok generates
 * accessors, a no-args constructor and an all-args constructor taking the fields in declaration
 * order. getResponseClass tells a caller to expect a DevAccessGatewayQueryResponse.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.DevAccessGatewayQueryResponse;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Set;

/**
 * 查询接入网关的请求对象。
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DevAccessGatewayQueryRequest implements BaseRequest<DevAccessGatewayQueryResponse> {
    /**
     * A fixed value stops Java serialization from deriving one from the class shape, so a
     * compatible field change alone does not break reading older streams.
     */
    private static final long serialVersionUID = -8249970502551092640L;
    /**
     * 要查询的接入网关 ID 集合。
     */
    private Set<Long> devAccessIdSet;
    /**
     * 要查询的接入网关的所属组织编号集合。
     */
    private Set<String> orgNoSet;
    /**
     * 要查询的接入网关的分层分区编号集合。
     */
    private Set<String> devAccessSortNoSet;
    /**
     * 要查询的接入网关的编号集合。
     */
    private Set<String> devAccessNoSet;
    /**
     * 要查询的接入网关支持的规约类型编号集合。
     */
    private Set<String> upcommProtoSet;
    /**
     * 要查询的接入网关支持的规约版本编号集合。
     */
    private Set<String> upcommProtoVerSet;
    /**
     * 要查询的接入网关通信逻辑地址集合。
     */
    private Set<String> upcommLogicAddrSet;
    /**
     * 要查询的接入网关生命周期状态集合。
     */
    private Set<String> lifeStateSet;

    /**
     * 要查询的模糊“接入网关中文名称”。
     */
    private String devAccessNameFuzzy;
    /**
     * 要查询的模糊“接入网关通信逻辑地址”。
     */
    private String upcommLogicAddrFuzzy;


    @Override
    public Class<DevAccessGatewayQueryResponse> getResponseClass() {
        // Returning the class literal lets callers know the response type without an instance.
        return DevAccessGatewayQueryResponse.class;
    }
}
