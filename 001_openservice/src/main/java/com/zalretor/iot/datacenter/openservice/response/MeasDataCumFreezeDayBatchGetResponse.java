/*
 * Batch response whose outer map is keyed by Long. Each entry holds an inner string-keyed map of
 * single day values, so results for several ids travel in one object.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataCumFreezeDayValue;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.Map;

@ToString
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class MeasDataCumFreezeDayBatchGetResponse extends BaseResponse {

	private static final long serialVersionUID = 2599552440586695928L;

	/**
	 * The all-args constructor takes only this map, so inherited fields must be set separately.
	 */
	@Getter
	@Setter
	private Map<Long, Map<String, MeasDataCumFreezeDayValue>> batchMeasDataMap;

}
