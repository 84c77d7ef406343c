/*
 * Holds one flat row of statistics in thirteen fields: a measPointId, measItemCode and
 * yearMeasStat, plus a rate, an average, a maximum and a minimum as BigDecimal, a long beside each
 * extreme, a source string, a count, and two gmt longs. It has no behaviour beyond plain
 * accessors, value equality over all thirteen fields, and a readable toString. Because equals,
 * hashCode and toString are written out by hand, a new field is left out of them until it is added
 * to each method.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * With the no-arg constructor, the five primitive fields start at 0 and the eight object fields
 * start at null. The all-args constructor takes its parameters in field declaration order, so
 * reordering the fields changes its signature for every caller.
 */
@Data
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class MeasStatInsYearValue implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while the class changes; altering it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 5252959818672727944L;

    /**
     * Boxed, so it can be null; equals and hashCode both allow for that.
     */
    private Long measPointId;

    private String measItemCode;

    private String yearMeasStat;

    /**
     * BigDecimal equality depends on scale, so 1.0 and 1.00 here make two records unequal and
     * usually give different hash codes.
     */
    private BigDecimal measDataRate;

    private BigDecimal avgValue;

    private BigDecimal maxValue;

    private long gmtMaxValue;

    private BigDecimal minValue;

    private long gmtMinValue;

    private String statDataSource;

    private int statDataCount;

    private long gmtCreate;

    private long gmtModified;

    public Long getMeasPointId() {
        return measPointId;
    }

    public String getMeasItemCode() {
        return measItemCode;
    }

    public String getYearMeasStat() {
        return yearMeasStat;
    }

    public BigDecimal getMeasDataRate() {
        return measDataRate;
    }

    public BigDecimal getAvgValue() {
        return avgValue;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    public long getGmtMaxValue() {
        return gmtMaxValue;
    }

    public BigDecimal getMinValue() {
        return minValue;
    }

    public long getGmtMinValue() {
        return gmtMinValue;
    }

    public String getStatDataSource() {
        return statDataSource;
    }

    public int getStatDataCount() {
        return statDataCount;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    /**
     * None of the setters validate their input; object fields accept null and numeric fields
     * accept any value.
     */
    public void setMeasPointId(Long measPointId) {
        this.measPointId = measPointId;
    }

    public void setMeasItemCode(String measItemCode) {
        this.measItemCode = measItemCode;
    }

    public void setYearMeasStat(String yearMeasStat) {
        this.yearMeasStat = yearMeasStat;
    }

    public void setMeasDataRate(BigDecimal measDataRate) {
        this.measDataRate = measDataRate;
    }

    public void setAvgValue(BigDecimal avgValue) {
        this.avgValue = avgValue;
    }

    public void setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    public void setGmtMaxValue(long gmtMaxValue) {
        this.gmtMaxValue = gmtMaxValue;
    }

    public void setMinValue(BigDecimal minValue) {
        this.minValue = minValue;
    }

    public void setGmtMinValue(long gmtMinValue) {
        this.gmtMinValue = gmtMinValue;
    }

    public void setStatDataSource(String statDataSource) {
        this.statDataSource = statDataSource;
    }

    public void setStatDataCount(int statDataCount) {
        this.statDataCount = statDataCount;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * The five primitive fields are compared first because they are cheap. The eight object fields
     * then go through the same null-safe check: both null counts as equal, and otherwise the
     * value's own equals decides.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MeasStatInsYearValue)) return false;
        final MeasStatInsYearValue other = (MeasStatInsYearValue) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // to refuse plain instances keeps equality symmetric in both directions.
        if (!other.canEqual(this)) return false;
        if (this.getGmtMaxValue() != other.getGmtMaxValue()) return false;
        if (this.getGmtMinValue() != other.getGmtMinValue()) return false;
        if (this.getStatDataCount() != other.getStatDataCount()) return false;
        if (this.getGmtCreate() != other.getGmtCreate()) return false;
        if (this.getGmtModified() != other.getGmtModified()) return false;
        final Object this$measPointId = this.getMeasPointId();
        final Object other$measPointId = other.getMeasPointId();
        if (this$measPointId == null ? other$measPointId != null : !this$measPointId.equals(other$measPointId))
            return false;
        final Object this$measItemCode = this.getMeasItemCode();
        final Object other$measItemCode = other.getMeasItemCode();
        if (this$measItemCode == null ? other$measItemCode != null : !this$measItemCode.equals(other$measItemCode))
            return false;
        final Object this$yearMeasStat = this.getYearMeasStat();
        final Object other$yearMeasStat = other.getYearMeasStat();
        if (this$yearMeasStat == null ? other$yearMeasStat != null : !this$yearMeasStat.equals(other$yearMeasStat))
            return false;
        final Object this$measDataRate = this.getMeasDataRate();
        final Object other$measDataRate = other.getMeasDataRate();
        if (this$measDataRate == null ? other$measDataRate != null : !this$measDataRate.equals(other$measDataRate))
            return false;
        final Object this$avgValue = this.getAvgValue();
        final Object other$avgValue = other.getAvgValue();
        if (this$avgValue == null ? other$avgValue != null : !this$avgValue.equals(other$avgValue)) return false;
        final Object this$maxValue = this.getMaxValue();
        final Object other$maxValue = other.getMaxValue();
        if (this$maxValue == null ? other$maxValue != null : !this$maxValue.equals(other$maxValue)) return false;
        final Object this$minValue = this.getMinValue();
        final Object other$minValue = other.getMinValue();
        if (this$minValue == null ? other$minValue != null : !this$minValue.equals(other$minValue)) return false;
        final Object this$statDataSource = this.getStatDataSource();
        final Object other$statDataSource = other.getStatDataSource();
        if (this$statDataSource == null ? other$statDataSource != null : !this$statDataSource.equals(other$statDataSource))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields to equals should override this to accept only its own type;
     * otherwise a parent and a child could compare equal one way but not the other.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MeasStatInsYearValue;
    }

    /**
     * Mixes the same thirteen fields as equals, so equal objects always get equal hashes. Each
     * step multiplies the running result by 59 and adds the next field's hash, and int overflow
     * simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $gmtMaxValue = this.getGmtMaxValue();
        // A long is folded into an int by XOR-ing its high and low halves; for example 4294967301
        // (high half 1, low half 5) gives 1 XOR 5 = 4.
        result = result * PRIME + (int) ($gmtMaxValue >>> 32 ^ $gmtMaxValue);
        final long $gmtMinValue = this.getGmtMinValue();
        result = result * PRIME + (int) ($gmtMinValue >>> 32 ^ $gmtMinValue);
        result = result * PRIME + this.getStatDataCount();
        final long $gmtCreate = this.getGmtCreate();
        result = result * PRIME + (int) ($gmtCreate >>> 32 ^ $gmtCreate);
        final long $gmtModified = this.getGmtModified();
        result = result * PRIME + (int) ($gmtModified >>> 32 ^ $gmtModified);
        final Object $measPointId = this.getMeasPointId();
        // A null field adds 43 instead of a hash, so null and a value whose hash is 0 still land
        // on different results.
        result = result * PRIME + ($measPointId == null ? 43 : $measPointId.hashCode());
        final Object $measItemCode = this.getMeasItemCode();
        result = result * PRIME + ($measItemCode == null ? 43 : $measItemCode.hashCode());
        final Object $yearMeasStat = this.getYearMeasStat();
        result = result * PRIME + ($yearMeasStat == null ? 43 : $yearMeasStat.hashCode());
        final Object $measDataRate = this.getMeasDataRate();
        result = result * PRIME + ($measDataRate == null ? 43 : $measDataRate.hashCode());
        final Object $avgValue = this.getAvgValue();
        result = result * PRIME + ($avgValue == null ? 43 : $avgValue.hashCode());
        final Object $maxValue = this.getMaxValue();
        result = result * PRIME + ($maxValue == null ? 43 : $maxValue.hashCode());
        final Object $minValue = this.getMinValue();
        result = result * PRIME + ($minValue == null ? 43 : $minValue.hashCode());
        final Object $statDataSource = this.getStatDataSource();
        result = result * PRIME + ($statDataSource == null ? 43 : $statDataSource.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MeasStatInsYearValue(measPointId=" + this.getMeasPointId() + ", measItemCode=" + this.getMeasItemCode() + ", yearMeasStat=" + this.getYearMeasStat() + ", measDataRate=" + this.getMeasDataRate() + ", avgValue=" + this.getAvgValue() + ", maxValue=" + this.getMaxValue() + ", gmtMaxValue=" + this.getGmtMaxValue() + ", minValue=" + this.getMinValue() + ", gmtMinValue=" + this.getGmtMinValue() + ", statDataSource=" + this.getStatDataSource() + ", statDataCount=" + this.getStatDataCount() + ", gmtCreate=" + this.getGmtCreate() + ", gmtModified=" + this.getGmtModified() + ")";
    }
}
