/*
 * Bundles an acquisition gateway device with its channel devices, measuring devices, the gateway's
 * run data and the measuring points' run data, plus two ids, into one response. Lombok adds
 * accessors, a no-argument constructor, an all-argument constructor whose parameters follow the
 * field order, and equals and hashCode that also use BaseResponse's.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.DevAccessGatewayVo;
import com.zalretor.iot.datacenter.openservice.entity.DevAccessMeasureVo;
import com.zalretor.iot.datacenter.openservice.entity.DevAccessTrunkingVo;
import com.zalretor.iot.datacenter.openservice.entity.RunAccessGatewayVo;
import com.zalretor.iot.datacenter.openservice.entity.RunMeasPointVo;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class GmDevTermRegisterResponse extends BaseResponse {
    private static final long serialVersionUID = 4411369520381645409L;

    private DevAccessGatewayVo devAccessGateway;//采集网关设备
    private List<DevAccessTrunkingVo> devAccessTrunkingList;//采集通道设备
    private List<DevAccessMeasureVo> devAccessMeasureList;//采集量测设备
    private RunAccessGatewayVo runAccessGateway;//采集网关运行数据
    private List<RunMeasPointVo> runMeasPointList;//量测点运行数据
    private Long accessGatewayId;
    private Long acsampMeasPointId;//双计负一点测量点Id
}
