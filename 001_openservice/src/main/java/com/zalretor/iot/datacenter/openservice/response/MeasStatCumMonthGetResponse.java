/*
 * Response carrying one measPointId and a String-keyed map holding one MeasStatCumMonthValue per
 * key. Lombok supplies the accessors, both constructors and BaseResponse-aware equals/hashCode.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatCumMonthValue;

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
public class MeasStatCumMonthGetResponse extends BaseResponse {

    private static final long serialVersionUID = 330678745175376630L;
    private Long measPointId;
    /**
     * The no-args constructor leaves measPointId and this map null until the setters run.
     */
    private Map<String, MeasStatCumMonthValue> measStatMap;
}
