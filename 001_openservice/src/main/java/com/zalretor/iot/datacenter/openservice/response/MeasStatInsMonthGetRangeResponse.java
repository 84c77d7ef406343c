/*
 * Range response for a single measurement point's monthly instantaneous statistics, mapping each
 * label to a list of monthly values; Lombok supplies accessors and superclass-aware equality and
 * hashing.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatInsMonthValue;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class MeasStatInsMonthGetRangeResponse extends BaseResponse {

    private static final long serialVersionUID = -7041294805076668913L;

    private Long measPointId;

    private Map<String, List<MeasStatInsMonthValue>> measStatListMap;

    public MeasStatInsMonthGetRangeResponse() {

    }

    /**
     * Assigns both arguments as given; the map of lists is shared with the caller rather than
     * copied, and null is allowed.
     */
    public MeasStatInsMonthGetRangeResponse(Long measPointId, Map<String, List<MeasStatInsMonthValue>> measStatListMap) {
        this.measPointId = measPointId;
        this.measStatListMap = measStatListMap;
    }
}
