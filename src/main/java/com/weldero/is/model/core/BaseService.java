package com.weldero.is.model.core;

import java.io.Serializable;

/**
 * An integration service as the integration-service server knows it.
 */
public class BaseService implements Serializable
{
	private static final long serialVersionUID = 1L;
}
