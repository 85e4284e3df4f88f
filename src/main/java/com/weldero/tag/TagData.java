package com.weldero.tag;

import java.io.Serializable;

/**
 * A tag value with its type.
 */
public class TagData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String value;

	private TagType type;

	private Long count;

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public TagType getType()
	{
		return type;
	}

	public void setType(TagType type)
	{
		this.type = type;
	}

	public Long getCount()
	{
		return count;
	}

	public void setCount(Long count)
	{
		this.count = count;
	}
}
