package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Restricts a search to the chosen values of a dateinterval facet.
 */
public class FacetDateIntervalFieldRestriction extends FacetFieldRestriction implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<FacetDateIntervalValue> _values;

	public FacetDateIntervalFieldRestriction()
	{
		super();
	}

	public FacetDateIntervalFieldRestriction(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}

	public List<FacetDateIntervalValue> getValues()
	{
		return _values;
	}

	public void setValues(List<FacetDateIntervalValue> values)
	{
		_values = values;
	}
}
