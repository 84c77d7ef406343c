/*
 * Holds one cumulative freeze-curve value per measurement item code for each terminal meter
 * position, not a list. Lombok equality and hashCode also use BaseResponse's fields.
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

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataCumFreezeCurveBatchGetResponse extends BaseResponse {
    private static final long serialVersionUID = 4182286861005254764L;

    private Map<Long /*终端表位号*/, Map<String /*measItemCode*/, MeasDataCumFreezeCurveValue>> batchMeasDataMap;

}
