/*
 * Response to changing a measurement point's name or description, returning the configuration of
 * the point whose name and description were changed.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.RunMeasPointVo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString
public class RunMeasPointNameAndDescUpdateResponse extends BaseResponse {

    /**
     * Fixed serialization version; instances serialized under a different value will not
     * deserialize.
     */
    private static final long serialVersionUID = -1275174176159432588L;

    /**
     * 修改名称、描述的接入测点配置
     */
    private RunMeasPointVo runMeasPoint;
}
