package com.yqbsoft.laser.service.esb.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the laser library's column label annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ColumnName {
	String value();
}
