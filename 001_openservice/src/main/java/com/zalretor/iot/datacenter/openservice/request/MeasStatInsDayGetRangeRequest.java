/*
 * Holds a request for one point's per-day statistics between a start and an end date, tied to its
 * response type through getResponseClass. Lombok adds accessors and constructors, and the
 * required-args constructor takes the four non-null fields.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatInsDayGetRangeResponse;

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
public class MeasStatInsDayGetRangeRequest implements BaseRequest<MeasStatInsDayGetRangeResponse> {
    private static final long serialVersionUID = 9203693885721940527L;

    @NonNull
    private Long measPointId;

    @NonNull
    private Set<String> measItemCodeSet;

    @NonNull
    private String dateMeasStatStart;

    @NonNull
    private String dateMeasStatEnd;

    /**
     * Not in the required-args constructor, so it stays 2 unless it is set.
     */
    private int measDataSideType = 2;

    @Override
    public Class<MeasStatInsDayGetRangeResponse> getResponseClass() {
        return MeasStatInsDayGetRangeResponse.class;
    }
}
