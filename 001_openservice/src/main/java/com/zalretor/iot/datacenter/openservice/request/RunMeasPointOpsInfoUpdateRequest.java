/*
 * Single-point form of the ops-info update: one measuring point id with the Long fields
 * gmtMessageUp, gmtMeasdataUp and gmtAlarmUp, and getResponseClass names its response type.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.RunMeasPointOpsInfoUpdateResponse;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RunMeasPointOpsInfoUpdateRequest implements BaseRequest<RunMeasPointOpsInfoUpdateResponse> {
    private static final long serialVersionUID = -2782332642084125711L;
    /**
     * The all-args constructor takes these four fields in declaration order.
     */
    private Long measPointId;
    private Long gmtMessageUp;
    private Long gmtMeasdataUp;
    private Long gmtAlarmUp;

    @Override
    public Class<RunMeasPointOpsInfoUpdateResponse> getResponseClass() {
        return RunMeasPointOpsInfoUpdateResponse.class;
    }
}
