/*
 * Describes a query for one measuring point's discrete data between a start and an end time, as a
 * Lombok bean whose getResponseClass ties it to its matching response type. Lombok null-checks the
 * point id and code set in the constructors and setters. The two time bounds are primitive longs,
 * so they start at 0 under the no-args constructor. measDataSideType starts at 2.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataCumDiscreteGetRangeResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * 多个MeasItem的离散数据-->从开始时间到结束时间
 * gmtMeasDataStart<=measItemDiscreteData.getGmtMeasData()<=gmtMeasDataEnd
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasDataCumDiscreteGetRangeRequest implements BaseRequest<MeasDataCumDiscreteGetRangeResponse> {
    /**
     * Pinned id that Java serialization compares when reading a stored or sent object back.
     */
    private static final long serialVersionUID = -959738580581414844L;

    /**
     * 测点id(必须)
     */
    @NonNull
    private Long measPointId;

    /**
     * 要取的MeasItem的code集合(必须)
     */
    @NonNull
    private Set<String> measItemCodeSet;

    /**
     * 开始时间(必须)
     */
    @NonNull
    private long gmtMeasDataStart;

    /**
     * 结束时间(必须)
     */
    @NonNull
    private long gmtMeasDataEnd;

    /**
     * 数据侧类型(非必须)
     */
    private int measDataSideType = 2;

    /**
     * Returns the class literal matching the BaseRequest type argument, so the response type is
     * known at run time despite generic erasure.
     */
    @Override
    public Class<MeasDataCumDiscreteGetRangeResponse> getResponseClass() {
        return MeasDataCumDiscreteGetRangeResponse.class;
    }
}
