package com.eldanex.container;

import java.io.Serializable;

/**
 * One path of folders from a root to an asset, as the server returns it.
 */
public class ContainerPath implements Serializable {

	private static final long serialVersionUID = 1L;
}
