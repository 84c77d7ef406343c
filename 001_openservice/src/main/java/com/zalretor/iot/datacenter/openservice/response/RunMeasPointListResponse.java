/*
 * Response carrying a list of measurement point configurations alongside the BaseResponse fields;
 * unlike the gateway query response, it has no separate count.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.RunMeasPointVo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * The list stays null until it is set, because the no-arg constructor assigns nothing.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
public class RunMeasPointListResponse extends BaseResponse {

    private static final long serialVersionUID = -6669721196461691770L;

    /**
     * 接入测点配置列表
     */
    private List<RunMeasPointVo> runMeasPointList;
}
