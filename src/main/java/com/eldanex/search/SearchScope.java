package com.eldanex.search;

import java.io.Serializable;

/**
 * A scope a search may run in, such as all assets or one folder tree.
 */
public class SearchScope implements Serializable
{
	private static final long serialVersionUID = 1L;
}
