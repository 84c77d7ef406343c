/*
 * Holds one MeasStatCumDayValue per String key inside each Long-keyed entry. The all-args
 * constructor takes only batchMeasStatMap, because BaseResponse's fields are not among its
 * parameters.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatCumDayValue;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MeasStatCumDayBatchGetResponse extends BaseResponse {

    private static final long serialVersionUID = -1516690293898681157L;

    private Map<Long, Map<String, MeasStatCumDayValue>> batchMeasStatMap;

}
