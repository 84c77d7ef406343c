/*
 * Serializable holder of an id and a string-keyed map of curve value lists. It has the same fields
 * as the range curve response but no BaseResponse parent.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataInsFreezeCurveValue;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * There is no callSuper because the parent is Object, so equality uses only the two fields below.
 */
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class MeasDataInsFreezeCurveGetRangeBaseResponse implements Serializable {

	private static final long serialVersionUID = 521453465346565123L;

	@Getter
	@Setter
	private Long measPointId;

	@Getter
	@Setter
	private Map<String, List<MeasDataInsFreezeCurveValue>> measDataListMap;

}
