/*
 * Range curve response: an id plus a map from string key to lists of curve values. Because it
 * extends BaseResponse, the inherited fields join equality and toString.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataInsFreezeCurveValue;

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
public class MeasDataInsFreezeCurveGetRangeResponse extends BaseResponse {

	private static final long serialVersionUID = -3206999297600741889L;

	@Getter
	@Setter
	private Long measPointId;

	/**
	 * The generated getter returns the stored map itself, so changes made through it alter this
	 * response.
	 */
	@Getter
	@Setter
	private Map<String, List<MeasDataInsFreezeCurveValue>> measDataListMap;

}
