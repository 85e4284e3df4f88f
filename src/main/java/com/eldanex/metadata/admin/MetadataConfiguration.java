package com.eldanex.metadata.admin;

import com.eldanex.metadata.MetadataField;
import com.eldanex.metadata.MetadataModel;
import com.eldanex.metadata.MetadataTable;

import java.io.Serializable;
import java.util.List;

/**
 * The whole metadata configuration: models, fields, tables and lookup domains.
 */
public class MetadataConfiguration implements Serializable
{
	private static final long serialVersionUID = 1L;

	private MetadataModel[] _models;

	private MetadataField[] _fields;

	private MetadataTable[] _tables;

	private List<LookupDomain> _lookupDomains;

	public MetadataModel[] getModels()
	{
		return _models;
	}

	public void setModels(MetadataModel[] models)
	{
		_models = models;
	}

	public MetadataField[] getFields()
	{
		return _fields;
	}

	public void setFields(MetadataField[] fields)
	{
		_fields = fields;
	}

	public MetadataTable[] getTables()
	{
		return _tables;
	}

	public void setTables(MetadataTable[] tables)
	{
		_tables = tables;
	}

	public List<LookupDomain> getLookupDomains()
	{
		return _lookupDomains;
	}

	public void setLookupDomains(List<LookupDomain> lookupDomains)
	{
		_lookupDomains = lookupDomains;
	}
}
