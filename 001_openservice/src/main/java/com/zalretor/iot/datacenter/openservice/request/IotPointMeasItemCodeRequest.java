/*
 * Serializable holder of an id and three code strings, with all members generated by Lombok's
 * @Data.
 */
package com.zalretor.iot.datacenter.openservice.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class IotPointMeasItemCodeRequest implements Serializable {

    private Long id;

    private String pointItemCode;

    private String measItemCode;

    private String measCommProto;
}
