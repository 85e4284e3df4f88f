package com.eldanex.metadata.admin;

import java.io.Serializable;

/**
 * A lookup domain table and its values.
 */
public class LookupTable implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String _tableName;

	private String _description;

	private boolean _editable;

	private LookupValue[] _lookupValues;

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

	public boolean isEditable()
	{
		return _editable;
	}

	public void setEditable(boolean editable)
	{
		_editable = editable;
	}

	public LookupValue[] getLookupValues()
	{
		return _lookupValues;
	}

	public void setLookupValues(LookupValue[] lookupValues)
	{
		_lookupValues = lookupValues;
	}
}
