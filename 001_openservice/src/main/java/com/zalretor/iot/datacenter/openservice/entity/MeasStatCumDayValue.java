/*
 * Holds one daily cumulative statistics record as a Lombok bean; the all-arguments constructor
 * takes fields in declaration order, so reordering fields changes its signature.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MeasStatCumDayValue implements Serializable {
    private static final long serialVersionUID = -1971652924442369171L;

    private Long measPointId;
    private String measItemCode;
    private String dateMeasStat;
    private BigDecimal measDataRate;
    private BigDecimal startDval;
    private long gmtStartDval;
    private BigDecimal endDval;
    private long gmtEndDval;
    private BigDecimal usageDval;
    /**
     * Lombok's generated equals and hashCode compare this array by its elements, not by reference.
     */
    private BigDecimal[] usageQvals;
    private String statDataSource;
    private long gmtCreate;
    private long gmtModified;
}
