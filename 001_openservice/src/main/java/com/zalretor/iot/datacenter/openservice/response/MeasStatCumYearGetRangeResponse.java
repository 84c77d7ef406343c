/*
 * Response pairing one measPointId with String-keyed lists of MeasStatCumYearValue. Lombok
 * generates the accessors, both constructors and equality that includes BaseResponse fields.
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
public class MeasStatCumYearGetRangeResponse extends BaseResponse {

    private static final long serialVersionUID = -1912011245044921809L;
    private Long measPointId;
    /**
     * hashCode covers this map, so changing its contents after the response is used as a hash key
     * changes its hash.
     */
    private Map<String, List<MeasStatCumYearValue>> measStatListMap;
}
