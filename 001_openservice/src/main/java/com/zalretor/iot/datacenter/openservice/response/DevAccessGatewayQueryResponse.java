/*
 * Query response pairing a gateway count with a list of gateway records; the count is a separate
 * int, so nothing here keeps it equal to the list size.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.DevAccessGatewayVo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @Description: 终端查询响应实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class DevAccessGatewayQueryResponse extends BaseResponse {

    /**
     * Static, so Lombok leaves it out of the constructors, accessors and equality.
     */
    private static final long serialVersionUID = 2997934856405405312L;

    /**
     * 设备表总数
     */
    private int devAccessGatewayCount;

    /**
     * 接入终端设备返回列表
     */
    private List<DevAccessGatewayVo> devAccessGatewayList;
}
