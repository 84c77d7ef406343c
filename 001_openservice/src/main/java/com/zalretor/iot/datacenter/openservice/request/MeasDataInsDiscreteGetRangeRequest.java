/*
 * Holds the query for discrete readings of one measurement point between a start and an end
 * measurement time, limited to a set of reading item codes.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataInsDiscreteGetRangeResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasDataInsDiscreteGetRangeRequest implements BaseRequest<MeasDataInsDiscreteGetRangeResponse> {
    private static final long serialVersionUID = -7400161154223634171L;

    /**
     * 测量点标识
     */
    @NonNull
    private Long measPointId;

    /**
     * 抄表数据项编码集合
     */
    @NonNull
    private Set<String> measItemCodeSet;

    /**
     * 开始测量时间
     */
    @NonNull
    private long gmtMeasDataStart;

    /**
     * 结束测量时间
     */
    @NonNull
    private long gmtMeasDataEnd;

    /**
     * 测量侧，默认 2
     */
    private int measDataSideType = 2;

    /**
     * Returns the class named by the BaseRequest type argument, so each request fixes which
     * response type goes with it.
     */
    @Override
    public Class<MeasDataInsDiscreteGetRangeResponse> getResponseClass() {
        return MeasDataInsDiscreteGetRangeResponse.class;
    }
}
