/*
 * Describes a batch query across a set of measurement points and item codes, for a span between
 * two date strings, and ties it to its response type. Lombok supplies the accessors, the
 * constructors and field-wise equality, so two requests that differ only in a default such as
 * curveInterval are not equal.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatCumDayBatchGetRangeResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString(includeFieldNames = true)
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasStatCumDayBatchGetRangeRequest implements BaseRequest<MeasStatCumDayBatchGetRangeResponse> {

    private static final long serialVersionUID = 3752365102384059375L;

    @Override
    public Class<MeasStatCumDayBatchGetRangeResponse> getResponseClass() {
        return MeasStatCumDayBatchGetRangeResponse.class;
    }

    @Getter
    @Setter
    @NonNull
    private Set<Long> measPointIdSet;
    @Getter
    @Setter
    @NonNull
    private Set<String> measItemCodeSet;
    @Getter
    @Setter
    @NonNull
    private String dateMeasStatStart;
    @Getter
    @Setter
    @NonNull
    private String dateMeasStatEnd;
    @Getter
    @Setter
    private int measDataSideType = 2;
    @Getter
    @Setter
    private int curveInterval = 15;

}
