package com.weldero.common;

/**
 * The order of a sort.
 */
public enum SortOrder
{
	ASCENDING
}
