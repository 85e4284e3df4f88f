package com.weldero.usage;

import java.io.Serializable;

/**
 * A category asset usages are registered under.
 */
public class UsageCategory implements Serializable
{
	private static final long serialVersionUID = 1L;
}
