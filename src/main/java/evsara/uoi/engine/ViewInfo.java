package evsara.uoi.engine;

import java.io.Serializable;

/**
 * What the legacy asset metadata service prepares to view a set of assets.
 */
public class ViewInfo implements Serializable
{
}
