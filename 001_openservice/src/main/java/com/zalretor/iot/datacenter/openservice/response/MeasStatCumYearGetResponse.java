/*
 * Carries one measurement point's yearly cumulative statistics, keyed by statistic name, as a
 * response; Lombok generates accessors, and equals and hashCode also compare the inherited
 * response fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatCumYearValue;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class MeasStatCumYearGetResponse extends BaseResponse {
    private static final long serialVersionUID = 2853604410684705262L;

    private Long measPointId;

    /**
     * key为测点统计数据name，如累计流量，累计电量等
     */
    private Map<String, MeasStatCumYearValue> measStatMap;

    public MeasStatCumYearGetResponse() {

    }

    /**
     * Keeps the given map reference as-is, so later changes by the caller show through; a null for
     * either argument is stored unchanged.
     */
    public MeasStatCumYearGetResponse(Long measPointId, Map<String, MeasStatCumYearValue> measStatMap) {
        this.measPointId = measPointId;
        this.measStatMap = measStatMap;
    }

}
