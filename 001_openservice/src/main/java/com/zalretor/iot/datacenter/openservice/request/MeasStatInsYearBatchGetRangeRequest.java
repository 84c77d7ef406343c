/*
 * Carries a query for yearly measurement-item statistics over sets of measuring points and item
 * codes between a start year and an end year, and ties it to MeasStatInsYearBatchGetRangeResponse
 * as the reply type. Lombok generates accessors and three constructors. The required-args
 * constructor takes the four @NonNull fields in declaration order, throws NullPointerException on
 * a null, and leaves measDataSideType at 2. The no-args constructor leaves those fields null until
 * they are set. The year strings are not parsed, and their order is not checked here.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatInsYearBatchGetRangeResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * 按测点和测量项编码集合、起止年获取测量项年统计信息接口
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasStatInsYearBatchGetRangeRequest implements BaseRequest<MeasStatInsYearBatchGetRangeResponse> {

    private static final long serialVersionUID = -6531516324007169062L;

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
     * 年统计起时间范围始
     */
    @NonNull
    private String yearMeasStatStart;

    /**
     * 年统计时间范围尾
     */
    @NonNull
    private String yearMeasStatEnd;

    /**
     * 是否是挂点接口测量。1-是，2-否。默认不传为否
     */
    private int measDataSideType = 2;

    /**
     * Returns the class literal, so the reply type is available as a Class object at runtime as
     * well as through the BaseRequest type parameter.
     */
    @Override
    public Class<MeasStatInsYearBatchGetRangeResponse> getResponseClass() {
        return MeasStatInsYearBatchGetRangeResponse.class;
    }
}
