/*
 * Response for one measurement point holding a single daily instantaneous value per statistic
 * name; Lombok adds accessors, and equals and hashCode also take the inherited response fields
 * into account.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatInsDayValue;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class MeasStatInsDayGetResponse extends BaseResponse {

    private static final long serialVersionUID = 2743136651177177578L;

    private Long measPointId;

    /**
     * key为测点统计数据name，如累计流量，累计电量等
     */
    private Map<String, MeasStatInsDayValue> measStatMap;

    public MeasStatInsDayGetResponse() {

    }

    /**
     * Stores the id and the map reference as passed; nulls are not rejected.
     */
    public MeasStatInsDayGetResponse(Long measPointId, Map<String, MeasStatInsDayValue> measStatMap) {
        this.measPointId = measPointId;
        this.measStatMap = measStatMap;
    }
}
