package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/** 接入点对象 */
@Data
@AllArgsConstructor
public class DevAccessDo implements Serializable {
  /**
   * The fixed UID keeps earlier serialized instances readable.
   */
  @SuppressWarnings("unused")
  private static final long serialVersionUID = -7809513070682081121L;

  private Long id; // ID

  private String orgNo; // 所属组织机构

  private String devAccessSortNo; // 设备接入点类型

  private String devAccessNo; // 设备接入点编号

  private String devAccessName; // 设备接入点名称

  private String devAccessDesc; // 设备接入点描述（备注说明）

  private String devAccessDetail; // 设备接入点详细信息

  private boolean gateway; // 是否网关标识

  private boolean trunking; // 是否集控器标识

  private boolean measure; // 是否抄表分支点标识

  private String lifeState; // 设备生命状态

  private String mfrCode; // 运行厂家编码

  private String modelCode; // 运行型号编码

  private int sortSn; // 排序序号

  private boolean valid; // 有效标识

  private long gmtCreate; // 创建时间

  private long gmtModified; // 修改时间

  private long gmtInvalid; // 失效时间

  private int version; // 编辑版本号

  public DevAccessDo() {}
}
