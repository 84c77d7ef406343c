package com.zalretor.commons.util;

/**
 * 数字工具, handed on to commons-lang3 (toScaledBigDecimal).
 */
public class NumberUtils extends org.apache.commons.lang3.math.NumberUtils {
}
