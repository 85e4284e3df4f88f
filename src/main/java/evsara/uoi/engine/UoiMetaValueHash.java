package evsara.uoi.engine;

import java.util.Hashtable;

/**
 * The metadata values of an asset, keyed by Integer field id.
 */
public class UoiMetaValueHash extends Hashtable
{
}
