/*
 * Bundles many measurement point ids, item codes, one freeze timestamp and a side selector into a
 * request tied by BaseRequest to its batch response type. Lombok builds the accessors and
 * constructors, and measDataSideType stays 2 unless a setter or the all-args constructor replaces
 * it.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataInsFreezeCurveBatchGetResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * 批量获取多个量测点指定冻结时间点的数据。
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasDataInsFreezeCurveBatchGetRequest implements BaseRequest<MeasDataInsFreezeCurveBatchGetResponse> {

    private static final long serialVersionUID = 8222436763285570262L;

    /**
     * Names the response class that matches the BaseRequest type argument.
     */
    @Override
    public Class<MeasDataInsFreezeCurveBatchGetResponse> getResponseClass() {
        return MeasDataInsFreezeCurveBatchGetResponse.class;
    }

    /**
     * 量测点id集合。
     */
    @NonNull
    private Set<Long> measPointIdSet;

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
