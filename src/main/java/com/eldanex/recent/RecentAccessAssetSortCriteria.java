package com.eldanex.recent;

import java.io.Serializable;

/**
 * One sort key of the recently accessed assets listing; sent as given.
 */
public class RecentAccessAssetSortCriteria implements Serializable
{
    private static final long serialVersionUID = 1L;
}
