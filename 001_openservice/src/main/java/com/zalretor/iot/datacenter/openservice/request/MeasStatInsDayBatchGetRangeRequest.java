/*
 * Request for daily statistics of several measurement points and item codes over a date range from
 * dateMeasStatStart to dateMeasStatEnd, both written as yyyy-MM-dd; getResponseClass names the
 * reply type.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatInsDayBatchGetRangeResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@RequiredArgsConstructor
public class MeasStatInsDayBatchGetRangeRequest implements BaseRequest<MeasStatInsDayBatchGetRangeResponse> {
    private static final long serialVersionUID = 7502166463246631436L;

    /**
     * 测点ID集合
     */
    @NonNull
    private Set<Long> measPointIdSet;

    /**
     * 物理量编码集合。 不能为空
     */
    @NonNull
    private Set<String> measItemCodeSet;

    /**
     * 开始统计日期，格式：yyyy-MM-dd
     */
    @NonNull
    private String dateMeasStatStart;

    /**
     * 结束统计日期，格式：yyyy-MM-dd
     */
    @NonNull
    private String dateMeasStatEnd;

    /**
     * 表测数据类型，类型值参考MeasDataSideTypeEnum
     */
    private int measDataSideType = 2;



    @Override
    public Class<MeasStatInsDayBatchGetRangeResponse> getResponseClass() {
        return MeasStatInsDayBatchGetRangeResponse.class;
    }
}
