/*
 * Response for a range query over many requests: it carries the list of per-request results and
 * inherits the success flag and failure message from BaseResponse, while Lombok builds the
 * accessors, both constructors and parent-aware equality.
 */
package com.zalretor.iot.datacenter.openservice.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * One MeasDataInsFreezeCurveGetRangeBaseResponse per request, in request order.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataInsFreezeCurveGetRangeListResponse extends BaseResponse {

    private static final long serialVersionUID = -1739058215620384127L;

    private List<MeasDataInsFreezeCurveGetRangeBaseResponse> responseList;
}
