/*
 * Batch request built from sets of meas point IDs and item codes plus a freeze date held as a
 * String, tied through BaseRequest to MeasDataCumFreezeDayGetResponse.
 */
package com.zalretor.iot.datacenter.openservice.request;

import com.zalretor.iot.datacenter.openservice.response.MeasDataCumFreezeDayGetResponse;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * <b>Description:</b><br>
 * 用采点 ID SET、计量项编码 SET、数据依附面类型、日期为条件 来获取对应日冻结时间点的电量批量信息。<br>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@RequiredArgsConstructor
public class MeasDataCumFreezeDayBatchGetRequest implements BaseRequest<MeasDataCumFreezeDayGetResponse> {

  /**
   * Version ID used by Java serialization. Changing it stops data written with the old value from
   * being read back.
   */
  private static final long serialVersionUID = -7719542886346745775L;

  /**
   * 采点 ID SET
   */
  @NonNull
  private Set<Long> measPointIdSet;


  /**
   * 计量项编码 SET
   */
  @NonNull
  private Set<String> measItemCodeSet;

  /**
   * 数据冻结日期
   */
  @NonNull
  private String dateMeasFreeze;

  /**
   * 测量数据依附面类型，默认为 2
   */
  private int measDataSideType = 2;

  /**
   * The side type field starts at 2 through its initializer in the no-arg constructor, but the
   * all-arg constructor overwrites it with the value passed in.
   */
  public Class<MeasDataCumFreezeDayGetResponse> getResponseClass() {
    return MeasDataCumFreezeDayGetResponse.class;
  }

}
