/*
 * Carries one measurement point id, its item codes, a single freeze timestamp and a side selector,
 * typed through BaseRequest to its single-point response. With the no-args constructor,
 * measPointId and measItemCodeSet start null until they are set.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataInsFreezeCurveGetResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * 获得单个量测点指定冻结时间点的数据
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasDataInsFreezeCurveGetRequest implements BaseRequest<MeasDataInsFreezeCurveGetResponse> {

    private static final long serialVersionUID = -6467830004514672855L;

    /**
     * Gives the response class that pairs with this request.
     */
    @Override
    public Class<MeasDataInsFreezeCurveGetResponse> getResponseClass() {
        return MeasDataInsFreezeCurveGetResponse.class;
    }

    /**
     * 量测点id。
     */
    @NonNull
    private Long measPointId;

    /**
     * 量测项编码集合。
     */
    @NonNull
    private Set<String> measItemCodeSet;

    /**
     * 冻结时刻时间戳。
     */
    @NonNull
    private long gmtMeasFreeze;

    /**
     * 量测数据归属哪一侧(0:反向侧，1:正向侧，2:正向和反向)。
     */
    private int measDataSideType = 2;

}
