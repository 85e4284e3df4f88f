package com.eldanex.asset.content.services;

import java.io.Serializable;

/**
 * The status of a content move job, returned by the server as received.
 */
public class AssetContentMoveJobStatus implements Serializable
{
    private static final long serialVersionUID = 1L;
}
