package com.weldero.collaboration;

import java.io.Serializable;

/**
 * A workspace of an external collaboration tool.
 */
public class Workspace implements Serializable
{
	private static final long serialVersionUID = 1L;
}
