package evsara.uoi.engine.link;

import java.io.Serializable;

/**
 * A link relation of a source asset, saved, added or removed.
 */
public class SrcRelation implements Serializable
{
}
