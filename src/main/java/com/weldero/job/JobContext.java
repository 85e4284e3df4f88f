package com.weldero.job;

import java.io.Serializable;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The data a job carries from step to step, by key. Values may be wrapped in a
 * {@link com.weldero.job.context.MapContextWrapper} or {@link com.weldero.job.context.ListContextWrapper}.
 */
@XmlRootElement(name = "JobContext")
public class JobContext implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Map<String, Object> data;

	public Map<String, Object> getData()
	{
		return data;
	}

	public void setData(Map<String, Object> data)
	{
		this.data = data;
	}
}
