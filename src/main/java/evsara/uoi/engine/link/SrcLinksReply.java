package evsara.uoi.engine.link;

import java.io.Serializable;

/**
 * The links of a source asset.
 */
public class SrcLinksReply implements Serializable
{
}
