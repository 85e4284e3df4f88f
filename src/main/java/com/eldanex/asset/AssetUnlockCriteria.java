package com.eldanex.asset;

import java.io.Serializable;

/**
 * Selects the assets whose locks unlockAssets and releaseLocksonAssetsBasedOnCriteria release; sent as given.
 */
public class AssetUnlockCriteria implements Serializable
{
    private static final long serialVersionUID = 1L;
}
