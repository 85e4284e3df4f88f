package com.eldanex.dmts.params;

import java.util.Map;

/**
 * An operation that runs a named workflow of the transformation server with its custom parameters.
 */
public class WorkflowTransformationParams extends BaseTransformationParams
{
	private static final long serialVersionUID = 1L;

	private String name;

	private Map<String, String> customParams;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Map<String, String> getCustomParams()
	{
		return customParams;
	}

	public void setCustomParams(Map<String, String> customParams)
	{
		this.customParams = customParams;
	}
}
