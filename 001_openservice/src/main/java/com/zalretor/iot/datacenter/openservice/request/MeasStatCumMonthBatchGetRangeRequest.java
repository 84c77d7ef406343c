/*
 * Holds a batch query of month-level cumulative statistics for a set of measurement points and
 * item codes between a start and end month, and has no curveInterval field.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatCumMonthBatchGetRangeResponse;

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
public class MeasStatCumMonthBatchGetRangeRequest implements BaseRequest<MeasStatCumMonthBatchGetRangeResponse>{

    private static final long serialVersionUID = -8684702003964808269L;
    
    @NonNull
    private Set<Long> measPointIdSet;

    @NonNull
    private Set<String> measItemCodeSet;

    @NonNull
    private String monthMeasStatStart;

    @NonNull
    private String monthMeasStatEnd;

    private int measDataSideType = 2;

    @Override
    public Class<MeasStatCumMonthBatchGetRangeResponse> getResponseClass() {
        return MeasStatCumMonthBatchGetRangeResponse.class;
    }
    
}
