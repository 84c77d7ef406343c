/*
 * Holds a gateway id, operator and pathway as a request paired with GmDevTermCancelResponse;
 * Lombok generates accessors, equals/hashCode/toString and both constructors.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.GmDevTermCancelResponse;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class GmDevTermCancelRequest implements BaseRequest<GmDevTermCancelResponse>{

    private static final long serialVersionUID = -7707650846829903447L;

    private Long accessGatewayId;
    private String operator;
    private String pathway;

    /**
     * Returns the class literal so the response type is available at runtime despite generic
     * erasure.
     */
    @Override
    public Class<GmDevTermCancelResponse> getResponseClass() {
        return GmDevTermCancelResponse.class;
    }
}
