/*
 * A BaseRequest typed to MeasDataAlarmDiscreteGetRangeResponse that names one measurement point, a
 * set of item codes and a start and end long value.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataAlarmDiscreteGetRangeResponse;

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
public class MeasDataAlarmDiscreteGetRangeRequest implements BaseRequest<MeasDataAlarmDiscreteGetRangeResponse> {
    private static final long serialVersionUID = 6133704419612624386L;
    @NonNull
    private Long measPointId;
    @NonNull
    private Set<String> measItemCodeSet;
    @NonNull
    private long gmtMeasDataStart;
    @NonNull
    private long gmtMeasDataEnd;
    /**
     * Holds 2 after the no-argument or required-argument constructor. Only the all-argument
     * constructor or the setter changes it.
     */
    private int measDataSideType = 2;

    @Override
    public Class<MeasDataAlarmDiscreteGetRangeResponse> getResponseClass() {
        return MeasDataAlarmDiscreteGetRangeResponse.class;
    }

}
