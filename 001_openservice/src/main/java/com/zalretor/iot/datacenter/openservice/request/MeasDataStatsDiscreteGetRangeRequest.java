/*
 * Describes a query for one measurement point over a span bounded by two long values, limited to a
 * set of item codes, and ties it to its response type. Lombok generates the accessors, the
 * constructors, and equality and toString over every instance field. Setters and constructors
 * reject null for the object fields marked @NonNull.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataStatsDiscreteGetRangeResponse;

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
public class MeasDataStatsDiscreteGetRangeRequest implements BaseRequest<MeasDataStatsDiscreteGetRangeResponse> {

    private static final long serialVersionUID = -4712905754816528L;

    @Override
    public Class<MeasDataStatsDiscreteGetRangeResponse> getResponseClass() {
        // Returning the class literal gives the response type at runtime, which the erased generic
        // parameter of BaseRequest cannot supply.
        return MeasDataStatsDiscreteGetRangeResponse.class;
    }

    @Getter
    @Setter
    @NonNull
    private Long measPointId;
    @Getter
    @Setter
    @NonNull
    private Set<String> measItemCodeSet;
    @Getter
    @Setter
    @NonNull
    private long gmtMeasDataStart;
    @Getter
    @Setter
    @NonNull
    private long gmtMeasDataEnd;
    @Getter
    @Setter
    private int measDataSideType = 2;
}
