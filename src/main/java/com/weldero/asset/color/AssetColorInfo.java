package com.weldero.asset.color;

import java.io.Serializable;

/**
 * A color found in an asset.
 */
public class AssetColorInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
}
