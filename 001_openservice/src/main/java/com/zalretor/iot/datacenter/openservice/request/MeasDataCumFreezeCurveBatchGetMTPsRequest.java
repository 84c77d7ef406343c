/*
 * Requests freeze-curve data for sets of points, item codes and freeze times, so one request can
 * cover many time-points per metric. Lombok null-checks all three sets in the constructors and
 * setters. measDataSideType stays 2 unless the all-args constructor or its setter supplies another
 * value. getResponseClass names the response type.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeCurveBatchGetMTPsResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * 不同测点对同一measItemCode在不同时间冻结曲线的获取(即mtp自由)
 * 名字中的 mtp 解释: metrics time-point 即 metrics在各time-point上的 data 1-to-N
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasDataCumFreezeCurveBatchGetMTPsRequest implements BaseRequest<MeasDataCumFreezeCurveBatchGetMTPsResponse> {
    /**
     * Pinned id that Java serialization compares when reading the object back.
     */
    private static final long serialVersionUID = 6735186912716087795L;

    /**
     * 要取的MeasPoint的Id集合(必须)
     */
    @NonNull
    private Set<Long> measPointIdSet;

    /**
     * 要取的MeasItem的code集合(必须)
     */
    @NonNull
    private Set<String> measItemCodeSet;

    /**
     * 指定的冻结时间集合(必须)
     */
    @NonNull
    private Set<Long> gmtMeasFreezeSet;

    /**
     * 数据侧类型(非必须)
     */
    private int measDataSideType = 2;

    /**
     * Hands back the response class named in the BaseRequest type argument.
     */
    @Override
    public Class<MeasDataCumFreezeCurveBatchGetMTPsResponse> getResponseClass() {
        return MeasDataCumFreezeCurveBatchGetMTPsResponse.class;
    }
}
