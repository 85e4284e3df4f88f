package evsara.uoi.engine;

import java.io.Serializable;

/**
 * Request of the metadata fields of given assets, passed to the legacy asset metadata service.
 */
public class AssetsAndFields implements Serializable
{
}
