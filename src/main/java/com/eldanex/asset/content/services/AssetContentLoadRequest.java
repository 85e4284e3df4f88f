package com.eldanex.asset.content.services;

import java.io.Serializable;

/**
 * Asks the server for the asset data to return with the content of an asset; read by the server.
 */
public class AssetContentLoadRequest implements Serializable
{
    private static final long serialVersionUID = 1L;
}
