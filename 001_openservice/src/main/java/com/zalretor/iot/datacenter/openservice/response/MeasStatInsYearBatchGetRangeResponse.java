/*
 * Holds yearly range statistics for many measurement points in one response, keyed by point id,
 * then by statistic name, each giving a list of yearly values.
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
 * 测点年范围统计数据(多测点-多统计项)
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MeasStatInsYearBatchGetRangeResponse extends BaseResponse {
    /**
     * Fixed serialization id; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = -8908389161942240448L;

    /** 测点年范围统计数据列表MAP集合。key:MeasPointId,value:{key:SymName,value:List<MeasStatInsYearValue>} */
    private Map<Long, Map<String, List<MeasStatInsYearValue>>> batchMeasStatListMap;
}
