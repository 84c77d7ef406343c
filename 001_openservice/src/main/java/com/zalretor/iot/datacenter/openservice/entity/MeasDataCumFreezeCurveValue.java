/*
 * Holds one cumulative freeze curve value for a measurement point and item code as a Serializable
 * data bean. Lombok generates accessors, equals, hashCode, toString, and both an empty and an
 * all-fields constructor. The all-fields constructor takes its arguments in field declaration
 * order, so reordering fields changes that constructor.
 */
package com.zalretor.iot.datacenter.openservice.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 累计量冻结曲线值实体类
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MeasDataCumFreezeCurveValue implements Serializable {

	/**
	 * Set explicitly so that serialized instances stay readable after this class is rebuilt.
	 */
	private static final long serialVersionUID = -1657888016554203270L;
	
		/**
         * 测量点id
         */
        private Long measPointId;
        /**
         * 量测量代码
         */
        private String measItemCode;
        /**
         * 冻结时间
         */
        private long gmtMeasFreeze;
        /**
         * 累计值
         */
        private BigDecimal measDataValue;
        /**
         * 倍率
         */
        private BigDecimal measDataRate;
        /**
         * 数据源
         */
        private int measDataSource;
        /**
         * 采集方式
         */
        private int freezeMode;
        /**
         * 抄表时间
         */
        private long gmtMeasDataReading;
        /**
         * 创建时间
         */
        private long gmtCreate;
        /**
         * 修改时间
         */
        private long gmtModified;
	
}
