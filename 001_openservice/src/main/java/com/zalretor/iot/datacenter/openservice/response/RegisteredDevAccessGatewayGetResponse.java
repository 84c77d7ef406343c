/*
 * Carries an already registered gateway with the same four parts as the registration response:
 * device gateway, device measure list, runtime gateway and runtime measurement point list, with
 * equality also covering BaseResponse fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.DevAccessGatewayVo;
import com.zalretor.iot.datacenter.openservice.entity.DevAccessMeasureVo;
import com.zalretor.iot.datacenter.openservice.entity.RunAccessGatewayVo;
import com.zalretor.iot.datacenter.openservice.entity.RunMeasPointVo;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 已注册的设备网关及网关中的设备测点信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class RegisteredDevAccessGatewayGetResponse extends BaseResponse {
    /**
     * Keep fixed; a different id rejects previously serialized instances on deserialization.
     */
    private static final long serialVersionUID = 2118531753341486680L;

    /** 设备网关Vo对象 */
    private DevAccessGatewayVo devAccessGateway;

    /** 设备测量量列表 */
    private List<DevAccessMeasureVo> devAccessMeasureList;

    /** 运行网关Vo对象 */
    private RunAccessGatewayVo runAccessGateway;

    /** 运行测点列表 */
    private List<RunMeasPointVo> runMeasPointList;
}
