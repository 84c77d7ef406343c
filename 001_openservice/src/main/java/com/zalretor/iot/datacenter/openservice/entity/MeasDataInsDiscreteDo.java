/*
 * Carries one instantaneous discrete measurement row, including its own id, as a serializable
 * Lombok value object with generated accessors, equals, hashCode and constructors.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @Description 瞬时离散数据
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class MeasDataInsDiscreteDo implements Serializable {
    private static final long serialVersionUID = 347798775030997800L;
    /**
     * The id takes part in equals and hashCode, so two rows with the same readings but different
     * ids are unequal.
     */
    private Long id;
    private Long measPointId;
    private String measItemCode;
    /**
     * As a primitive long this is 0, never null, after the no-args constructor.
     */
    private long gmtMeasData;
    private BigDecimal measDataValue;
    private BigDecimal measDataRate;
    private int measDataSource;
    private long gmtCreate;
    private long gmtModified;

    @Override
    public String toString() {
        // The fields appear in declaration order, each read through its getter.
        return "MeasDataInsDiscreteDo("
                + "id=" + getId()
                + ", measPointId=" + getMeasPointId()
                + ", measItemCode=" + getMeasItemCode()
                + ", gmtMeasData=" + getGmtMeasData()
                + ", measDataValue=" + getMeasDataValue()
                + ", measDataRate=" + getMeasDataRate()
                + ", measDataSource=" + getMeasDataSource()
                + ", gmtCreate=" + getGmtCreate()
                + ", gmtModified=" + getGmtModified()
                + ")";
    }
}
