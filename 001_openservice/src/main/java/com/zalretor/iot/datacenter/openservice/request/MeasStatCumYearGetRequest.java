/*
 * Request for yearly cumulative statistics of one measurement point and a set of item codes;
 * getResponseClass ties it to its response type.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatCumYearGetResponse;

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
public class MeasStatCumYearGetRequest implements BaseRequest<MeasStatCumYearGetResponse> {
    private static final long serialVersionUID = 803622136319029341L;

    /**
     * 测点ID
     */
    @NonNull
    private Long measPointId;

    /**
     * 物理量编码集合。 不能为空
     */
    @NonNull
    private Set<String> measItemCodeSet;

    /**
     * 年统计值
     */
    @NonNull
    private String yearMeasStat;

    /**
     * 表测数据类型，类型值参考MeasDataSideTypeEnum
     */
    private int measDataSideType = 2;

    @Override
    public Class<MeasStatCumYearGetResponse> getResponseClass() {
        return MeasStatCumYearGetResponse.class;
    }
}
