package com.eldanex.asset;

import java.io.Serializable;

/**
 * The server's Spin360 content of one asset, returned as received.
 */
public class Spin360ContentInfo implements Serializable
{
    private static final long serialVersionUID = 1L;
}
