/*
 * Asks for one running measurement point by its measPointId, a Long that stays null until set,
 * with RunMeasPointGetResponse as the paired reply type.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.RunMeasPointGetResponse;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能说明：数据公共 运行测点信息获取请求参数类
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RunMeasPointGetRequest implements BaseRequest<RunMeasPointGetResponse> {

    /**
     * 序列化版本UID
     */
    private static final long serialVersionUID = 7954434637912161648L;

    /**
     * measPointId
     */
    private Long measPointId;

    /**
     * 返回值类型
     */
    @Override
    public Class<RunMeasPointGetResponse> getResponseClass() {

        // Must name the same type as the type argument of BaseRequest in the class header.
        return RunMeasPointGetResponse.class;
    }
}
