package com.zalretor.iot.datacenter.openservice;

import com.zalretor.iot.datacenter.openservice.entity.IotPointMeasItemCodeDo;
import com.zalretor.iot.datacenter.openservice.request.IotPointMeasItemCodeRequest;
import com.zalretor.iot.datacenter.openservice.response.IotPointMeasItemCodeResponse;

import java.util.List;

/**
 * 测点测量定义编码服务
 *
 */
public interface IotPointMeasItemCodeService {

    /**
     * 插入或更新测点测量定义编码
     * @param requestList  测点测量定义编码请求
     */
    IotPointMeasItemCodeResponse insertOrUpdatePointMeasItemCode(List<IotPointMeasItemCodeRequest> requestList);

    /**
     * 删除测点测量定义编码
     */
    void deletePointMeasItemCode(IotPointMeasItemCodeRequest request);

    /**
     * 按sn查询测点测量定义编码列表
     */
    List<IotPointMeasItemCodeDo> selectIotPointMeasItemCodeList(String sn);
}
