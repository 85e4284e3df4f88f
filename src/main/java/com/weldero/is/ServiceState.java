package com.weldero.is;

/**
 * Publish service state.
 */
public enum ServiceState
{
	/**
	 * updateServiceState takes the state as a String, not this enum.
	 */
	ENABLED,
	DISABLED;
}
