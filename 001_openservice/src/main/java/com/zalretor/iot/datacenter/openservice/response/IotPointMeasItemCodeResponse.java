/*
 * Adds no fields to BaseResponse, and its Lombok equals and hashCode do not call the superclass
 * ones.
 */
package com.zalretor.iot.datacenter.openservice.response;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class IotPointMeasItemCodeResponse extends BaseResponse {
    private static final long serialVersionUID = -6344511836188255678L;


}
