/*
 * Batch response whose outer Long-keyed map nests, for each key, a string-keyed map of single
 * curve values.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataInsFreezeCurveValue;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.Map;

/**
 * callSuper makes equals and hashCode also use BaseResponse fields, so two batches with equal maps
 * but different inherited fields compare unequal.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class MeasDataInsFreezeCurveBatchGetResponse extends BaseResponse {

	private static final long serialVersionUID = -3986262623566863526L;

	@Getter
	@Setter
	private Map<Long, Map<String, MeasDataInsFreezeCurveValue>> batchMeasDataMap;

}
