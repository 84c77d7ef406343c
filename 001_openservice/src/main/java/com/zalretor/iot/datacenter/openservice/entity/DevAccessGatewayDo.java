/*
 * Serializable Lombok data bean for upstream communication settings: protocol and version, logical
 * address, type, parameters, encryption flag and details, and an edit version number. Lombok
 * supplies accessors, equals/hashCode, toString and an all-field constructor.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/** 接入点物理地址对象 */
@Data
@AllArgsConstructor
public class DevAccessGatewayDo implements Serializable {
  @SuppressWarnings("unused")
  private static final long serialVersionUID = 3171964390742787398L;

  private Long id; // 接入点ID

  private String upcommProto; // 上行通讯协议

  private String upcommProtoVer; // 上行通讯协议版本

  private String upcommLogicAddr; // 逻辑地址

  private int upcommType; // 上行通讯方式

  private String upcommParam; // 上行通讯参数

  private boolean encrypt; // 加密标志

  private String encryptType; // 加密方式（文本）

  private String encryptInfo; // 加密参数（文本）

  private int version; // 编辑版本号

  public DevAccessGatewayDo() {}
}
