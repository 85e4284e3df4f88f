package com.eldanex.metadata.admin;

import java.io.Serializable;
import java.util.List;

/**
 * A cascading mapping table and the rows of dependent values.
 */
public class CascadingLookupTable implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _tableName;

	private String _description;

	private List<LookupValue> _values;

	public String getTableName()
	{
		return _tableName;
	}

	public void setTableName(String tableName)
	{
		_tableName = tableName;
	}

	public String getDescription()
	{
		return _description;
	}

	public void setDescription(String description)
	{
		_description = description;
	}

	public List<LookupValue> getValues()
	{
		return _values;
	}

	public void setValues(List<LookupValue> values)
	{
		_values = values;
	}
}
