package com.eldanex.metadata.inherited;

import java.io.Serializable;

/**
 * The metadata an asset inherits from one container.
 */
public class InheritedMetadataCollection implements Serializable
{
	private static final long serialVersionUID = 1L;
}
