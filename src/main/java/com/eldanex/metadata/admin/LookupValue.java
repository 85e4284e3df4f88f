package com.eldanex.metadata.admin;

import java.io.Serializable;

/**
 * One value of a lookup domain table.
 */
public class LookupValue implements Serializable
{
	private static final long serialVersionUID = 1L;
}
