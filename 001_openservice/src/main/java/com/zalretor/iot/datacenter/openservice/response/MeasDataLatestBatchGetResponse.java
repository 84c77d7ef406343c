/*
 * Holds latest values as a two-level map: each outer Long key selects an inner String-keyed map
 * shaped like MeasDataLatestGetResponse's measDataMap. Equality also compares BaseResponse's
 * fields.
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
public class MeasDataLatestBatchGetResponse extends BaseResponse {

    private static final long serialVersionUID = 6602761175469112406L;

    private Map<Long, Map<String, MeasDataLatestInfo>> batchMeasDataMap;
}
