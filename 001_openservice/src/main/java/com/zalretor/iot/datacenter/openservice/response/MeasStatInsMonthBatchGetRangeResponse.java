/*
 * Batch range response for monthly instantaneous statistics, nested as measurement point id, then
 * label, then a list of monthly values; Lombok generates accessors and equality that includes
 * inherited fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatInsMonthValue;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class MeasStatInsMonthBatchGetRangeResponse extends BaseResponse {

    private static final long serialVersionUID = 2961797164015968631L;

    private Map<Long, Map<String, List<MeasStatInsMonthValue>>> batchMeasStatListMap;

    public MeasStatInsMonthBatchGetRangeResponse() {

    }

    /**
     * Stores the caller's nested map directly, with no copy and no null check.
     */
    public MeasStatInsMonthBatchGetRangeResponse(Map<Long, Map<String, List<MeasStatInsMonthValue>>> batchMeasStatListMap) {
        this.batchMeasStatListMap = batchMeasStatListMap;
    }
}
