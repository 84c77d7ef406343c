/*
 * Response holding two IDs, with Lombok-generated accessors and constructors; its equality
 * compares only these two fields.
 */
package com.zalretor.iot.datacenter.openservice.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 刷表响应实体
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BrushMeterResponse extends BaseResponse {

    /**接入路数***/
    private Long accessMeasureId;

    /**
     * Second argument of the all-args constructor, after accessMeasureId.
     */
    private Long runMeasPointId;


}
