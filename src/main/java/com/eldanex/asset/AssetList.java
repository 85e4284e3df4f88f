package com.eldanex.asset;

import java.io.Serializable;

/**
 * A page of assets the server returns for a selection context; returned as received.
 */
public class AssetList implements Serializable
{
    private static final long serialVersionUID = 1L;
}
