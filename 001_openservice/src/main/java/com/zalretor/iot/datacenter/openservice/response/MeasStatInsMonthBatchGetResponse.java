/*
 * Monthly counterpart of the daily batch response: for each measurement point id, each label maps
 * to one monthly instantaneous value; equals and hashCode include the inherited response fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatInsMonthValue;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class MeasStatInsMonthBatchGetResponse extends BaseResponse {

    private static final long serialVersionUID = 4821463468601952426L;

    /**
     * (测点id, (label, 瞬时统计值))
     */
    private Map<Long, Map<String, MeasStatInsMonthValue>> batchMeasStatMap;

    public MeasStatInsMonthBatchGetResponse() {

    }

    /**
     * Keeps the given map reference unchanged and accepts null.
     */
    public MeasStatInsMonthBatchGetResponse(Map<Long, Map<String, MeasStatInsMonthValue>> batchMeasStatMap) {
        this.batchMeasStatMap = batchMeasStatMap;
    }

}
