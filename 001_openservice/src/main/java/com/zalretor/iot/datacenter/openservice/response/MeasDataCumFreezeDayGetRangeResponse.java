/*
 * Range response pairing an id with a map whose string keys each lead to a list of day values, so
 * several values can share a key.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataCumFreezeDayValue;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;
import java.util.Map;

@ToString
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class MeasDataCumFreezeDayGetRangeResponse extends BaseResponse {

	private static final long serialVersionUID = 3630078691600493377L;

	@Getter
	@Setter
	private Long measPointId;

	/**
	 * Equality compares each list element by element in order, so the same values in another order
	 * make two responses unequal.
	 */
	@Getter
	@Setter
	private Map<String, List<MeasDataCumFreezeDayValue>> measDataMap;

}
