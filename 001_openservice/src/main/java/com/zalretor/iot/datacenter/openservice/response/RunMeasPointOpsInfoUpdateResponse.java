/*
 * Response that wraps a single RunMeasPointVo, with Lombok generating its accessors and
 * constructors.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.RunMeasPointVo;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class RunMeasPointOpsInfoUpdateResponse extends BaseResponse {

    private static final long serialVersionUID = -6669721196461691770L;

    /**
     * The generated all-args constructor takes only this field, because Lombok leaves the static
     * serialVersionUID out.
     */
    private RunMeasPointVo runMeasPoint;
}
