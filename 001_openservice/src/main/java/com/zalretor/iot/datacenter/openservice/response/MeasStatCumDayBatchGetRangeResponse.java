/*
 * Nests three levels: an outer Long key, then a String key, then a List of MeasStatCumDayValue. It
 * is the list-valued counterpart of MeasStatCumDayBatchGetResponse.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatCumDayValue;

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
public class MeasStatCumDayBatchGetRangeResponse extends BaseResponse {

    private static final long serialVersionUID = -1516788982034807699L;

    private Map<Long, Map<String, List<MeasStatCumDayValue>>> batchMeasStatListMap;

}
