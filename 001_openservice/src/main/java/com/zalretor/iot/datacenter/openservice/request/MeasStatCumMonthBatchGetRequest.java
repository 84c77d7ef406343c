/*
 * Describes a request for one month's cumulative values across a set of measurement points and
 * item codes, answered as MeasStatCumMonthBatchGetResponse. The required-args constructor takes
 * the two sets and the month string in declaration order and leaves measDataSideType at 2.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatCumMonthBatchGetResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * - 功能说明：按月批量获取测点的累计值。
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasStatCumMonthBatchGetRequest implements BaseRequest<MeasStatCumMonthBatchGetResponse> {

    /**
     * Pins the serialization version id, so changing members does not silently alter it.
     */
    private static final long serialVersionUID = -1094034829983039376L;

    /** 开放服务应用获得测点ID集合 */
    @NonNull
    private Set<Long> measPointIdSet;

    /** 开放服务应用设定测量项编码集合 */
    @NonNull
    private Set<String> measItemCodeSet;

    /** 开放服务应用设定监测月份 */
    @NonNull
    private String monthMeasStat;

    /** 开放服务应用设定读取数据侧，默认为 2 */
    private int measDataSideType = 2;

    /**
     * Returns the same type as the BaseRequest generic parameter; the two must be changed
     * together.
     */
    @Override
    public Class<MeasStatCumMonthBatchGetResponse> getResponseClass() {
        return MeasStatCumMonthBatchGetResponse.class;
    }
}
