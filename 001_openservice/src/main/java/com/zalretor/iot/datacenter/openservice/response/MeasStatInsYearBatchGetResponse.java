/*
 * Holds one yearly statistic value per statistic name for each of several measurement points;
 * Lombok equality also compares the inherited BaseResponse fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasStatInsYearValue;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Map;

/**
 * 测点年统计数据(多测点-多个统计项)
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MeasStatInsYearBatchGetResponse extends BaseResponse {
    /**
     * Changing this id makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -8065662538476892595L;

    /** 测点年统计数据MAP集合。key:MeasPointId,value:{key:SymName,value:MeasStatInsYearValue} */
    private Map<Long, Map<String, MeasStatInsYearValue>> batchMeasStatMap;
}
