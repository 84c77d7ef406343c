/*
 * Holds one yearly statistic value per statistic name for a single measurement point identified by
 * its id; equality and hash code include inherited BaseResponse fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatInsYearValue;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Map;

/**
 * 测点年统计数据(单测点-多个统计项)
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MeasStatInsYearGetResponse extends BaseResponse {
    /**
     * Fixed id; altering it breaks deserialization of existing serialized forms.
     */
    private static final long serialVersionUID = 4333318234756730980L;

    /** 测点ID */
    private Long                                        measPointId;
    /** 测点年统计数据MAP集合。key:SymName,value:MeasStatInsYearValue */
    private Map<String, MeasStatInsYearValue>           measStatMap;
}
