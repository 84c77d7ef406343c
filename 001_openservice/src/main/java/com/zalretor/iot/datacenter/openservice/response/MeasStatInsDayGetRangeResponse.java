/*
 * Range response for a single measurement point: each statistic label maps to a list of daily
 * instantaneous values, with the point id carried alongside; Lombok generates accessors and
 * superclass-aware equality.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatInsDayValue;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class MeasStatInsDayGetRangeResponse extends BaseResponse {

    private static final long serialVersionUID = -1886597373470774184L;

    private Long measPointId;

    private Map<String, List<MeasStatInsDayValue>> measStatListMap;

    public MeasStatInsDayGetRangeResponse() {

    }

    /**
     * Both arguments are stored as given; the map is shared with the caller, not copied.
     */
    public MeasStatInsDayGetRangeResponse(Long measPointId, Map<String, List<MeasStatInsDayValue>> measStatListMap) {
        this.measPointId = measPointId;
        this.measStatListMap = measStatListMap;
    }
}
