/*
 * Cancellation response bundling a gateway record, its trunking and measure lists, its runtime
 * gateway record, a runtime point list and two IDs. Lombok builds accessors, a seven-argument
 * constructor in field order, and equality that also compares BaseResponse's fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.DevAccessGatewayVo;
import com.zalretor.iot.datacenter.openservice.entity.DevAccessMeasureVo;
import com.zalretor.iot.datacenter.openservice.entity.DevAccessTrunkingVo;
import com.zalretor.iot.datacenter.openservice.entity.RunAccessGatewayVo;
import com.zalretor.iot.datacenter.openservice.entity.RunMeasPointVo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @Description: 终端注销返回
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class GmDevTermCancelResponse extends BaseResponse {

    /**
     * Static, so excluded from the generated constructor and equality; if instances are
     * serialized, keep it fixed so earlier serialized forms still load.
     */
    private static final long serialVersionUID = -3907792577283882421L;

    /**
     * 接入点设备(终端)表
     */
    private DevAccessGatewayVo devAccessGateway;

    /**
     * 接入轨线表
     */
    private List<DevAccessTrunkingVo> devAccessTrunkingList;

    /**
     * 接入点量测对象表
     */
    private List<DevAccessMeasureVo> devAccessMeasureList;

    /**
     * 运行接入点设备(终端)表
     */
    private RunAccessGatewayVo runAccessGateway;

    /**
     * 运行接入点量测对象表
     */
    private List<RunMeasPointVo> runMeasPointList;

    /**
     * Set separately from devAccessGateway; nothing in this class links the two values.
     */
    private Long accessGatewayId;

    /**
     * Last constructor argument, so adding a field after it changes that constructor's signature.
     */
    private Long acsampMeasPointId;
}
