package com.zalretor.iot.datacenter.openservice;

import com.zalretor.iot.datacenter.openservice.request.MeasDataAlarmDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeCurveBatchGetMTPsRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeCurveBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeCurveGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeCurveGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeDayGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataCumFreezeDayGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataInsDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataInsFreezeCurveGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataInsFreezeCurveGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataLatestBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataLatestGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataStateBoolDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataStateCharDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasDataStatsDiscreteGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.response.MeasDataAlarmDiscreteGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataCumDiscreteGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeCurveBatchGetMTPsResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeCurveBatchGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeCurveGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeCurveGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeDayGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeDayGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataInsDiscreteGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataInsFreezeCurveGetRangeListResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataInsFreezeCurveGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataInsFreezeCurveGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataLatestBatchGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataLatestGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataStateBoolDiscreteGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataStateCharDiscreteGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasDataStatsDiscreteGetRangeResponse;

import java.util.List;

/**
 * 测量数据
 *
 */
public interface MeasDataService {

    /**
     * 获取测量数据最新
     */
    MeasDataLatestGetResponse getMeasDataLatest(MeasDataLatestGetRequest request);

    /**
     * 批量获取测量数据最新
     */
    MeasDataLatestBatchGetResponse batchGetMeasDataLatest(MeasDataLatestBatchGetRequest request);

    /**
     * 查询测量数据即时离散：查询历史轨迹（例如：负荷曲线、遥测等时序数据）
     */
    MeasDataInsDiscreteGetRangeResponse getRangeMeasDataInsDiscrete(MeasDataInsDiscreteGetRangeRequest request);

    /**
     * 获取测量数据即时曲线(冻结定时)
     */
    MeasDataInsFreezeCurveGetResponse getMeasDataInsFreezeCurve(MeasDataInsFreezeCurveGetRequest request);

    /**
     * 查询测量数据即时曲线(冻结定时)
     */
    MeasDataInsFreezeCurveGetRangeResponse getRangeMeasDataInsFreezeCurve(MeasDataInsFreezeCurveGetRangeRequest request);

    /**
     * 批量查询测量数据即时曲线(冻结定时)
     */
    MeasDataInsFreezeCurveGetRangeListResponse getRangeMeasDataInsFreezeCurveList(List<MeasDataInsFreezeCurveGetRangeRequest> requestList);

    /**
     * 查询测量数据累积离散：查询所有历史记录
     */
    MeasDataCumDiscreteGetRangeResponse getRangeMeasDataCumDiscrete(MeasDataCumDiscreteGetRangeRequest request);

    /**
     * 获取测量数据累积冻结
     */
    MeasDataCumFreezeCurveGetResponse getMeasDataCumFreezeCurve(MeasDataCumFreezeCurveGetRequest request);

    /**
     * 批量获取测量数据累积冻结
     */
    MeasDataCumFreezeCurveBatchGetResponse batchGetMeasDataCumFreezeCurve(MeasDataCumFreezeCurveBatchGetRequest request);

    /**
     * 批量获取测量数据累积冻结(MTPs批量)
     */
    MeasDataCumFreezeCurveBatchGetMTPsResponse batchGetMTPsMeasDataCumFreezeCurve(MeasDataCumFreezeCurveBatchGetMTPsRequest request);

    /**
     * 查询测量数据累积冻结：查询所有历史记录
     */
    MeasDataCumFreezeCurveGetRangeResponse getRangeMeasDataCumFreezeCurve(MeasDataCumFreezeCurveGetRangeRequest request);

    /**
     * 测量数据累积冻结 D
     */
    MeasDataCumFreezeDayGetResponse getMeasDataCumFreezeDay(MeasDataCumFreezeDayGetRequest request);

    /**
     * 查询测量数据累积冻结 D
     */
    MeasDataCumFreezeDayGetRangeResponse getRangeMeasDataCumFreezeDay(MeasDataCumFreezeDayGetRangeRequest request);

    /**
     * 查询测量数据状态 查询所有历史记录
     */
    MeasDataStateBoolDiscreteGetRangeResponse getRangeMeasDataStateBoolDiscrete(MeasDataStateBoolDiscreteGetRangeRequest request);

    /**
     * 查询测量数据状态 查询所有历史记录
     */
    MeasDataStateCharDiscreteGetRangeResponse getRangeMeasDataStateCharDiscrete(MeasDataStateCharDiscreteGetRangeRequest request);

    /**
     * 查询测量数据统计 查询所有历史记录
     */
    MeasDataStatsDiscreteGetRangeResponse getRangeMeasDataStatsDiscrete(MeasDataStatsDiscreteGetRangeRequest request);

    /**
     * 查询测量数据告警 查询所有历史记录
     */
    MeasDataAlarmDiscreteGetRangeResponse getRangeMeasDataAlarmDiscrete(MeasDataAlarmDiscreteGetRangeRequest request);

}
