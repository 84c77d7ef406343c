/*
 * Response to fetching a single measurement point, carrying its configuration together with the
 * BaseResponse fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.RunMeasPointVo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok supplies getters, setters, a no-arg constructor and a one-argument constructor that takes
 * runMeasPoint.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
public class RunMeasPointGetResponse extends BaseResponse {

    private static final long serialVersionUID = 6306313300992703107L;

    /**
     * 接入测点配置
     */
    private RunMeasPointVo runMeasPoint;
}
