/*
 * Lombok data holder in which measSn, a primitive int, defaults to 0 while every other field
 * defaults to null.
 */
package com.zalretor.iot.datacenter.openservice.request;

import lombok.Data;

@Data
public class SyncRequest {
    private String devTermNo;
    private String orgNo;
    private Long accessGatewayId;
    private String devMeterNo;
    private String measCommProto;
    private int measSn;
}
