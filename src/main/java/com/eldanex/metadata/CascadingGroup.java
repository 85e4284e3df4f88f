package com.eldanex.metadata;

import java.io.Serializable;

/**
 * A group of cascading domain elements, whose values depend on the value of the element above.
 */
public class CascadingGroup implements Serializable
{
	private static final long serialVersionUID = 1L;
}
