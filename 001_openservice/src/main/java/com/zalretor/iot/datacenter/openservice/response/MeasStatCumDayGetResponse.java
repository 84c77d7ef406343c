/*
 * Response carrying one measPointId and a String-keyed map that holds a single MeasStatCumDayValue
 * per key. Lombok supplies the accessors, both constructors and BaseResponse-aware equality.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatCumDayValue;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
public class MeasStatCumDayGetResponse extends BaseResponse {

    private static final long serialVersionUID = 5258420260971480081L;
    private Long measPointId;
    /**
     * A repeated key keeps only one value here, unlike the list-valued range form.
     */
    private Map<String, MeasStatCumDayValue> measStatMap;
}
