package com.weldero.usage;

import java.io.Serializable;

/**
 * An application asset usages are registered from.
 */
public class UsageApplication implements Serializable
{
	private static final long serialVersionUID = 1L;
}
