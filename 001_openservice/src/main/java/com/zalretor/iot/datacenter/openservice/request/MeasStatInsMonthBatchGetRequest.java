/*
 * Holds the parameters for fetching monthly measurement statistics for several measurement points
 * at once: point IDs, measurement item codes and one month, plus a data side type that defaults to
 * 2. Lombok generates the accessors and three constructors. The required-args constructor takes
 * only the three @NonNull fields, and both it and the setters throw NullPointerException on null.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatInsMonthBatchGetResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * 描述: 获取 月度计量统计量 多个测点的指定月度、指定测量项的月度测点计量统计量集合
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasStatInsMonthBatchGetRequest implements BaseRequest<MeasStatInsMonthBatchGetResponse> {
    /**
     * If instances go through standard Java serialization, changing this value stops earlier
     * serialized forms from being read back.
     */
    private static final long serialVersionUID = 7788746148744455044L;

    /**
     * 测点 ID 的集合
     */
    @NonNull
    private Set<Long> measPointIdSet;

    /**
     * 测量项编码的集合
     */
    @NonNull
    private Set<String> measItemCodeSet;

    /**
     * 月度
     *
     * <p>
     * 示例： 2018-02
     */
    @NonNull
    private String monthMeasStat;

    /**
     * 测量数据来源类型 默认值为 2
     */
    private int measDataSideType = 2;

    @Override
    public Class<MeasStatInsMonthBatchGetResponse> getResponseClass() {
        // Returns the class literal that matches the BaseRequest type argument, so the response
        // type is also known at runtime.
        return MeasStatInsMonthBatchGetResponse.class;
    }
}
