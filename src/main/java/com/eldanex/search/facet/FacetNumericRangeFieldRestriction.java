package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * Restricts a search to the chosen values of a numericrange facet.
 */
public class FacetNumericRangeFieldRestriction extends FacetFieldRestriction implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<FacetNumericRangeValue> _values;

	public FacetNumericRangeFieldRestriction()
	{
		super();
	}

	public FacetNumericRangeFieldRestriction(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}

	public List<FacetNumericRangeValue> getValues()
	{
		return _values;
	}

	public void setValues(List<FacetNumericRangeValue> values)
	{
		_values = values;
	}
}
