/*
 * Requests yearly cumulative statistics between yearMeasStatStart and yearMeasStatEnd for a single
 * measuring point, whereas the batch requests take a set of points.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatCumYearGetRangeResponse;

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
public class MeasStatCumYearGetRangeRequest implements BaseRequest<MeasStatCumYearGetRangeResponse> {
    private static final long serialVersionUID = -7010493014536328127L;

    /**
     * The required-args constructor takes this id first, then the item codes, the start year and
     * the end year, and rejects null for any of them.
     */
    @NonNull
    private Long measPointId;

    @NonNull
    private Set<String> measItemCodeSet;

    @NonNull
    private String yearMeasStatStart;

    @NonNull
    private String yearMeasStatEnd;

    /**
     * 数据边类型
     */
    private int measDataSideType = 2;

    @Override
    public Class<MeasStatCumYearGetRangeResponse> getResponseClass() {
        return MeasStatCumYearGetRangeResponse.class;
    }
}
