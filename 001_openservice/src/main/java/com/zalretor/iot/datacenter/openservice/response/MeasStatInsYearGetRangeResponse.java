/*
 * Holds yearly range statistics for a single measurement point: its id plus, per statistic name, a
 * list of yearly values, the one-point form of the batch range response.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatInsYearValue;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

/**
 * 测点年范围统计数据(单测点-多统计项)
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MeasStatInsYearGetRangeResponse extends BaseResponse {
    /**
     * Keep this id fixed so serialized instances stay readable.
     */
    private static final long serialVersionUID = -8687359283605747281L;
    /** 测点ID */
    private Long                                        measPointId;
    /** 测点年范围统计数据列表MAP集合。key:SymName,value:List<MeasStatInsYearValue> */
    private Map<String, List<MeasStatInsYearValue>>     measStatListMap;
}
