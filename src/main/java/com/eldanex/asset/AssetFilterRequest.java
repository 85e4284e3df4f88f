package com.eldanex.asset;

import java.io.Serializable;

/**
 * Filters the server applies to the assets of a collection; sent as given.
 */
public class AssetFilterRequest implements Serializable
{
    private static final long serialVersionUID = 1L;
}
