/*
 * Holds the name, description and sequence that lookup entries share, for subclasses to build on.
 */
package com.eldanex.common;

import java.io.Serializable;

/**
 * Name, description and sequence of an entry in a lookup list.
 */
public abstract class BaseLookupData implements Serializable
{
	private String _name;
	private String _description;
	/**
	 * Boxed, so it is null when no sequence was given; the no-argument and one-argument
	 * constructors leave it null.
	 */
	private Integer _sequence;

	public BaseLookupData()
	{
	}

	public BaseLookupData(String name)
	{
		_name = name;
	}

	public BaseLookupData(String name, String description, Integer sequence)
	{
		_name = name;
		_description = description;
		_sequence = sequence;
	}

	public String getName()
	{
		return _name;
	}

	public void setName(String name)
	{
		_name = name;
	}

	public String getDescription()
	{
		return _description;
	}

	public void setDescription(String description)
	{
		_description = description;
	}

	/**
	 * There is no setter, so the sequence can be set only through the three-argument constructor.
	 */
	public Integer getSequence()
	{
		return _sequence;
	}
}
