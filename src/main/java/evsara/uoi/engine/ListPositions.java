package evsara.uoi.engine;

import java.io.Serializable;

/**
 * Positions in an asset list, passed to the legacy asset metadata service.
 */
public class ListPositions implements Serializable
{
}
