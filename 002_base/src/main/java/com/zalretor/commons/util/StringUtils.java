package com.zalretor.commons.util;

/**
 * 字符串工具, handed on to commons-lang3 (isEmpty, null-safe equals).
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {
}
