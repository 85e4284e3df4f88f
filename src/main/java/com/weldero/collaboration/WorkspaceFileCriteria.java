package com.weldero.collaboration;

import java.io.Serializable;

/**
 * Criteria for listing workspace files.
 */
public class WorkspaceFileCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	private int offset;

	private int limit;

	public int getOffset()
	{
		return offset;
	}

	public void setOffset(int offset)
	{
		this.offset = offset;
	}

	public int getLimit()
	{
		return limit;
	}

	public void setLimit(int limit)
	{
		this.limit = limit;
	}
}
