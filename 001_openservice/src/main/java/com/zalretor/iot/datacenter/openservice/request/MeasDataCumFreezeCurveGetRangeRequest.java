/*
 * Request object that carries a meas point ID, a set of item codes, a freeze start and end
 * timestamp and a side type, and is tied through BaseRequest to
 * MeasDataCumFreezeCurveGetRangeResponse. Lombok generates the accessors and the no-arg,
 * required-arg and all-arg constructors. The side type stays 2 unless a setter or the all-arg
 * constructor sets it.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeCurveGetRangeResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * <b>Description:</b><br>
 * 用采点 ID、计量项编码、数据依附面类型为条件来获取 指定时间范围内的电量信息。<br>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@RequiredArgsConstructor
public class MeasDataCumFreezeCurveGetRangeRequest implements BaseRequest<MeasDataCumFreezeCurveGetRangeResponse> {

  private static final long serialVersionUID = -3040712309629051517L;

  /**
   * 采点 ID
   */
  @NonNull
  private Long measPointId;

  /**
   * 计量项编码 SET
   */
  @NonNull
  private Set<String> measItemCodeSet;

  /**
   * 数据冻结起始时间戳
   */
  @NonNull
  private long gmtMeasFreezeStart;

  /**
   * 数据冻结结束时间戳
   */
  @NonNull
  private long gmtMeasFreezeEnd;

  /**
   * 测量数据依附面类型，默认为 2
   */
  private int measDataSideType = 2;

  /**
   * Returns the class literal that matches the generic type argument, so the expected response
   * type is still known at runtime despite type erasure.
   */
  public Class<MeasDataCumFreezeCurveGetRangeResponse> getResponseClass() {
    return MeasDataCumFreezeCurveGetRangeResponse.class;
  }

}
