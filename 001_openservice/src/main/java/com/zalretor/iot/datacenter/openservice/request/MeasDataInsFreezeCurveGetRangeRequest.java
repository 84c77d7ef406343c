/*
 * Asks for one measurement point's data over a freeze time span, given as start and end timestamps
 * plus item codes and a side selector. getResponseClass ties it to the range response, and the
 * Lombok setters reject null for the reference fields marked @NonNull.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataInsFreezeCurveGetRangeResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * 获得单个量测点给定时间范围内，冻结间隔整点时刻的量测数据。
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasDataInsFreezeCurveGetRangeRequest implements BaseRequest<MeasDataInsFreezeCurveGetRangeResponse> {

    private static final long serialVersionUID = 3837445539821222544L;

    /**
     * Returns the class literal matching the BaseRequest type argument, so generic callers know
     * which response to expect.
     */
    @Override
    public Class<MeasDataInsFreezeCurveGetRangeResponse> getResponseClass() {
        return MeasDataInsFreezeCurveGetRangeResponse.class;
    }

    /**
     * 量测点id。
     */
    @NonNull
    private Long measPointId;

    /**
     * 量测项编码集合。
     */
    @NonNull
    private Set<String> measItemCodeSet;

    /**
     * 冻结时间时间戳(起始)。
     */
    @NonNull
    private long gmtMeasFreezeStart;

    /**
     * 冻结时间时间戳(终止)。
     */
    @NonNull
    private long gmtMeasFreezeEnd;

    /**
     * 量测数据归属哪一侧(0:反向侧，1:正向侧，2:正向和反向)。
     */
    private int measDataSideType = 2;

}
