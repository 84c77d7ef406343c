package com.zalretor.iot.datacenter.openservice.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @Description: 计量设备修改响应实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class GmDevMeterModifyResponse extends BaseResponse {

    /**主键ID***/
    private Long runMeasPointId;
}
