package com.zalretor.iot.datacenter.openservice.response;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 响应基类: success stays true unless the service refuses the request, then message says why.
 */
@Data
@NoArgsConstructor
public class BaseResponse implements Serializable {

    private static final long serialVersionUID = 4511806237460391524L;

    /** 是否成功 */
    private boolean success = true;

    /** 失败原因 */
    private String message;
}
