package com.eldanex.container;

import java.io.Serializable;

/**
 * The counts of a container's children, as the server returns them.
 */
public class ContainerChildCounts implements Serializable {

	private static final long serialVersionUID = 1L;
}
