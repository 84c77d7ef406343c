/*
 * Holds batch cumulative freeze-curve values across several terminal meter positions. The outer
 * key is the position number, the inner key is the measurement item code, and each inner entry
 * maps to a list of values.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataCumFreezeCurveValue;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;
import java.util.Map;

/*
 * 量测数据批量查询结果对象
 *
 * */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataCumFreezeCurveBatchGetMTPsResponse extends BaseResponse {
    private static final long serialVersionUID = 4182286861005254764L;

    /**
     * This differs from the single-value batch response only in having a list per item code.
     */
    private Map<Long /*终端表位号*/, Map<String /*measItemCode*/, List<MeasDataCumFreezeCurveValue>>> batchMeasDataMap;

}
