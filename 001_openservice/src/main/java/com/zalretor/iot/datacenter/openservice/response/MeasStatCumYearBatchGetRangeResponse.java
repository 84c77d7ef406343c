/*
 * Batch response mapping each measPointId to String-keyed lists of MeasStatCumYearValue. Lombok
 * generates the accessors, both constructors and equality that also compares BaseResponse state.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatCumYearValue;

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
public class MeasStatCumYearBatchGetRangeResponse extends BaseResponse {

    private static final long serialVersionUID = 6138545551559054160L;
    /**
     * toString shows this nested map, but without callSuper it leaves out every BaseResponse
     * field.
     */
    private Map<Long/*measPointId*/, Map<String, List<MeasStatCumYearValue>>> batchMeasStatListMap;

}
