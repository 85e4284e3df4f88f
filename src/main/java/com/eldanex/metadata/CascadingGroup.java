package com.eldanex.metadata;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * A group of cascading domain elements, whose values depend on the value of the element above.
 */
public class CascadingGroup implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier _id;

	private String _name;

	private List<CascadingElement> _elements;

	public TeamsIdentifier getId()
	{
		return _id;
	}

	public void setId(TeamsIdentifier id)
	{
		_id = id;
	}

	public String getName()
	{
		return _name;
	}

	public void setName(String name)
	{
		_name = name;
	}

	public List<CascadingElement> getElements()
	{
		return _elements;
	}

	public void setElements(List<CascadingElement> elements)
	{
		_elements = elements;
	}
}
