/*
 * Response that carries a list of RunMeasPointVo entries, with Lombok generating its accessors and
 * constructors.
 */
package com.zalretor.iot.datacenter.openservice.response;

import com.zalretor.iot.datacenter.openservice.entity.RunMeasPointVo;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Equality and hash code also compare the fields inherited from BaseResponse, not only the list.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class RunMeasPointOpsInfoBatchUpdateResponse extends BaseResponse {

    private static final long serialVersionUID = 2301321027329806510L;

    private List<RunMeasPointVo> runMeasPointList;

}
