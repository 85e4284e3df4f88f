package com.weldero.collaboration;

import java.io.Serializable;

/**
 * A user of an external collaboration workspace.
 */
public class CollaborationUser implements Serializable
{
	private static final long serialVersionUID = 1L;
}
