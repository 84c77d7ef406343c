/*
 * Holds the organization number and gateway identifiers for removing an access gateway from an
 * organization. It binds them to the response type its caller gets back, and Lombok generates the
 * accessors and constructors.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayNameAndDescUpdateResponse;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RunAccessGatewayDeleteFromOrgRequest implements BaseRequest<RunAccessGatewayNameAndDescUpdateResponse> {

    private static final long serialVersionUID = 4442152213394044016L;

    private String orgNo;

    private Long devAccessId;

    private String devAccessSortNo;

    private String devAccessNo;

    private String productKey;

    private String clientId;

    @Override
    public Class<RunAccessGatewayNameAndDescUpdateResponse> getResponseClass() {
        return RunAccessGatewayNameAndDescUpdateResponse.class;
    }

}
