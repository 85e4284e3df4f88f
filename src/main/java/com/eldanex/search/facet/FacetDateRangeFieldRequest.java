package com.eldanex.search.facet;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Date;

/**
 * Asks for the facet of a field as date ranges of a fixed size.
 */
public class FacetDateRangeFieldRequest extends FacetFieldRequest implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Date _startDate;

	private Date _endDate;

	private String _rangeGap;

	public FacetDateRangeFieldRequest()
	{
		super();
	}

	public FacetDateRangeFieldRequest(TeamsIdentifier fieldId)
	{
		super(fieldId);
	}

	public Date getStartDate()
	{
		return _startDate;
	}

	public void setStartDate(Date startDate)
	{
		_startDate = startDate;
	}

	public Date getEndDate()
	{
		return _endDate;
	}

	public void setEndDate(Date endDate)
	{
		_endDate = endDate;
	}

	public String getRangeGap()
	{
		return _rangeGap;
	}

	public void setRangeGap(String rangeGap)
	{
		_rangeGap = rangeGap;
	}
}
