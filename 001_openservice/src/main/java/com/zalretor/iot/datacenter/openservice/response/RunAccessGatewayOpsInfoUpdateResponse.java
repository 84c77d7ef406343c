/*
 * Response to updating an access gateway's operations and maintenance information, returning the
 * affected gateway configuration.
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
public class RunAccessGatewayOpsInfoUpdateResponse extends BaseResponse {

    private static final long serialVersionUID = -7507485037081042470L;

    /**
     * 修改运维信息的接入网关配置
     */
    private RunAccessGatewayVo runAccessGateway;
}
