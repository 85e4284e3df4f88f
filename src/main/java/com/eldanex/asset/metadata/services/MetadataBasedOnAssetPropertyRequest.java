package com.eldanex.asset.metadata.services;

import java.io.Serializable;

/**
 * Asks the server for the metadata chosen by a property value of each asset; read by the server.
 */
public class MetadataBasedOnAssetPropertyRequest implements Serializable
{
    private static final long serialVersionUID = 1L;
}
