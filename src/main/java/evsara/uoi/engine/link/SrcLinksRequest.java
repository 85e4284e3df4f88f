package evsara.uoi.engine.link;

import java.io.Serializable;

/**
 * Request of the links of a source asset.
 */
public class SrcLinksRequest implements Serializable
{
}
