/*
 * Value object holding one device-access record: its identity, type flags, metering communication
 * settings, which utilities are enabled, ordering and lifecycle fields. Lombok generates
 * accessors, equals/hashCode, toString, and no-argument and all-field constructors.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DevAccessMeasureVo implements Serializable {

    /**
     * The fixed serialization id keeps stored or transmitted instances readable after the class is
     * rebuilt, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -1738167391440461636L;

    /**
     * The all-field constructor takes arguments in declaration order, so reordering fields changes
     * its signature. The id is boxed and may be null, while the primitive flags and counts default
     * to false or zero.
     */
    private Long id;

    private String orgNo;

    private String devAccessSortNo;

    private String devAccessNo;

    private String devAccessName;

    private String devAccessDesc;

    private String devAccessDetail;

    private boolean gateway;

    private boolean trunking;

    private boolean measure;

    private String lifeState;

    private String mfrCode;

    private String modelCode;

    private String measCommMode;

    private String measCommProto;

    private String measCommAddr;

    private boolean enableElec;

    private int elecPhaseCount;

    private boolean enableWater;

    private boolean enableGas;

    private boolean enableHeat;

    private boolean enableSteam;

    private int sortSn;

    private boolean valid;

    private long gmtCreate;

    private long gmtModified;

    private long gmtInvalid;

    private int version;
}
