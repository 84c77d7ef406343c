/*
 * Holds the query for daily frozen readings of one measurement point, from a start freeze date to
 * an end freeze date, limited to a set of reading item codes.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeDayGetRangeResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasDataCumFreezeDayGetRangeRequest implements BaseRequest<MeasDataCumFreezeDayGetRangeResponse> {
    private static final long serialVersionUID = -579638911334849551L;

    /**
     * 测量点标识
     */
    @NonNull
    private Long measPointId;

    /**
     * 抄表数据项编码集合
     */
    @NonNull
    private Set<String> measItemCodeSet;

    /**
     * 开始抄表冻结日期
     */
    @NonNull
    private String dateMeasFreezeStart;

    /**
     * 结束抄表冻结日期
     */
    @NonNull
    private String dateMeasFreezeEnd;

    /**
     * 测量侧
     */
    private int measDataSideType = 2;


    @Override
    public Class<MeasDataCumFreezeDayGetRangeResponse> getResponseClass() {
        return MeasDataCumFreezeDayGetRangeResponse.class;
    }
}
