/*
 * Single-point day response: an id plus a string-keyed map holding one day value per key, unlike
 * the range response, which keeps lists.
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
public class MeasDataCumFreezeDayGetResponse extends BaseResponse {

	private static final long serialVersionUID = -7667605743991059944L;

	/**
	 * Boxed Long, so it stays null after the no-arg constructor until it is set.
	 */
	@Getter
	@Setter
	private Long measPointId;

	@Getter
	@Setter
	private Map<String, MeasDataCumFreezeDayValue> measDataMap;

}
