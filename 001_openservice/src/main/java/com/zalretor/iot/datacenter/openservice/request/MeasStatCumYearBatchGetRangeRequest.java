/*
 * Holds the parameters of a yearly cumulative statistics query over a start-to-end year range for
 * many measuring points and item codes. getResponseClass returns the same response type that
 * BaseRequest's type parameter fixes.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatCumYearBatchGetRangeResponse;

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
public class MeasStatCumYearBatchGetRangeRequest implements BaseRequest<MeasStatCumYearBatchGetRangeResponse> {
    private static final long serialVersionUID = 4877500170510692841L;

    @NonNull
    private Set<Long> measPointIdSet;

    @NonNull
    private Set<String> measItemCodeSet;

    @NonNull
    private String yearMeasStatStart;

    @NonNull
    private String yearMeasStatEnd;

    /**
     * 数据边
     */
    private int measDataSideType = 2;

    @Override
    public Class<MeasStatCumYearBatchGetRangeResponse> getResponseClass() {
        return MeasStatCumYearBatchGetRangeResponse.class;
    }
}
