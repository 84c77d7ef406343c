/*
 * Holds one daily frozen cumulative measurement record as a serializable value object. Lombok
 * generates its accessors, equals, hashCode and constructors from the fields below. The all-args
 * constructor takes the fields in declaration order, so reordering them changes every caller.
 * Equality compares every instance field, including the three timestamps.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @Description 日冻结累计数据
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class MeasDataCumFreezeDayValue implements Serializable {
    /**
     * A fixed serialVersionUID keeps already serialized instances readable after compatible edits
     * to the class.
     */
    private static final long serialVersionUID = 1216048298425087593L;
    private Long measPointId;
    private String measItemCode;
    private String dateMeasFreeze;
    private BigDecimal measDataValue;
    private BigDecimal measDataRate;
    private int measDataSource;
    private int freezeMode;
    private long gmtMeasDataReading;
    private long gmtCreate;
    private long gmtModified;

    @Override
    public String toString() {
        // This overrides the Lombok toString; null object fields print as the text null.
        return "MeasDataCumFreezeDayValue("
                + "measPointId=" + getMeasPointId()
                + ", measItemCode=" + getMeasItemCode()
                + ", dateMeasFreeze=" + getDateMeasFreeze()
                + ", measDataValue=" + getMeasDataValue()
                + ", measDataRate=" + getMeasDataRate()
                + ", measDataSource=" + getMeasDataSource()
                + ", freezeMode=" + getFreezeMode()
                + ", gmtMeasDataReading=" + getGmtMeasDataReading()
                + ", gmtCreate=" + getGmtCreate()
                + ", gmtModified=" + getGmtModified()
                + ")";
    }
}
