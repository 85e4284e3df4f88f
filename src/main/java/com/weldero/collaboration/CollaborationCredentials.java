package com.weldero.collaboration;

import java.io.Serializable;

/**
 * The client credentials of an external collaboration tool.
 */
public class CollaborationCredentials implements Serializable
{
	private static final long serialVersionUID = 1L;
}
