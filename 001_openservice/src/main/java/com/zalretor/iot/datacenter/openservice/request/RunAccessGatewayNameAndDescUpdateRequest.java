/*
 * Carries the fields for renaming and re-describing an upload channel: its identifiers (id, tenant
 * number, access group number, channel number, product key, terminal number) plus the new name and
 * description. Lombok generates accessors, equals, hashCode, toString and both constructors, and
 * the all-args constructor takes fields in declaration order, so reordering fields changes its
 * signature.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayNameAndDescUpdateResponse;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * RunAccessGatewayNameAndDesc修改请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RunAccessGatewayNameAndDescUpdateRequest implements BaseRequest<RunAccessGatewayNameAndDescUpdateResponse> {
    /**
     * 默认序列化id
     */
    private static final long serialVersionUID = 6999490841582934401L;
    /**
     * 上送通道id
     */
    private Long devAccessId;
    /**
     * 租户编号
     * <p>
     * 平台统一分配的编号
     */
    private String orgNo;
    /**
     * 接入组编号
     * <p>
     * 租户自己分配的接入组编号
     */
    private String devAccessSortNo;
    /**
     * 上送通道编号
     * <p>
     * 租户自己分配的上送通道编号
     */
    private String devAccessNo;
    /**
     * 产品键
     */
    private String productKey;
    /**
     * 终端编号
     */
    private String clientId;
    /**
     * 新上送通道名称
     */
    private String newDevAccessName;
    /**
     * 新上送通道描述
     */
    private String newDevAccessDesc;

    /**
     * 获取响应类
     *
     * @return 响应类
     */
    @Override
    public Class<RunAccessGatewayNameAndDescUpdateResponse> getResponseClass() {
        // Returns the response type as a runtime class, because the generic parameter on
        // BaseRequest is erased and cannot be read from an instance.
        return RunAccessGatewayNameAndDescUpdateResponse.class;
    }
}
