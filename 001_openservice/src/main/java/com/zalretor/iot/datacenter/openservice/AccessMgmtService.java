package com.zalretor.iot.datacenter.openservice;

import com.zalretor.iot.datacenter.openservice.request.DevAccessGatewayQueryRequest;
import com.zalretor.iot.datacenter.openservice.request.EditMeterRequest;
import com.zalretor.iot.datacenter.openservice.request.RunAccessGatewayAddToOrgRequest;
import com.zalretor.iot.datacenter.openservice.request.RunAccessGatewayDeleteFromOrgRequest;
import com.zalretor.iot.datacenter.openservice.request.RunAccessGatewayGetRequest;
import com.zalretor.iot.datacenter.openservice.request.RunAccessGatewayNameAndDescUpdateRequest;
import com.zalretor.iot.datacenter.openservice.request.RunAccessGatewayOfflineSetRequest;
import com.zalretor.iot.datacenter.openservice.request.RunAccessGatewayOpsInfoUpdateRequest;
import com.zalretor.iot.datacenter.openservice.request.RunAccessGatewayQueryRequest;
import com.zalretor.iot.datacenter.openservice.request.RunAccessGatewayRunStatusUpdateRequest;
import com.zalretor.iot.datacenter.openservice.request.RunMeasPointGetRequest;
import com.zalretor.iot.datacenter.openservice.request.RunMeasPointNameAndDescUpdateRequest;
import com.zalretor.iot.datacenter.openservice.request.RunMeasPointOpsInfoBatchUpdateRequest;
import com.zalretor.iot.datacenter.openservice.request.RunMeasPointOpsInfoUpdateRequest;
import com.zalretor.iot.datacenter.openservice.request.SyncRequest;
import com.zalretor.iot.datacenter.openservice.response.BrushMeterResponse;
import com.zalretor.iot.datacenter.openservice.response.DevAccessGatewayQueryResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayAddToOrgResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayDeleteFromOrgResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayGetResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayNameAndDescUpdateResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayOfflineSetResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayOpsInfoUpdateResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayQueryResponse;
import com.zalretor.iot.datacenter.openservice.response.RunAccessGatewayRunStatusUpdateResponse;
import com.zalretor.iot.datacenter.openservice.response.RunMeasPointGetResponse;
import com.zalretor.iot.datacenter.openservice.response.RunMeasPointListResponse;
import com.zalretor.iot.datacenter.openservice.response.RunMeasPointNameAndDescUpdateResponse;
import com.zalretor.iot.datacenter.openservice.response.RunMeasPointOpsInfoBatchUpdateResponse;
import com.zalretor.iot.datacenter.openservice.response.RunMeasPointOpsInfoUpdateResponse;

import java.util.List;

/**
 * 接入网关与测点管理
 *
 */
public interface AccessMgmtService {

    /**
     * 设备接入网关查询
     */
    DevAccessGatewayQueryResponse queryDevAccessGateway(DevAccessGatewayQueryRequest request);

    /**
     * 运行接入网关获取
     */
    RunAccessGatewayGetResponse getRunAccessGateway(RunAccessGatewayGetRequest request);

    /**
     * 运行接入网关名称和描述更新
     */
    RunAccessGatewayNameAndDescUpdateResponse updateRunAccessGatewayNameAndDesc(RunAccessGatewayNameAndDescUpdateRequest request);

    /**
     * 运行接入网关运行状态更新
     */
    RunAccessGatewayRunStatusUpdateResponse updateRunAccessGatewayRunStatus(RunAccessGatewayRunStatusUpdateRequest request);

    /**
     * 运行接入网关运维信息更新
     */
    RunAccessGatewayOpsInfoUpdateResponse updateRunAccessGatewayOpsInfo(RunAccessGatewayOpsInfoUpdateRequest request);

    /**
     * 运行接入网关离线设置
     */
    RunAccessGatewayOfflineSetResponse setRunAccessGatewayOffline(RunAccessGatewayOfflineSetRequest request);

    /**
     * 运行接入网关加入组织
     */
    RunAccessGatewayAddToOrgResponse addToOrgRunAccessGateway(RunAccessGatewayAddToOrgRequest request);

    /**
     * 运行接入网关离开组织
     */
    RunAccessGatewayDeleteFromOrgResponse deleteFromOrgRunAccessGateway(RunAccessGatewayDeleteFromOrgRequest request);

    /**
     * 运行接入网关查询
     */
    RunAccessGatewayQueryResponse queryRunAccessGateway(RunAccessGatewayQueryRequest request);

    /**
     * 运行测点获取
     */
    RunMeasPointGetResponse getRunMeasPoint(RunMeasPointGetRequest request);

    /**
     * 运行测点名称和描述更新
     */
    RunMeasPointNameAndDescUpdateResponse updateRunMeasPointNameAndDesc(RunMeasPointNameAndDescUpdateRequest request);

    /**
     * 运行测点运维信息更新
     */
    RunMeasPointOpsInfoUpdateResponse updateRunMeasPointOpsInfo(RunMeasPointOpsInfoUpdateRequest request);

    /**
     * 运行测点运维信息批量更新
     */
    RunMeasPointOpsInfoBatchUpdateResponse batchUpdateRunMeasPointOpsInfo(RunMeasPointOpsInfoBatchUpdateRequest request);

    /**
     * 刷表
     * @param termSn 终端sn
     */
    RunAccessGatewayRunStatusUpdateResponse brushMeter(String termSn, String asset);

    /**
     * 根据终端sn查询出电表情况
     * @param sn 终端sn
     * @return 电表情况
     */
    RunMeasPointListResponse getRunMeasPointListBySn(String sn);

    /**
     * 为终端添加电表
     * @param sn 终端sn
     */
    BrushMeterResponse addTermMeter(String sn,String meterNo);

    /**
     * 删除某个电表
     */
    void delTermMeter(Long id);

    /**
     * 编辑电表
     */
    void editMeter(EditMeterRequest request);

    /**
     * 同步
     * @param syncRequestList 终端电表情况
     */
    RunMeasPointListResponse sync(List<SyncRequest> syncRequestList);

}
