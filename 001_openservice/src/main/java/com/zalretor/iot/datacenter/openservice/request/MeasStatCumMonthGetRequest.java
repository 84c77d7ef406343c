/*
 * Describes a request for one measurement point's cumulative values for a single month, answered
 * as MeasStatCumMonthGetResponse. Only the all-args constructor can set measDataSideType to
 * something other than its default of 2. Otherwise the setter must be used.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatCumMonthGetResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * - 功能说明：按月获取测点多个测量项的月累计值。
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasStatCumMonthGetRequest implements BaseRequest<MeasStatCumMonthGetResponse> {

    /**
     * Explicit version id keeps the serialized form stable across recompiles.
     */
    private static final long serialVersionUID = -2179922815926514105L;
    /** 开放服务应用获得测点ID */
    @NonNull
    private Long measPointId;

    /** 开放服务应用设定测量项编码集合 */
    @NonNull
    private Set<String> measItemCodeSet;

    /** 开放服务应用设定监测月份 */
    @NonNull
    private String monthMeasStat;

    /** 开放服务应用设定读取数据侧，默认为 2 */
    private int measDataSideType = 2;

    /**
     * Class token matching the BaseRequest type argument.
     */
    @Override
    public Class<MeasStatCumMonthGetResponse> getResponseClass() {
        return MeasStatCumMonthGetResponse.class;
    }
}
