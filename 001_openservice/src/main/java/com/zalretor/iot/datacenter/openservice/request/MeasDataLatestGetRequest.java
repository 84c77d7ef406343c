/*
 * Describes a query for the most recent measurement data of one measurement point, limited to a
 * set of item codes, and binds it through BaseRequest to MeasDataLatestGetResponse. Lombok
 * generates the accessors, equals, hashCode and constructors.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataLatestGetResponse;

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
public class MeasDataLatestGetRequest implements BaseRequest<MeasDataLatestGetResponse> {

    private static final long serialVersionUID = 6449570575057732877L;

    /**
     * Lombok's null check makes the generated constructors and setter throw NullPointerException
     * on null.
     */
    @NonNull
    private Long measPointId;
    @NonNull
    private Set<String> measItemCodeSet;
    /**
     * Starts at 2 unless the all-argument constructor or the setter replaces it.
     */
    private int measDataSideType = 2;
    private Long gmtMeasDataLatest;

    @Override
    public Class<MeasDataLatestGetResponse> getResponseClass() {
        return MeasDataLatestGetResponse.class;
    }
}
