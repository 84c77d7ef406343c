/*
 * Response pairing one measPointId with String-keyed lists of MeasStatCumDayValue. Lombok builds
 * the accessors and both constructors, and its equals/hashCode also compare BaseResponse state.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatCumDayValue;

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
public class MeasStatCumDayGetRangeResponse extends BaseResponse {

    private static final long serialVersionUID = 4686148374660119340L;
    private Long measPointId;
    /**
     * toString prints this map but, without callSuper, prints no BaseResponse fields.
     */
    private Map<String, List<MeasStatCumDayValue>> measStatListMap;
}
