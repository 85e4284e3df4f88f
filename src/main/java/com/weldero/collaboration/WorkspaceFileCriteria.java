package com.weldero.collaboration;

import java.io.Serializable;

/**
 * Criteria for listing workspace files.
 */
public class WorkspaceFileCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;
}
