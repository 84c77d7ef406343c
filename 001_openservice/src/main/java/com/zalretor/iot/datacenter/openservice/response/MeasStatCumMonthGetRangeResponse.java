/*
 * Response pairing one measPointId with String-keyed lists of MeasStatCumMonthValue. Lombok
 * generates getters, setters, both constructors and equality that includes BaseResponse fields.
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
public class MeasStatCumMonthGetRangeResponse extends BaseResponse {

    private static final long serialVersionUID = 4633360045449631521L;
    private Long measPointId;
    /**
     * The all-args constructor takes measPointId first and then this map, following declaration
     * order.
     */
    private Map<String, List<MeasStatCumMonthValue>> measStatListMap;
}
