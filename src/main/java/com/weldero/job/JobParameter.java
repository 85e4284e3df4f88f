/*
 * Holds one keyed job parameter whose value is stored as a plain Object beside a separate type
 * tag.
 */
package com.weldero.job;

import java.io.Serializable;

/**
 * A typed parameter of a job request.
 */
public class JobParameter implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String key;

	private DataType type;

	/**
	 * The setters store value and type independently, and neither checks the other.
	 */
	private Object value;

	public String getKey()
	{
		return key;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public DataType getType()
	{
		return type;
	}

	public void setType(DataType type)
	{
		this.type = type;
	}

	public Object getValue()
	{
		return value;
	}

	public void setValue(Object value)
	{
		this.value = value;
	}
}
