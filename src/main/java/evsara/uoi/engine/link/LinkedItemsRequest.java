package evsara.uoi.engine.link;

import java.io.Serializable;

/**
 * Request of the items linked to an asset.
 */
public class LinkedItemsRequest implements Serializable
{
}
