/*
 * Holds the parameters of the same batch query, but for one year, yearMeasStat, instead of a start
 * and end pair. The required-args constructor takes the point set, the item code set and the year,
 * in that order.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatCumYearBatchGetResponse;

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
public class MeasStatCumYearBatchGetRequest implements BaseRequest<MeasStatCumYearBatchGetResponse> {
    private static final long serialVersionUID = 803622136319029341L;

    @NonNull
    private Set<Long> measPointIdSet;

    @NonNull
    private Set<String> measItemCodeSet;

    /**
     * A null year passed to a constructor or setter raises NullPointerException.
     */
    @NonNull
    private String yearMeasStat;

    /**
     * 数据边
     */
    private int measDataSideType = 2;

    @Override
    public Class<MeasStatCumYearBatchGetResponse> getResponseClass() {
        return MeasStatCumYearBatchGetResponse.class;
    }
}
