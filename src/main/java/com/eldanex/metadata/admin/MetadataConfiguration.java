package com.eldanex.metadata.admin;

import com.eldanex.metadata.MetadataModel;

import java.io.Serializable;
import java.util.List;

/**
 * The whole metadata configuration: models and lookup domains.
 */
public class MetadataConfiguration implements Serializable
{
	private static final long serialVersionUID = 1L;

	private MetadataModel[] _models;

	private List<LookupDomain> _lookupDomains;

	public MetadataModel[] getModels()
	{
		return _models;
	}

	public void setModels(MetadataModel[] models)
	{
		_models = models;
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
