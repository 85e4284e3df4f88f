package evsara.uoi.engine.link;

import java.io.Serializable;

/**
 * An end point of a link between assets.
 */
public class LinkEndpt implements Serializable
{
}
