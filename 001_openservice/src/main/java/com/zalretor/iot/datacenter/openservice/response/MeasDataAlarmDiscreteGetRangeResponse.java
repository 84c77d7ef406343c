/*
 * Returns alarm discrete values for the one measuring point named in measPointId, with one list of
 * values per measurement item code.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataAlarmDiscreteValue;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;
import java.util.Map;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataAlarmDiscreteGetRangeResponse extends BaseResponse {

    private static final long serialVersionUID = -6344511836181255678L;
    private Long measPointId;
    /**
     * The key is the measItemCode, and each key maps to a list of values. The all-argument
     * constructor takes measPointId first.
     */
    private Map<String /*measItemCode*/, List<MeasDataAlarmDiscreteValue>> measDataListMap;
}
