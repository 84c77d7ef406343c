/*
 * Holds the parameters for fetching monthly measurement statistics for one measurement point
 * across a span of months, given as start and end strings, for a set of item codes. Lombok builds
 * the accessors and constructors. The required-args constructor leaves measDataSideType at 2,
 * while the all-args constructor sets it from its argument. Nothing here checks the month format
 * or that the start month comes before the end month.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatInsMonthGetRangeResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * 描述: 获取 月度计量统计量 多个指定月度间、多个指定测量项的月度测点计量统计量集合
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasStatInsMonthGetRangeRequest implements BaseRequest<MeasStatInsMonthGetRangeResponse> {
    /**
     * Changing this value breaks reading instances that were serialized earlier, if Java
     * serialization is used.
     */
    private static final long serialVersionUID = 2512554949138790924L;

    /**
     * 测点 ID
     */
    @NonNull
    private Long measPointId;

    /**
     * 测量项编码的集合
     */
    @NonNull
    private Set<String> measItemCodeSet;

    /**
     * 月度起始值
     *
     * <p>
     * 示例： 2018-02
     */
    @NonNull
    private String monthMeasStatStart;

    /**
     * 月度结束值
     * 
     * <p>
     * 示例： 2018-02
     */
    @NonNull
    private String monthMeasStatEnd;

    /**
     * 测量数据来源类型, 默认值为 2
     */
    private int measDataSideType = 2;

    @Override
    public Class<MeasStatInsMonthGetRangeResponse> getResponseClass() {
        // Returns the class literal that matches the BaseRequest type argument, so the request and
        // its response type stay paired at runtime.
        return MeasStatInsMonthGetRangeResponse.class;
    }
}
