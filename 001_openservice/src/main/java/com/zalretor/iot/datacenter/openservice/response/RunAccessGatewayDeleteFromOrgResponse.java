/*
 * Response to removing an access gateway from an organization, carrying the deleted gateway's
 * configuration alongside the status fields inherited from BaseResponse.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.RunAccessGatewayVo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok generates accessors and both constructors, and its equality also compares the inherited
 * BaseResponse fields.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
public class RunAccessGatewayDeleteFromOrgResponse extends BaseResponse {

    private static final long serialVersionUID = 7228047153372435015L;

    /**
     * 已删除的接入网关配置
     */
    private RunAccessGatewayVo runAccessGateway;
}
