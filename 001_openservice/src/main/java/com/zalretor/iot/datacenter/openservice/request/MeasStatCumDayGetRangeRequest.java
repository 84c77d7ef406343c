/*
 * Holds the query for day-level cumulative statistics of one measurement point between a start and
 * end date, and names its response type through getResponseClass. Lombok's required-args
 * constructor takes the four @NonNull fields, so measDataSideType stays at 2 and curveInterval at
 * 15.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatCumDayGetRangeResponse;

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
public class MeasStatCumDayGetRangeRequest implements BaseRequest<MeasStatCumDayGetRangeResponse>{

    private static final long serialVersionUID = -3676498452437186730L;

    /**
     * Lombok null-checks this in the generated setter and the required-args constructor, but the
     * no-args constructor leaves it null.
     */
    @NonNull
    private Long measPointId;

    @NonNull
    private Set<String> measItemCodeSet;

    @NonNull
    private String dateMeasStatStart;

    @NonNull
    private String dateMeasStatEnd;

    private int measDataSideType = 2;

    private int curveInterval = 15;

    @Override
    public Class<MeasStatCumDayGetRangeResponse> getResponseClass() {
        return MeasStatCumDayGetRangeResponse.class;
    }
    
}
