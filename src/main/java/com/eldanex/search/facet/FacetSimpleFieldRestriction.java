/*
 * Adds the list of chosen string values to the field restriction inherited from
 * FacetFieldRestriction.
 */
package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * Restricts a search to the chosen values of a simple facet.
 */
public class FacetSimpleFieldRestriction extends FacetFieldRestriction implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Null until setValues is called. The list is kept as given, not copied, so the caller's later
	 * changes show here.
	 */
	private List<String> _values;

	public FacetSimpleFieldRestriction()
	{
		super();
	}

	public FacetSimpleFieldRestriction(TeamsIdentifier fieldId)
	{
		super(fieldId);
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
