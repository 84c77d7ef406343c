/*
 * Requests freeze-curve data for sets of points and item codes at one freeze time, as a Lombok
 * bean. Unlike the multi-time request, the time is a single primitive long, so it is never null
 * and is 0 after the no-args constructor. measDataSideType likewise starts at 2.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeCurveBatchGetResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * 冻结曲线的批量获取
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasDataCumFreezeCurveBatchGetRequest implements BaseRequest<MeasDataCumFreezeCurveBatchGetResponse> {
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
     * 指定时间(必须)
     */
    @NonNull
    private long gmtMeasFreeze;

    /**
     * 数据侧类型(非必须)
     */
    private int measDataSideType = 2;

    /**
     * Returns the response class matching the BaseRequest type argument.
     */
    @Override
    public Class<MeasDataCumFreezeCurveBatchGetResponse> getResponseClass() {
        return MeasDataCumFreezeCurveBatchGetResponse.class;
    }
}
