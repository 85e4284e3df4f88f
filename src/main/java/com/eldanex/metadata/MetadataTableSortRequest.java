package com.eldanex.metadata;

import java.io.Serializable;

/**
 * Asks that the rows of tabular metadata come back sorted by one column of the table.
 */
public class MetadataTableSortRequest implements Serializable
{
	private static final long serialVersionUID = 1L;
}
