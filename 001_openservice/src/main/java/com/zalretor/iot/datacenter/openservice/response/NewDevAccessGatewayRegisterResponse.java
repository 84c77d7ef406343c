/*
 * Bundles everything describing a gateway in one response: the device gateway and its measure
 * list, plus the runtime gateway and its measurement point list; all four fields start null with
 * the no-argument constructor, and the all-arguments constructor takes them in declaration order.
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
 * new dev access gateway register response
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class NewDevAccessGatewayRegisterResponse extends BaseResponse {
    /**
     * Changing it breaks deserializing earlier serialized instances.
     */
    private static final long serialVersionUID = -5707658509367997361L;
    /** 设备网关Vo对象 */
    private DevAccessGatewayVo devAccessGateway;
    /** 设备测量量列表 */
    private List<DevAccessMeasureVo> devAccessMeasureList;
    /** 运行网关Vo对象 */
    private RunAccessGatewayVo runAccessGateway;
    /** 运行测点列表 */
    private List<RunMeasPointVo> runMeasPointList;
}
