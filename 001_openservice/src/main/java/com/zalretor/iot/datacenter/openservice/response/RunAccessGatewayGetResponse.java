/*
 * Response to fetching one access gateway, returning its configuration together with the list of
 * measurement points configured on it, plus the BaseResponse fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.RunAccessGatewayVo;
import com.zalretor.iot.datacenter.openservice.entity.RunMeasPointVo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * The all-args constructor takes runAccessGateway and then runMeasPointList, in field declaration
 * order, because static fields are excluded.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
public class RunAccessGatewayGetResponse extends BaseResponse {

    private static final long serialVersionUID = -722917629198633491L;

    /**
     * 接入网关配置
     */
    private RunAccessGatewayVo runAccessGateway;

    /**
     * 接入网关已配置测点列表
     */
    private List<RunMeasPointVo> runMeasPointList;
}
