package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;

/**
 * Asks for the facet of a field as numeric ranges of a fixed size.
 */
public class FacetNumericRangeFieldRequest extends FacetFieldRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Double _start;

	private Double _end;

	private Double _rangeGap;

	public FacetNumericRangeFieldRequest()
	{
		super();
	}

	public FacetNumericRangeFieldRequest(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}

	public Double getStart()
	{
		return _start;
	}

	public void setStart(Double start)
	{
		_start = start;
	}

	public Double getEnd()
	{
		return _end;
	}

	public void setEnd(Double end)
	{
		_end = end;
	}

	public Double getRangeGap()
	{
		return _rangeGap;
	}

	public void setRangeGap(Double rangeGap)
	{
		_rangeGap = rangeGap;
	}
}
