package com.eldanex.asset.imprt.util;

import java.util.Hashtable;

/**
 * The objects of a master (previews, sub-files, renditions), keyed by their generated names.
 */
public class ObjectHashtable extends Hashtable<String, ObjectBean>
{
	private static final long serialVersionUID = 1L;
}
