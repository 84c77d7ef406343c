/*
 * Carries an upload channel's identifiers (id, tenant number, access group number, channel number,
 * product key, terminal number) together with its access protocol, logical address and offline
 * time, typed to the matching offline-set response. Lombok generates accessors, equals, hashCode,
 * toString and both constructors. Because gmtOffline is a primitive long, an unset offline time
 * reads as 0, never null, unlike the boxed devAccessId.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayOfflineSetResponse;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * RunAccessGatewayOfflineSet修改请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RunAccessGatewayOfflineSetRequest implements BaseRequest<RunAccessGatewayOfflineSetResponse> {
    /**
     * 默认序列化id
     */
    private static final long serialVersionUID = 1462460381179588414L;
    /**
     * 上送通道id
     */
    private Long devAccessId;
    /**
     * 租户编号
     * <p>
     * 平台统一分配的编号
     */
    private String orgNo;
    /**
     * 接入组编号
     * <p>
     * 租户自己分配的接入组编号
     */
    private String devAccessSortNo;
    /**
     * 上送通道编号
     * <p>
     * 租户自己分配的上送通道编号
     */
    private String devAccessNo;
    /**
     * 产品键
     */
    private String productKey;
    /**
     * 终端编号
     */
    private String clientId;
    /**
     * 接入协议
     */
    private String upcommProto;
    /**
     * 接入段终端逻辑地址
     */
    private String upcommLogicAddr;
    /**
     * 设备离线时间
     */
    private long gmtOffline;

    /**
     * 获取响应类
     *
     * @return 响应类
     */
    @Override
    public Class<RunAccessGatewayOfflineSetResponse> getResponseClass() {
        // Gives the reply type as a class object, since the BaseRequest type argument is not
        // available at runtime.
        return RunAccessGatewayOfflineSetResponse.class;
    }
}
