/*
 * Carries the identifying fields of one edge gateway together with the run status to record for
 * it, as a BaseRequest answered by RunAccessGatewayRunStatusUpdateResponse. Unlike the other
 * fields, runStatus is a primitive int, so an instance built with the no-argument constructor
 * holds 0 there rather than null.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayRunStatusUpdateResponse;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能说明：数据公共 运行边缘网关状态更新请求参数类
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RunAccessGatewayRunStatusUpdateRequest implements BaseRequest<RunAccessGatewayRunStatusUpdateResponse> {

    /**
     * 序列化版本UID
     */
    private static final long serialVersionUID = -3016938452002699074L;

    /**
     * devAccessId
     */
    private Long devAccessId;

    /**
     * 机构编号
     */
    private String orgNo;

    /**
     * 机构设备接入内部编号
     */
    private String devAccessSortNo;

    /**
     * 机构设备接入编号
     */
    private String devAccessNo;

    /**
     * 产品型号
     */
    private String productKey;

    /**
     * 客户端ID
     */
    private String clientId;

    /**
     * 上联通信协议
     */
    private String upcommProto;

    /**
     * 上联逻辑地址
     */
    private String upcommLogicAddr;

    /**
     * 运行状态
     */
    private int runStatus;

    /**
     * 返回值类型
     */
    @Override
    public Class<RunAccessGatewayRunStatusUpdateResponse> getResponseClass() {

        // Returns the reply type matching BaseRequest's type argument; the two must change
        // together.
        return RunAccessGatewayRunStatusUpdateResponse.class;
    }
}
