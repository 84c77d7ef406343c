/*
 * Returns one MeasDataLatestInfo per String key for a single measPointId. The Lombok all-args
 * constructor takes measPointId then measDataMap, in declared order.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.MeasDataLatestInfo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataLatestGetResponse extends BaseResponse {

    private static final long serialVersionUID = 2329622937186161756L;

    private Long measPointId;
    private Map<String, MeasDataLatestInfo> measDataMap;
}
