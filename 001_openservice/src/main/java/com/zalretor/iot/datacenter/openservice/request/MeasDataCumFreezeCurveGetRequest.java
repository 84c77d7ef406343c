/*
 * The single-timestamp form of the range request. It carries a meas point ID, an item code set and
 * one freeze timestamp, and is tied through BaseRequest to MeasDataCumFreezeCurveGetResponse.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeCurveGetResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * <b>Description:</b><br>
 * 用采点 ID、计量项编码、数据依附面类型为条件来获取 指定时间点的电量信息。<br>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@RequiredArgsConstructor
public class MeasDataCumFreezeCurveGetRequest implements BaseRequest<MeasDataCumFreezeCurveGetResponse> {

  private static final long serialVersionUID = 8297055266446815199L;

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
   * 数据冻结时间戳
   */
  @NonNull
  private long gmtMeasFreeze;

  /**
   * 测量数据依附面类型，默认为 2
   */
  private int measDataSideType = 2;

  /**
   * Keep this class the same as the BaseRequest type argument, or the declared generic response
   * type and the runtime class will not match.
   */
  public Class<MeasDataCumFreezeCurveGetResponse> getResponseClass() {
    return MeasDataCumFreezeCurveGetResponse.class;
  }

}
