/*
 * Describes a batch query like the range variant, but for a single date string rather than a start
 * and an end. Lombok generates the accessors and constructors, and setters and constructors reject
 * null for the @NonNull fields. getResponseClass links the request to its response type.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatCumDayBatchGetResponse;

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
public class MeasStatCumDayBatchGetRequest implements BaseRequest<MeasStatCumDayBatchGetResponse> {

    private static final long serialVersionUID = 7647256777441301981L;

    @Override
    public Class<MeasStatCumDayBatchGetResponse> getResponseClass() {
        return MeasStatCumDayBatchGetResponse.class;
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
    private String dateMeasStat;
    @Getter
    @Setter
    private int measDataSideType = 2;
    @Getter
    @Setter
    private int curveInterval = 15;

}
