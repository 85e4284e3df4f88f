package com.weldero.is;

import com.eldanex.entity.TeamsNumberIdentifier;
import com.weldero.is.model.core.BaseService;

import java.util.List;

/**
 * This class encapsulates the Service Type specific Data Transfer Object and also holds additional properties like User Access restriction
 *
 */
public class ServiceWrapper
{
	/**
	 * Package-private, like integrationServiceMetadataMappings, so other classes in
	 * com.weldero.is can reach both fields without the accessors.
	 */
	BaseService service;
	private String restriction;
	/**
	 * A Boolean wrapper, so null (never set) stays distinct from false.
	 */
	private Boolean publishedUrlExposable;
	/**
	 * Starts as null, and the getter returns null rather than an empty list when no exemptions
	 * were set.
	 */
	private List<TeamsNumberIdentifier> userGroupExemptions = null;
	List<IntegrationServiceMetadataMapping> integrationServiceMetadataMappings;

	public BaseService getService()
	{
		return service;
	}

	public void setService(BaseService service)
	{
		this.service = service;
	}

	public String getRestriction()
	{
		return restriction;
	}

	public void setRestriction(String restriction)
	{
		this.restriction = restriction;
	}
	
	public List<TeamsNumberIdentifier> getUserGroupExemptions()
	{
		return userGroupExemptions;
	}

	public void setUserGroupExemptions(List<TeamsNumberIdentifier> userGroupExemptions)
	{
		this.userGroupExemptions = userGroupExemptions;
	}
	
	public List<IntegrationServiceMetadataMapping> getIntegrationServiceMetadataMappings() {
		return integrationServiceMetadataMappings;
	}

	public void setIntegrationServiceMetadataMappings(List<IntegrationServiceMetadataMapping> integrationServiceMetadataMappings) {		
		this.integrationServiceMetadataMappings = integrationServiceMetadataMappings;
	}

	public Boolean getPublishedUrlExposable() {
		return publishedUrlExposable;
	}

	public void setPublishedUrlExposable(Boolean publishedUrlExposable) {
		this.publishedUrlExposable = publishedUrlExposable;
	}

	
}
