/*
 * Marks a serializable request and binds it to the response type returned by getResponseClass.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.BaseResponse;

import java.io.Serializable;

public interface BaseRequest<R extends BaseResponse> extends Serializable {
    Class<R> getResponseClass();


}
