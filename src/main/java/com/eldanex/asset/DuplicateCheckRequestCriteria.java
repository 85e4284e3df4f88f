package com.eldanex.asset;

import java.io.Serializable;

/**
 * Describes the assets checkDuplicateAssets looks for; sent as given.
 */
public class DuplicateCheckRequestCriteria implements Serializable
{
    private static final long serialVersionUID = 1L;
}
