package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * Restricts a search to the chosen values of a cascading facet.
 */
public class FacetCascadingFieldRestriction extends FacetFieldRestriction implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<HierarchicalFacetValuePath> _values;

	public FacetCascadingFieldRestriction()
	{
		super();
	}

	public FacetCascadingFieldRestriction(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}

	public List<HierarchicalFacetValuePath> getValues()
	{
		return _values;
	}

	public void setValues(List<HierarchicalFacetValuePath> values)
	{
		_values = values;
	}
}
