/*
 * Serializable Lombok data object that pairs an id with a trunking communication address and a
 * version number.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DevAccessTrunkingDo implements Serializable {

    private static final long serialVersionUID = 7512644066081248622L;

    /**
     * The id may be null, while the primitive version defaults to zero.
     */
    private Long id;

    private String trunkCommAddr;

    private int version;

}
