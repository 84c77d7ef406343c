/*
 * Batch response mapping each measPointId to a String-keyed map of single MeasStatCumMonthValue
 * entries. Lombok generates the accessors, both constructors and BaseResponse-aware
 * equals/hashCode.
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
public class MeasStatCumMonthBatchGetResponse extends BaseResponse {

    private static final long serialVersionUID = 2906010047139489330L;
    /**
     * The all-args constructor takes only this map, because static fields such as serialVersionUID
     * are left out.
     */
    private Map<Long/*measPointId*/, Map<String, MeasStatCumMonthValue>> batchMeasStatMap;
}
