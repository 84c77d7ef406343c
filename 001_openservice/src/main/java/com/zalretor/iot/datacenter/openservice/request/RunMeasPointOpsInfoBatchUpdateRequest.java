/*
 * Batch form of the ops-info update: one list of measuring point ids shares a single set of three
 * Long values, and getResponseClass ties the request to its batch response type.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.RunMeasPointOpsInfoBatchUpdateResponse;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RunMeasPointOpsInfoBatchUpdateRequest implements BaseRequest<RunMeasPointOpsInfoBatchUpdateResponse> {
    private static final long serialVersionUID = -5443806331078346259L;
    private List<Long> measPointIdList;
    /**
     * The all-args constructor follows declaration order: the id list, then gmtMessageUp,
     * gmtMeasdataUp and gmtAlarmUp.
     */
    private Long gmtMessageUp;
    private Long gmtMeasdataUp;
    private Long gmtAlarmUp;

    @Override
    public Class<RunMeasPointOpsInfoBatchUpdateResponse> getResponseClass() {
        return RunMeasPointOpsInfoBatchUpdateResponse.class;
    }
}
