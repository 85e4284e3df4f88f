package com.eldanex.asset;

import java.io.Serializable;

/**
 * The assets of a job or task the server returns for one page; returned as received.
 */
public class AssetCollection implements Serializable
{
    private static final long serialVersionUID = 1L;
}
