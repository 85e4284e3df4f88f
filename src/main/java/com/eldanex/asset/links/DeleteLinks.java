package com.eldanex.asset.links;

import java.io.Serializable;

/**
 * Wrapper of the link information deleteLinksForAssets sends to the server; read there.
 */
public class DeleteLinks implements Serializable
{
    private static final long serialVersionUID = 1L;
}
