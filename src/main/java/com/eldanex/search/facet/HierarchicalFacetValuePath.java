package com.eldanex.search.facet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The values of a cascading facet from the top level down to one value.
 */
public class HierarchicalFacetValuePath implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<String> _values;

	public HierarchicalFacetValuePath()
	{
		_values = new ArrayList<String>();
	}

	public List<String> getValues()
	{
		return _values;
	}

	public void setValues(List<String> values)
	{
		_values = values;
	}
}
