package com.zalretor.iot.datacenter.openservice;

import com.zalretor.iot.datacenter.openservice.request.MeasStatCumDayBatchGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumDayBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumDayGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumDayGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumMonthBatchGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumMonthBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumMonthGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumMonthGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumYearBatchGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumYearBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumYearGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatCumYearGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsDayBatchGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsDayBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsDayGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsDayGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsMonthBatchGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsMonthBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsMonthGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsMonthGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsYearBatchGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsYearBatchGetRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsYearGetRangeRequest;
import com.zalretor.iot.datacenter.openservice.request.MeasStatInsYearGetRequest;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumDayBatchGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumDayBatchGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumDayGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumDayGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumMonthBatchGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumMonthBatchGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumMonthGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumMonthGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumYearBatchGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumYearBatchGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumYearGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatCumYearGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsDayBatchGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsDayBatchGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsDayGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsDayGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsMonthBatchGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsMonthBatchGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsMonthGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsMonthGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsYearBatchGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsYearBatchGetResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsYearGetRangeResponse;
import com.zalretor.iot.datacenter.openservice.response.MeasStatInsYearGetResponse;

/**
 * 测量统计
 */
public interface MeasStatService {

    /**
     * 获取测量统计即时Day
     */
    MeasStatInsDayGetResponse getMeasStatInsDay(MeasStatInsDayGetRequest request);

    /**
     * 批量获取测量统计即时Day
     */
    MeasStatInsDayBatchGetResponse batchGetMeasStatInsDay(MeasStatInsDayBatchGetRequest request);

    /**
     * 查询测量统计即时Day
     */
    MeasStatInsDayGetRangeResponse getRangeMeasStatInsDay(MeasStatInsDayGetRangeRequest request);

    /**
     * 批量查询测量统计即时Day
     */
    MeasStatInsDayBatchGetRangeResponse batchGetRangeMeasStatInsDay(MeasStatInsDayBatchGetRangeRequest request);

    /**
     * 获取测量统计即时Mon
     */
    MeasStatInsMonthGetResponse getMeasStatInsMonth(MeasStatInsMonthGetRequest request);

    /**
     * 批量获取测量统计即时Mon
     */
    MeasStatInsMonthBatchGetResponse batchGetMeasStatInsMonth(MeasStatInsMonthBatchGetRequest request);

    /**
     * 查询测量统计即时Mon
     */
    MeasStatInsMonthGetRangeResponse getRangeMeasStatInsMonth(MeasStatInsMonthGetRangeRequest request);

    /**
     * 批量查询测量统计即时Mon
     */
    MeasStatInsMonthBatchGetRangeResponse batchGetRangeMeasStatInsMonth(MeasStatInsMonthBatchGetRangeRequest request);

    /**
     * 获取测量统计即时Year
     */
    MeasStatInsYearGetResponse getMeasStatInsYear(MeasStatInsYearGetRequest request);

    /**
     * 批量获取测量统计即时Year
     */
    MeasStatInsYearBatchGetResponse batchGetMeasStatInsYear(MeasStatInsYearBatchGetRequest request);

    /**
     * 查询测量统计即时Year
     */
    MeasStatInsYearGetRangeResponse getRangeMeasStatInsYear(MeasStatInsYearGetRangeRequest request);

    /**
     * 批量查询测量统计即时Year
     */
    MeasStatInsYearBatchGetRangeResponse batchGetRangeMeasStatInsYear(MeasStatInsYearBatchGetRangeRequest request);

    /**
     * 获取测量统计冻结Day
     */
    MeasStatCumDayGetResponse getMeasStatCumDay(MeasStatCumDayGetRequest request);

    /**
     * 批量获取测量统计冻结Day
     */
    MeasStatCumDayBatchGetResponse batchGetMeasStatCumDay(MeasStatCumDayBatchGetRequest request);

    /**
     * 查询测量统计冻结Day
     */
    MeasStatCumDayGetRangeResponse getRangeMeasStatCumDay(MeasStatCumDayGetRangeRequest request);

    /**
     * 查询测量统计冻结Day，用于用量差值
     */
    MeasStatCumDayGetRangeResponse getRangeMeasStatCumDayForUsageDval(MeasStatCumDayGetRangeRequest request);

    /**
     * 批量查询测量统计冻结Day
     */
    MeasStatCumDayBatchGetRangeResponse batchGetRangeMeasStatCumDay(MeasStatCumDayBatchGetRangeRequest request);

    /**
     * 获取测量统计冻结Mon
     */
    MeasStatCumMonthGetResponse getMeasStatCumMonth(MeasStatCumMonthGetRequest request);

    /**
     * 批量获取测量统计冻结Mon
     */
    MeasStatCumMonthBatchGetResponse batchGetMeasStatCumMonth(MeasStatCumMonthBatchGetRequest request);

    /**
     * 查询测量统计冻结Mon
     */
    MeasStatCumMonthGetRangeResponse getRangeMeasStatCumMonth(MeasStatCumMonthGetRangeRequest request);

    /**
     * 批量查询测量统计冻结Mon
     */
    MeasStatCumMonthBatchGetRangeResponse batchGetRangeMeasStatCumMonth(MeasStatCumMonthBatchGetRangeRequest request);

    /**
     * 获取测量统计冻结Year
     */
    MeasStatCumYearGetResponse getMeasStatCumYear(MeasStatCumYearGetRequest request);

    /**
     * 批量获取测量统计冻结Year
     */
    MeasStatCumYearBatchGetResponse batchGetMeasStatCumYear(MeasStatCumYearBatchGetRequest request);

    /**
     * 查询测量统计冻结Year
     */
    MeasStatCumYearGetRangeResponse getRangeMeasStatCumYear(MeasStatCumYearGetRangeRequest request);

    /**
     * 批量查询测量统计冻结Year
     */
    MeasStatCumYearBatchGetRangeResponse batchGetRangeMeasStatCumYear(MeasStatCumYearBatchGetRangeRequest request);

}
