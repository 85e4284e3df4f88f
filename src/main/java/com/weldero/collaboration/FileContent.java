package com.weldero.collaboration;

import java.io.Serializable;

/**
 * A file to upload to a workspace.
 */
public class FileContent implements Serializable
{
	private static final long serialVersionUID = 1L;
}
