package com.weldero.collaboration;

import java.io.Serializable;

/**
 * A file in a workspace.
 */
public class WorkspaceFile implements Serializable
{
	private static final long serialVersionUID = 1L;
}
