package com.weldero.job;

/**
 * 
 * This Enum class provides the list of supported data Type 
 *
 */
public enum DataType {
	
	/**
	 * Inserting or reordering constants changes their ordinal() values.
	 */
	STRING,
	LONG, 
	DOUBLE, 
	DATE
}
