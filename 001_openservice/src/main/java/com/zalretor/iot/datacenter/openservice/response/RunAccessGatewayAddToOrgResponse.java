/*
 * Wraps a single runtime gateway value object in a response, with Lombok accessors and equality
 * that includes BaseResponse fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.RunAccessGatewayVo;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class RunAccessGatewayAddToOrgResponse extends BaseResponse {
    private static final long serialVersionUID = 3808434776844302674L;

    /**
     * Null unless set or passed to the all-arguments constructor.
     */
    private RunAccessGatewayVo runAccessGateway;
}
