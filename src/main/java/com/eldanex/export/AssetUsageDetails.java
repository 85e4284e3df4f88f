package com.eldanex.export;

import java.io.Serializable;

/**
 * The usage an export records for its assets; sent as given.
 */
public class AssetUsageDetails implements Serializable {
	private static final long serialVersionUID = 1L;
}
