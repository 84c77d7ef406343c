/*
 * Holds the inputs for adding an access gateway to an organization, including its new name and
 * description, and ties them to the response type they expect. Lombok generates the accessors,
 * equals/hashCode, toString and both constructors.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayAddToOrgResponse;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RunAccessGatewayAddToOrgRequest implements BaseRequest<RunAccessGatewayAddToOrgResponse> {

    private static final long serialVersionUID = 4877509938765385413L;

    private Long devAccessId;

    private String devAccessSortNo;

    private String devAccessNo;

    private String productKey;

    private String clientId;

    private String newOrgNo;

    private String newDevAccessName;

    private String newDevAccessDesc;

    @Override
    public Class<RunAccessGatewayAddToOrgResponse> getResponseClass() {
        return RunAccessGatewayAddToOrgResponse.class;
    }

}
