package com.eldanex.metadata;

import java.io.Serializable;

/**
 * How cascading domain values are to be retrieved.
 */
public class CascadingDomainValueRetrievalCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;
}
