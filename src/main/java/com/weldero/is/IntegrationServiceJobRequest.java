package com.weldero.is;

import java.io.Serializable;

/**
 * The request to start a job on an integration service.
 */
public class IntegrationServiceJobRequest implements Serializable
{
	private static final long serialVersionUID = 1L;
}
