/*
 * Describes a request for one measurement point's monthly cumulative values over a range of
 * months, answered as MeasStatCumMonthGetRangeResponse. Lombok's generated setters and the
 * required-args and all-args constructors throw NullPointerException on a null @NonNull field. The
 * no-args constructor leaves those fields null and measDataSideType at 2.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatCumMonthGetRangeResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * - 功能说明：按月份区间获取测点多个测量项的月累计值。
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasStatCumMonthGetRangeRequest implements BaseRequest<MeasStatCumMonthGetRangeResponse> {
    /**
     * Fixed serialization version id, independent of member changes.
     */
    private static final long serialVersionUID = 1753455358591538259L;
    /** 开放服务应用获得测点ID */
    @NonNull
    private Long measPointId;

    /** 开放服务应用设定测量项编码集合 */
    @NonNull
    private Set<String> measItemCodeSet;

    /** 开放服务应用设定监测起始月份 */
    @NonNull
    private String monthMeasStatStart;

    /** 开放服务应用设定监测结束月份 */
    @NonNull
    private String monthMeasStatEnd;

    /** 开放服务应用设定读取数据侧，默认为 2 */
    private int measDataSideType = 2;

    /**
     * Must stay equal to the generic argument given to BaseRequest.
     */
    @Override
    public Class<MeasStatCumMonthGetRangeResponse> getResponseClass() {
        return MeasStatCumMonthGetRangeResponse.class;
    }
}
