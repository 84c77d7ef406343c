/*
 * Carries boolean discrete state data for one measPointId. Unlike the single-value responses, each
 * String key maps to a List of values rather than one, so one key can hold several entries.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataStateBoolDiscreteValue;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataStateBoolDiscreteGetRangeResponse extends BaseResponse {

    private static final long serialVersionUID = 2748722153472558823L;

    private Long measPointId;
    private Map<String, List<MeasDataStateBoolDiscreteValue>> measDataListMap;
}
