/*
 * Holds a monthly range request over a set of points and a set of item codes, tied to its response
 * type through getResponseClass. The required-args constructor takes the four @NonNull fields, and
 * the all-args constructor also takes the side type.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatInsMonthBatchGetRangeResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@RequiredArgsConstructor
public class MeasStatInsMonthBatchGetRangeRequest implements BaseRequest<MeasStatInsMonthBatchGetRangeResponse> {
    private static final long serialVersionUID = 2361039381624212953L;

    @NonNull
    private Set<Long> measPointIdSet;

    @NonNull
    private Set<String> measItemCodeSet;

    @NonNull
    private String monthMeasStatStart;

    @NonNull
    private String monthMeasStatEnd;

    private int measDataSideType = 2;

    /**
     * Returns the same class given as BaseRequest's type parameter, so this request stays paired
     * with that response type.
     */
    @Override
    public Class<MeasStatInsMonthBatchGetRangeResponse> getResponseClass() {
        return MeasStatInsMonthBatchGetRangeResponse.class;
    }
}
