/*
 * Single-date form of the range request: daily statistics of several measurement points and item
 * codes for one yyyy-MM-dd date, answered with MeasStatInsDayBatchGetResponse.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatInsDayBatchGetResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * The required-args constructor takes measPointIdSet, measItemCodeSet and dateMeasStat and rejects
 * null, while measDataSideType keeps its default of 2 unless set.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@RequiredArgsConstructor
public class MeasStatInsDayBatchGetRequest implements BaseRequest<MeasStatInsDayBatchGetResponse>{
    private static final long serialVersionUID = -2850958469730413819L;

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
     * 日统计日期。格式为yyyy-MM-dd
     */
    @NonNull
    private String dateMeasStat;

    /**
     * 表测数据类型，类型值参考MeasDataSideTypeEnum
     */
    private int measDataSideType = 2;

    @Override
    public Class<MeasStatInsDayBatchGetResponse> getResponseClass() {
        return MeasStatInsDayBatchGetResponse.class;
    }
}
