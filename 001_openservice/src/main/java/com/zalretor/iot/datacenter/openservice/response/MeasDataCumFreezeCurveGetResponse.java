/*
 * Holds one id and a string-keyed map with a single curve value per key. Lombok generates the
 * accessors, a no-arg constructor and an all-field constructor, toString, and equality that
 * includes the inherited BaseResponse fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataCumFreezeCurveValue;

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
public class MeasDataCumFreezeCurveGetResponse extends BaseResponse {

	/**
	 * This pinned id is checked on deserialization, so changing it rejects instances serialized
	 * earlier.
	 */
	private static final long serialVersionUID = -6004356443260316499L;

	@Getter
	@Setter
	private Long measPointId;

	@Getter
	@Setter
	private Map<String, MeasDataCumFreezeCurveValue> measDataMap;

}
