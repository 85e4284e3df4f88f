package com.weldero.collaboration;

import java.io.Serializable;

/**
 * A downloaded workspace file.
 */
public class WorkspaceFileInfo implements Serializable
{
	private static final long serialVersionUID = 1L;
}
