/*
 * Holds the query for one measurement point's day-level cumulative statistics on a single date,
 * tied to its response type through getResponseClass.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatCumDayGetResponse;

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
public class MeasStatCumDayGetRequest implements BaseRequest<MeasStatCumDayGetResponse> {

    private static final long serialVersionUID = -6983476799457917661L;

    @NonNull
    private Long measPointId;

    @NonNull
    private Set<String> measItemCodeSet;

    @NonNull
    private String dateMeasStat;

    /**
     * The all-args constructor overwrites this default of 2, while the other two constructors keep
     * it.
     */
    private int measDataSideType = 2;

    private int curveInterval = 15;

    /**
     * Returns a class token, since the generic response type is erased at runtime.
     */
    @Override
    public Class<MeasStatCumDayGetResponse> getResponseClass() {
        return MeasStatCumDayGetResponse.class;
    }
    
}
