/*
 * Response to marking an access gateway offline, returning the configuration of the gateway whose
 * offline state was set.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.RunAccessGatewayVo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * With callSuper = true, two responses are equal only if their inherited BaseResponse fields also
 * match.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
public class RunAccessGatewayOfflineSetResponse extends BaseResponse {

    private static final long serialVersionUID = -8031291734004601218L;

    /**
     * 设置离线状态的接入网关配置
     */
    private RunAccessGatewayVo runAccessGateway;
}
