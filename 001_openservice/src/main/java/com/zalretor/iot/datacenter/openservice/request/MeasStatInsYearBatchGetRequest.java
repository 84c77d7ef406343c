/*
 * Carries a query for the statistics of one given year over sets of measuring points and item
 * codes, typed to MeasStatInsYearBatchGetResponse. The @NonNull checks run only in the generated
 * setters and the required-args constructor. An object built with the no-args constructor keeps
 * null sets and a null year until they are set.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatInsYearBatchGetResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * 按测点和测量项编码集合、年获取测量项年统计信息接口
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasStatInsYearBatchGetRequest implements BaseRequest<MeasStatInsYearBatchGetResponse> {

    private static final long serialVersionUID = -4780997023328242217L;

    /**
     * 测点id集合
     */
    @NonNull
    private Set<Long> measPointIdSet;

    /**
     * 测量项编码集合
     */
    @NonNull
    private Set<String> measItemCodeSet;

    /**
     * 年统计时间
     */
    @NonNull
    private String yearMeasStat;

    /**
     * 是否是挂点接口测量。1-是，2-否。默认不传为否
     */
    private int measDataSideType = 2;

    /**
     * Pairs this request with MeasStatInsYearBatchGetResponse, the same way the range variant
     * pairs with its own response.
     */
    @Override
    public Class<MeasStatInsYearBatchGetResponse> getResponseClass() {
        return MeasStatInsYearBatchGetResponse.class;
    }
}
