/*
 * Carries one measurement point's freeze-curve values keyed by String. Lombok generates accessors,
 * plus equals and hashCode that also compare BaseResponse's fields, and a constructor taking
 * measPointId then measDataMap.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataInsFreezeCurveValue;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataInsFreezeCurveGetResponse extends BaseResponse {

    private static final long serialVersionUID = 2392106397913909060L;

    private Long measPointId;
    private Map<String, MeasDataInsFreezeCurveValue> measDataMap;
}
