package com.eldanex.export;

import java.io.Serializable;

/**
 * A usage type an export can record for its assets; sent as given.
 */
public class AssetUsageType implements Serializable {
	private static final long serialVersionUID = 1L;
}
