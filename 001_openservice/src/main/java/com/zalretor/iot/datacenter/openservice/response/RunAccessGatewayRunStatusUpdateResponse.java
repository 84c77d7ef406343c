/*
 * Response to changing an access gateway's run status, returning the configuration of the gateway
 * whose status was updated.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.RunAccessGatewayVo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
public class RunAccessGatewayRunStatusUpdateResponse extends BaseResponse {

    /**
     * Serialization version for this class; changing it breaks deserialization of instances
     * written with the old value.
     */
    private static final long serialVersionUID = 4726480635639370848L;

    /**
     * 修改运行状态的接入网关配置
     */
    private RunAccessGatewayVo runAccessGateway;
}
