/*
 * Batch range response for daily instantaneous statistics: for each measurement point id, a map
 * from statistic label to a list of daily values; Lombok supplies accessors, with equality
 * including inherited fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatInsDayValue;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class MeasStatInsDayBatchGetRangeResponse extends BaseResponse {

    private static final long serialVersionUID = -1507411767180118075L;

    private Map<Long, Map<String, List<MeasStatInsDayValue>>> batchMeasStatListMap;

    public MeasStatInsDayBatchGetRangeResponse() {

    }

    /**
     * Stores the caller's nested map directly, without copying it or checking for null.
     */
    public MeasStatInsDayBatchGetRangeResponse(Map<Long, Map<String, List<MeasStatInsDayValue>>> batchMeasStatListMap) {
        this.batchMeasStatListMap = batchMeasStatListMap;
    }
}
