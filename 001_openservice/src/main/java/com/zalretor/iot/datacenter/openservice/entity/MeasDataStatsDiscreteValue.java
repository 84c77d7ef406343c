/*
 * Holds one statistics value record as a Lombok bean with generated accessors, equals, hashCode
 * and toString; the all-arguments constructor follows field declaration order.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataStatsDiscreteValue implements Serializable {
    /**
     * Explicit stream version, so Java's deserialization check does not depend on a hash computed
     * from the class shape.
     */
    private static final long serialVersionUID = 8327262319092271446L;

    private Long measPointId;
    private String measItemCode;
    private long gmtMeasData;
    private BigDecimal statsValue;
    private int statsValueType;
    private BigDecimal measDataRate;
    private Date timeStatsValue;
    private String statsType;
    private int statsTimeRange;
    private int measDataSource;
    private long gmtCreate;
    private long gmtModified;
}
