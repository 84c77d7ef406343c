/*
 * Lombok-generated data holder for a device access record's identifiers, uplink addressing, client
 * and server endpoints, software and hardware versions and activity timestamps, bound to its
 * response type through BaseRequest.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayOpsInfoUpdateResponse;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 更新接入网络代理，运行信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RunAccessGatewayOpsInfoUpdateRequest implements BaseRequest<RunAccessGatewayOpsInfoUpdateResponse> {

    private static final long serialVersionUID = -8520599937001916014L;

    private Long devAccessId;
    private String orgNo;
    private String devAccessSortNo;
    private String devAccessNo;
    private String productKey;
    private String clientId;
    private String upcommProto;
    private String upcommLogicAddr;
    private String runParam;
    private String runClientIp;
    /**
     * Ports and timestamps are boxed, so each may be left null.
     */
    private Integer runClientPort;
    private String runServerIp;
    private Integer runServerPort;
    private String runServerApn;
    private String softwareVer;
    private String hardwareVer;
    private Long gmtConnectedAt;
    private Long gmtHeartbeatUp;
    private Long gmtMessageUp;
    private Long gmtMeasdataUp;
    private Long gmtAlarmUp;

    @Override
    public Class<RunAccessGatewayOpsInfoUpdateResponse> getResponseClass() {
        // Must stay the same type as BaseRequest's generic argument; change both together.
        return RunAccessGatewayOpsInfoUpdateResponse.class;
    }
}
