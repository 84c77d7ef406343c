/*
 * Holds one measuring point id with its new name and description, and ties itself to its response
 * type through getResponseClass.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.RunMeasPointNameAndDescUpdateResponse;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RunMeasPointNameAndDescUpdateRequest implements BaseRequest<RunMeasPointNameAndDescUpdateResponse> {
    private static final long serialVersionUID = 7954434637912161648L;
    /**
     * Lombok's all-args constructor takes these fields in declaration order: id, name, then
     * description. The static serialVersionUID is not a parameter.
     */
    private Long measPointId;
    private String newAccessMeasureName;
    private String newAccessMeasureDesc;

    @Override
    public Class<RunMeasPointNameAndDescUpdateResponse> getResponseClass() {
        return RunMeasPointNameAndDescUpdateResponse.class;
    }
}
