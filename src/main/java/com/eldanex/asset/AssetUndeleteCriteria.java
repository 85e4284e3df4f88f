package com.eldanex.asset;

import java.io.Serializable;

/**
 * Selects the deleted assets that undeleteAllAssets restores; sent as given.
 */
public class AssetUndeleteCriteria implements Serializable
{
    private static final long serialVersionUID = 1L;
}
