/*
 * Carries a time-range query for boolean discrete state data of one measurement point, restricted
 * to a set of item codes and bounded by start and end times, and names
 * MeasDataStateBoolDiscreteGetRangeResponse as its reply type. Lombok generates accessors, equals,
 * hashCode and constructors.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataStateBoolDiscreteGetRangeResponse;

import java.util.Set;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@RequiredArgsConstructor
public class MeasDataStateBoolDiscreteGetRangeRequest implements BaseRequest<MeasDataStateBoolDiscreteGetRangeResponse> {

    private static final long serialVersionUID = 1541879020938258885L;
    /**
     * With Lombok's check, the generated constructors and setter reject a null value with
     * NullPointerException.
     */
    @NonNull
    private Long measPointId;
    @NonNull
    private Set<String> measItemCodeSet;
    @NonNull
    private long gmtMeasDataStart;
    @NonNull
    private long gmtMeasDataEnd;
    /**
     * Keeps 2 unless the all-argument constructor or setter assigns another value.
     */
    private int measDataSideType = 2;

    @Override
    public Class<MeasDataStateBoolDiscreteGetRangeResponse> getResponseClass() {
        return MeasDataStateBoolDiscreteGetRangeResponse.class;
    }
}
