/*
 * Response for one measurement point with a single monthly instantaneous value per statistic name;
 * Lombok generates accessors, and equality also compares the inherited response fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatInsMonthValue;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class MeasStatInsMonthGetResponse extends BaseResponse {

    private static final long serialVersionUID = 4135275194728386605L;

    private Long measPointId;

    /**
     * key为测点统计数据name，如累计流量，累计电量等
     */
    private Map<String, MeasStatInsMonthValue> measStatMap;

    public MeasStatInsMonthGetResponse() {

    }

    /**
     * Stores the id and the map reference directly; neither argument is checked for null.
     */
    public MeasStatInsMonthGetResponse(Long measPointId, Map<String, MeasStatInsMonthValue> measStatMap) {
        this.measPointId = measPointId;
        this.measStatMap = measStatMap;
    }
}
