/*
 * Response to changing an access gateway's name or description, returning the configuration of the
 * gateway whose name and description were changed.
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
public class RunAccessGatewayNameAndDescUpdateResponse extends BaseResponse {

    /**
     * This fixed version id must stay the same; changing it makes forms serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 6597538206023960672L;

    /**
     * 修改名称、描述的接入网关配置
     */
    private RunAccessGatewayVo runAccessGateway;
}
