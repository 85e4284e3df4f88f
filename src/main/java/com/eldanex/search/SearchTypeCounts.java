package com.eldanex.search;

import java.io.Serializable;

/**
 * The number of hits of a search per asset type.
 */
public class SearchTypeCounts implements Serializable
{
	private static final long serialVersionUID = 1L;
}
