/*
 * Carries an integration-service job's identifier as a serializable bean.
 */
package com.weldero.is;

import java.io.Serializable;

/**
 * The state of an integration-service job.
 */
public class IntegrationServiceJobDetails implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Null until setId is called.
	 */
	private Long id;

	public Long getId()
	{
		return id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}
}
