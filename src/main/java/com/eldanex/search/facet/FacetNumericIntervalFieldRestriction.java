package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * Restricts a search to the chosen values of a numericinterval facet.
 */
public class FacetNumericIntervalFieldRestriction extends FacetFieldRestriction implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<FacetNumericIntervalValue> _values;

	public FacetNumericIntervalFieldRestriction()
	{
		super();
	}

	public FacetNumericIntervalFieldRestriction(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}

	public List<FacetNumericIntervalValue> getValues()
	{
		return _values;
	}

	public void setValues(List<FacetNumericIntervalValue> values)
	{
		_values = values;
	}
}
