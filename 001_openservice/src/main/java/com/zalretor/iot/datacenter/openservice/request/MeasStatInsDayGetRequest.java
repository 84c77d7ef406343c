/*
 * Holds a request for one point's statistics on a single date, tied to its response type through
 * getResponseClass. Lombok's @NonNull makes the generated setters and constructors reject null for
 * the three marked fields, while the no-args constructor leaves them null.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatInsDayGetResponse;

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
public class MeasStatInsDayGetRequest implements BaseRequest<MeasStatInsDayGetResponse> {
    private static final long serialVersionUID = 5218768046844211499L;

    @NonNull
    private Long measPointId;

    @NonNull
    private Set<String> measItemCodeSet;

    @NonNull
    private String dateMeasStat;

    /**
     * Defaults to 2, and only the all-args constructor or the setter changes it.
     */
    private int measDataSideType = 2;

    @Override
    public Class<MeasStatInsDayGetResponse> getResponseClass() {
        return MeasStatInsDayGetResponse.class;
    }
}
