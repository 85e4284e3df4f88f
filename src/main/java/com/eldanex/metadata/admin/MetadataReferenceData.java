package com.eldanex.metadata.admin;

import java.io.Serializable;
import java.util.List;

/**
 * The data a metadata configuration refers to: data types, database tables and lookup domains.
 */
public class MetadataReferenceData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<String> _dataTypes;

	private List<DatabaseTable> _databaseTables;

	private List<LookupDomain> _lookupDomains;

	public List<String> getDataTypes()
	{
		return _dataTypes;
	}

	public void setDataTypes(List<String> dataTypes)
	{
		_dataTypes = dataTypes;
	}

	public List<DatabaseTable> getDatabaseTables()
	{
		return _databaseTables;
	}

	public void setDatabaseTables(List<DatabaseTable> databaseTables)
	{
		_databaseTables = databaseTables;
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
