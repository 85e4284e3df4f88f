package com.eldanex.metadata;

import java.io.Serializable;

/**
 * One level of a cascading group.
 */
public class CascadingElement implements Serializable
{
	private static final long serialVersionUID = 1L;
}
