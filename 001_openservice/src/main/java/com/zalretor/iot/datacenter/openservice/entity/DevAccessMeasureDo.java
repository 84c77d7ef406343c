/*
 * Holds one device's measurement settings as a serializable Lombok value with generated accessors,
 * equality and both constructors.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DevAccessMeasureDo implements Serializable {
    private static final long serialVersionUID = 6672181153885775272L;

    /**
     * Only id can stay null; the other fields default to false or zero.
     */
    private Long id;
    private String measCommMode;
    private String measCommProto;
    private String measCommAddr;
    private boolean enableElec;
    private int elecPhaseCount;
    private boolean enableWater;
    private boolean enableGas;
    private boolean enableHeat;
    private boolean enableSteam;
    private int version;

}
