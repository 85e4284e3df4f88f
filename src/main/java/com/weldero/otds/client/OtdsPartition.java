package com.weldero.otds.client;

import java.io.Serializable;

/**
 * A user partition as the directory service itself lists it.
 */
public class OtdsPartition implements Serializable
{
	private static final long serialVersionUID = 1L;
}
