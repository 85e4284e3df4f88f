package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Restricts a search to the chosen values of a daterange facet.
 */
public class FacetDateRangeFieldRestriction extends FacetFieldRestriction implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<FacetDateRangeValue> _values;

	public FacetDateRangeFieldRestriction()
	{
		super();
	}

	public FacetDateRangeFieldRestriction(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}

	public List<FacetDateRangeValue> getValues()
	{
		return _values;
	}

	public void setValues(List<FacetDateRangeValue> values)
	{
		_values = values;
	}
}
