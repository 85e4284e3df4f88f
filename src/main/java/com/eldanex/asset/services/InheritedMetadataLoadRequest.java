package com.eldanex.asset.services;

import java.io.Serializable;

/**
 * Asks the server for the inherited metadata of the assets it loads; read by the server.
 */
public class InheritedMetadataLoadRequest implements Serializable
{
    private static final long serialVersionUID = 1L;
}
