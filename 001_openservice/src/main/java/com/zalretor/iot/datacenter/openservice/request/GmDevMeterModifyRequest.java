/*
 * Carries the same metering point edit fields as EditMeterRequest, but as a BaseRequest whose
 * getResponseClass names GmDevMeterModifyResponse as the reply type.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.GmDevMeterModifyResponse;
import lombok.Data;

/**
 * measSn is a primitive int, so an unset value reads 0, not null.
 */
@Data
public class GmDevMeterModifyRequest implements BaseRequest<GmDevMeterModifyResponse> {
    /**
     * 要编辑的运行状态计量点标识
     */
    private Long runMeasPointId;
    /**
     * 要编辑的运行状态计量点所属组织编号
     */
    private String orgNo;
    /**
     * 要编辑的运行状态计量点所属的接入网关标识
     */
    private Long accessGatewayId;
    /**
     * 要编辑的运行状态计量点所属的接入测量点号
     */
    private int measSn;
    /**
     * 要编辑的运行状态计量点通信方式编号
     */
    private String measCommMode;
    /**
     * 要编辑的运行状态计量点通信规约类型编号
     */
    private String measCommProto;
    /**
     * 要编辑的运行状态计量点通信地址
     */
    private String measCommAddr;

    @Override
    public Class<GmDevMeterModifyResponse> getResponseClass() {
        // The class literal lets callers pick the response type without an instance.
        return GmDevMeterModifyResponse.class;
    }

}
