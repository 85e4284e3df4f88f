/*
 * Client-side singleton that reaches the metadata configuration bean by method name. Each method
 * boxes its arguments into an Object[] in the bean's parameter order, passes it to
 * BaseServices.executeEjbMethod, and casts any result back. The single instance is built when the
 * class loads, from the local and remote interface classes.
 */
package com.eldanex.metadata.admin.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.metadata.admin.interfaces.MetadataConfigurationService;
import com.eldanex.metadata.admin.interfaces.MetadataConfigurationServiceLocal;
import com.eldanex.metadata.validation.MetadataValidationMessage;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Client-side entry to the metadata configuration bean: validates and applies the work in
 * progress metadata configuration. This class is instantiated as a singleton.
 *
 * @see MetadataConfigurationServiceLocal
 */
public final class MetadataConfigurationServices extends BaseServices
{
	private static final MetadataConfigurationServices _instance = new MetadataConfigurationServices();

	private MetadataConfigurationServices()
	{
		super(MetadataConfigurationServiceLocal.class, MetadataConfigurationService.class);
	}

	public static MetadataConfigurationServices getInstance()
	{
		return _instance;
	}

	/**
	 * @see MetadataConfigurationServiceLocal#validateMetadataConfigurationsWIP
	 */
	@SuppressWarnings("unchecked")
	public List<MetadataValidationMessage> validateMetadataConfigurationsWIP(SecuritySession session) throws BaseTeamsException
	{
		Object[] parameters = new Object[] { session };
		// The cast is unchecked because executeEjbMethod returns Object. A result that is not a
		// List fails here with ClassCastException, but the element types are checked only when the
		// elements are read.
		return (List<MetadataValidationMessage>) super.executeEjbMethod("validateMetadataConfigurationsWIP", parameters);
	}

	/**
	 * @see MetadataConfigurationServiceLocal#applyAdminConfigurationMetadataConfigurationsWIP
	 */
	public void applyAdminConfigurationMetadataConfigurationsWIP(SecuritySession originalSession, SecuritySession session)
			throws BaseTeamsException
	{
		// Puts originalSession first and session second, the bean's order, since the two have the
		// same type and a swap would compile but pass each session in the other's place.
		Object[] parameters = new Object[] { originalSession, session };
		super.executeEjbMethod("applyAdminConfigurationMetadataConfigurationsWIP", parameters);
	}
}
