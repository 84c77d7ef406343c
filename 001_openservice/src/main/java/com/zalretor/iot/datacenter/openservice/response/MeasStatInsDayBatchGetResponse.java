/*
 * Batch response holding one daily instantaneous statistic value per label for each of several
 * measurement point ids, where the range variant holds lists instead; equality includes inherited
 * response fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatInsDayValue;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class MeasStatInsDayBatchGetResponse extends BaseResponse {

    private static final long serialVersionUID = -5595874517902351671L;

    /**
     * (测点id, (label, 瞬时统计值))
     */
    private Map<Long, Map<String, MeasStatInsDayValue>> batchMeasStatMap;

    public MeasStatInsDayBatchGetResponse() {

    }

    /**
     * Assigns the caller's map without copying it and without a null check.
     */
    public MeasStatInsDayBatchGetResponse(Map<Long, Map<String, MeasStatInsDayValue>> batchMeasStatMap) {
        this.batchMeasStatMap = batchMeasStatMap;
    }


}
