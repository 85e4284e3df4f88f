package com.weldero.collaboration;

import java.io.Serializable;

/**
 * A workspace file to download.
 */
public class WorkspaceFileData implements Serializable
{
	private static final long serialVersionUID = 1L;
}
