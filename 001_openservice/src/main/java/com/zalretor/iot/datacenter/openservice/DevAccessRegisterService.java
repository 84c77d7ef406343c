package com.zalretor.iot.datacenter.openservice;

import com.zalretor.iot.datacenter.openservice.request.GmDevMeterModifyRequest;
import com.zalretor.iot.datacenter.openservice.request.GmDevTermCancelRequest;
import com.zalretor.iot.datacenter.openservice.request.GmDevTermModifyRequest;
import com.zalretor.iot.datacenter.openservice.request.GmDevTermRegisterRequest;
import com.zalretor.iot.datacenter.openservice.request.NewDevAccessGatewayRegisterRequest;
import com.zalretor.iot.datacenter.openservice.request.RegisteredDevAccessGatewayGetRequest;
import com.zalretor.iot.datacenter.openservice.response.GmDevMeterModifyResponse;
import com.zalretor.iot.datacenter.openservice.response.GmDevTermCancelResponse;
import com.zalretor.iot.datacenter.openservice.response.GmDevTermModifyResponse;
import com.zalretor.iot.datacenter.openservice.response.GmDevTermRegisterResponse;
import com.zalretor.iot.datacenter.openservice.response.NewDevAccessGatewayRegisterResponse;
import com.zalretor.iot.datacenter.openservice.response.RegisteredDevAccessGatewayGetResponse;

/**
 * 设备注册
 */
public interface DevAccessRegisterService {

    /**
     * 获取已注册设备接入网关
     */
    RegisteredDevAccessGatewayGetResponse getRegisteredDevAccessGateway(RegisteredDevAccessGatewayGetRequest request);

    /**
     * 注册新的设备接入网关
     */
    NewDevAccessGatewayRegisterResponse registerNewDevAccessGateway(NewDevAccessGatewayRegisterRequest request);

    /**
     * 注销国网终端设备
     */
    GmDevTermCancelResponse cancelGmDevTerm(GmDevTermCancelRequest request);

    /**
     * 修改国网设备终端
     */
    GmDevTermModifyResponse modifyGmDevTerm(GmDevTermModifyRequest request);

    /**
     * 注册国网设备终端
     */
    GmDevTermRegisterResponse registerGmDevTerm(GmDevTermRegisterRequest request);

    /**
     * 更新国网电表信息
     */
    GmDevMeterModifyResponse modifyGmDevMeter(GmDevMeterModifyRequest request);
}
