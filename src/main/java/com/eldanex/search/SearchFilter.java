/*
 * Holds a filter's name, description and condition list. SearchServiceUtil builds one for each
 * searchFilter element of the filters file and keys the filter by its name.
 */
package com.eldanex.search;

import java.io.Serializable;
import java.util.List;

/**
 * A named search filter: conditions added to every search that applies it.
 */
public class SearchFilter implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _name;

	private String _description;

	/**
	 * Null after the no-argument constructor until setConditions is called.
	 */
	private List<SearchCondition> _conditions;

	public SearchFilter()
	{
	}

	public SearchFilter(String name, String description, List<SearchCondition> conditions)
	{
		_name = name;
		_description = description;
		// The list is stored as passed, not copied, so later changes by the caller show through
		// getConditions.
		_conditions = conditions;
	}

	public String getName()
	{
		return _name;
	}

	public void setName(String name)
	{
		_name = name;
	}

	public String getDescription()
	{
		return _description;
	}

	public void setDescription(String description)
	{
		_description = description;
	}

	public List<SearchCondition> getConditions()
	{
		return _conditions;
	}

	public void setConditions(List<SearchCondition> conditions)
	{
		_conditions = conditions;
	}
}
