/*
 * Holds the query for daily frozen readings of one measurement point on a single freeze date,
 * limited to a set of reading item codes.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeDayGetResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * Only the all-arguments constructor sets measDataSideType; the no-arguments and
 * required-arguments constructors leave it at its default of 2.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasDataCumFreezeDayGetRequest implements BaseRequest<MeasDataCumFreezeDayGetResponse> {
    private static final long serialVersionUID = -837808380365203118L;

    @NonNull
    private Long measPointId;

    @NonNull
    private Set<String> measItemCodeSet;

    @NonNull
    private String dateMeasFreeze;

    /**
     * 测量侧
     */
    private int measDataSideType = 2;


    @Override
    public Class<MeasDataCumFreezeDayGetResponse> getResponseClass() {
        return MeasDataCumFreezeDayGetResponse.class;
    }
}
