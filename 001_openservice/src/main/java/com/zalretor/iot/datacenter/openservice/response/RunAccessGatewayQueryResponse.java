/*
 * Response to an access gateway query, pairing a count with a list of access gateway
 * configurations.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.RunAccessGatewayVo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * runAccessGatewayCount is a primitive int set independently of runAccessGatewayList, so when
 * unset it reads 0 while the list stays null.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
public class RunAccessGatewayQueryResponse extends BaseResponse {

    private static final long serialVersionUID = -1828276170574171470L;

    /**
     * 接入网关配置条数
     */
    private int runAccessGatewayCount;

    /**
     * 接入网关配置列表
     */
    private List<RunAccessGatewayVo> runAccessGatewayList;
}
