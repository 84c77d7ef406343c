/*
 * Batch response grouping String-keyed lists of MeasStatCumMonthValue under each measPointId.
 * Lombok generates the accessors, both constructors and equality that includes BaseResponse
 * fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatCumMonthValue;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;
import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
public class MeasStatCumMonthBatchGetRangeResponse extends BaseResponse {

    private static final long serialVersionUID = -7510781320933182420L;
    /**
     * Two-level lookup: the outer key picks the point and the inner key picks a list; nothing here
     * checks either level for null.
     */
    private Map<Long/*measPointId*/, Map<String, List<MeasStatCumMonthValue>>> batchMeasStatListMap;
}
