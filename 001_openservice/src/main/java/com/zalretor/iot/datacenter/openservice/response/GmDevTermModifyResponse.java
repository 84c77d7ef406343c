/*
 * Modification response with the same seven fields in the same order as GmDevTermCancelResponse,
 * so both all-args constructors take identical argument lists; equality also compares
 * BaseResponse's fields.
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
 * @Description: 接入点（终端）设备修改响应实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class GmDevTermModifyResponse extends BaseResponse {

    /**
     * Static, so left out of Lombok's constructor and equality; if instances are serialized,
     * changing it makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = 8464889835107994728L;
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
     * Sixth constructor argument, after runMeasPointList.
     */
    private Long accessGatewayId;

    /**
     * Last constructor argument; adding fields after it changes the constructor signature.
     */
    private Long acsampMeasPointId;
}
