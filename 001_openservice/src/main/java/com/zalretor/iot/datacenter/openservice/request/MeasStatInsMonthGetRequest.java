/*
 * Holds the parameters for fetching monthly measurement statistics for one measurement point, one
 * month and a set of item codes. Lombok generates the accessors and constructors. The @NonNull
 * fields are null-checked in the setters and in the required-args constructor, but not in the
 * no-args constructor.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasStatInsMonthGetResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * 描述: 获取 月度计量统计量
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@RequiredArgsConstructor
public class MeasStatInsMonthGetRequest implements BaseRequest<MeasStatInsMonthGetResponse> {
    /**
     * Changing this value breaks reading instances that were serialized earlier, if Java
     * serialization is used.
     */
    private static final long serialVersionUID = -6039924338959072378L;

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
    public Class<MeasStatInsMonthGetResponse> getResponseClass() {
        // Must name the same type as the BaseRequest type argument.
        return MeasStatInsMonthGetResponse.class;
    }
}
