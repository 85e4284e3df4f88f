package com.eldanex.common;

/**
 * A key and the value shown for it in a lookup list.
 */
public interface LookupData
{
	public String getKey();

	public String getValue();
}
