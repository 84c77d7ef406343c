/*
 * Holds the lookup criteria for fetching one access gateway: its id, organization, identifiers and
 * uplink protocol and logical address. It binds them to the response type they expect, and Lombok
 * generates the accessors and constructors.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayGetResponse;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RunAccessGatewayGetRequest implements BaseRequest<RunAccessGatewayGetResponse> {

    private static final long serialVersionUID = 5448959524634959646L;

    private Long devAccessId;

    private String orgNo;

    private String devAccessSortNo;

    private String devAccessNo;

    private String productKey;

    private String clientId;

    private String upcommProto;

    private String upcommLogicAddr;

    @Override
    public Class<RunAccessGatewayGetResponse> getResponseClass() {
        return RunAccessGatewayGetResponse.class;
    }

}
