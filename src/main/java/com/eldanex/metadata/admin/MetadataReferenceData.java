package com.eldanex.metadata.admin;

import java.io.Serializable;
import java.util.List;

/**
 * The data a metadata configuration refers to: its lookup domains.
 */
public class MetadataReferenceData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<LookupDomain> _lookupDomains;

	public List<LookupDomain> getLookupDomains()
	{
		return _lookupDomains;
	}

	public void setLookupDomains(List<LookupDomain> lookupDomains)
	{
		_lookupDomains = lookupDomains;
	}
}
