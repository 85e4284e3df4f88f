package com.weldero.collaboration;

import java.io.Serializable;

/**
 * The request to create a workspace.
 */
public class WorkspaceRequest implements Serializable
{
	private static final long serialVersionUID = 1L;
}
