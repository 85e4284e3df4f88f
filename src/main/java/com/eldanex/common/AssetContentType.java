package com.eldanex.common;

import java.io.Serializable;

/**
 * A content type an asset may have, as the server lists them.
 */
public class AssetContentType implements Serializable
{
}
