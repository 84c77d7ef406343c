/*
 * Batch response mapping each measPointId to a String-keyed map that holds one
 * MeasStatCumYearValue per key. Lombok generates the accessors, both constructors and
 * BaseResponse-aware equality.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatCumYearValue;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
public class MeasStatCumYearBatchGetResponse extends BaseResponse {

    private static final long serialVersionUID = 5276350447169857747L;
    /**
     * Two responses are equal only when these nested maps and the inherited BaseResponse state
     * both match.
     */
    private Map<Long/*measPointId*/, Map<String, MeasStatCumYearValue>> batchMeasStatMap;

}
