/*
 * Requests the latest data for many measurement points, filtered by item codes and side, with an
 * optional lower time bound. Unlike the other object fields, gmtMeasDataLatest is a Long without
 * @NonNull, so Lombok adds no null check for it in any constructor or setter.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataLatestBatchGetResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * 批量获取多个量测点的最新数据
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasDataLatestBatchGetRequest implements BaseRequest<MeasDataLatestBatchGetResponse> {

    private static final long serialVersionUID = 2863883157289358532L;

    /**
     * Pairs this request with its batch latest-data response class.
     */
    @Override
    public Class<MeasDataLatestBatchGetResponse> getResponseClass() {
        return MeasDataLatestBatchGetResponse.class;
    }

    /**
     * 量测点id集合。
     */
    @NonNull
    private Set<Long> measPointIdSet;

    /**
     * 量测项编码集合。
     */
    @NonNull
    private Set<String> measItemCodeSet;

    /**
     * 量测数据归属哪一侧(0:反向侧，1:正向侧，2:正向和反向)。
     */
    private int measDataSideType = 2;

    /**
     * 量测项数据时间戳,时间戳之后的数据才进行查询，不传是默认无限制。
     */
    private Long gmtMeasDataLatest;

}
