package com.yqbsoft.laser.service.tool.util;

/**
 * Stand-in for the laser library's string helpers; a blank is null or only white space as text.
 */
public class StringUtils {

	public static boolean isBlank(Object value) {
		return null == value || value.toString().trim().isEmpty();
	}

	public static boolean isNotBlank(Object value) {
		return !isBlank(value);
	}
}
