package com.eldanex.admin.configurations;

import java.io.Serializable;

/**
 * Request of an office add-in manifest export. It carries no choice yet: the export always writes
 * the default manifest.
 */
public class OfficeConfigurationsRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	public OfficeConfigurationsRequest()
	{
	}
}
