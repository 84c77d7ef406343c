/*
 * Range response for discrete values: an id plus a map from string key to a list of those values.
 * Lombok supplies accessors, constructors, toString and equality over both own and inherited
 * fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataInsDiscreteValue;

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
public class MeasDataInsDiscreteGetRangeResponse extends BaseResponse {

	private static final long serialVersionUID = 5275311067430398738L;

	@Getter
	@Setter
	private Long measPointId;

	/**
	 * The all-args constructor takes measPointId first, then this map.
	 */
	@Getter
	@Setter
	private Map<String, List<MeasDataInsDiscreteValue>> measDataListMap;

}
