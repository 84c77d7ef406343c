/*
 * Holds the same discrete measurement fields as the row type but with no id, so the generated
 * equals and hashCode compare only the readings and timestamps.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class MeasDataInsDiscreteValue implements Serializable{
    /**
     * A fixed serialVersionUID keeps stored or transmitted instances compatible when the class
     * changes compatibly.
     */
    private static final long serialVersionUID = 8440807855629901036L;
    private Long measPointId;
    private String measItemCode;
    private long gmtMeasData;
    private BigDecimal measDataValue;
    private BigDecimal measDataRate;
    /**
     * The int source field defaults to 0 when built through the no-args constructor.
     */
    private int measDataSource;
    private long gmtCreate;
    private long gmtModified;

    @Override
    public String toString() {
        // This replaces the Lombok toString with the same field order.
        return "MeasDataInsDiscreteValue(" +
                "measPointId=" + getMeasPointId() +
                ", measItemCode=" + getMeasItemCode() +
                ", gmtMeasData=" + getGmtMeasData() +
                ", measDataValue=" + getMeasDataValue() +
                ", measDataRate=" + getMeasDataRate() +
                ", measDataSource=" + getMeasDataSource() +
                ", gmtCreate=" + getGmtCreate() +
                ", gmtModified=" + getGmtModified() +
                ")";
    }
}
