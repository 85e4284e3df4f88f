package com.eldanex.asset;

import java.io.Serializable;

/**
 * One sort key of the orphaned-asset listing; sent as given.
 */
public class OrphanAssetSortCriteria implements Serializable
{
    private static final long serialVersionUID = 1L;
}
