/*
 * Pairs a measPointId with a String-keyed map whose lists hold MeasDataAlarmDiscreteValue
 * elements. It mirrors the other range responses, and Lombok builds its constructor from these two
 * fields in order.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataAlarmDiscreteValue;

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
public class MeasDataStatsDiscreteGetRangeResponse extends BaseResponse {

    private static final long serialVersionUID = -3755104241456696142L;

    private Long measPointId;
    private Map<String, List<MeasDataAlarmDiscreteValue>> measDataListMap;
}
