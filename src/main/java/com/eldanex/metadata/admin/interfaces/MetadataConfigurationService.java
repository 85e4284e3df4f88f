package com.eldanex.metadata.admin.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.metadata.validation.MetadataValidationMessage;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Remote session-bean view of the metadata configuration bean, which validates and applies the
 * work in progress metadata configuration.
 */
public interface MetadataConfigurationService extends TeamsSessionBean
{
	/**
	 * Validates the work in progress metadata configuration of the session's user.
	 */
	List<MetadataValidationMessage> validateMetadataConfigurationsWIP(SecuritySession session) throws BaseTeamsException;

	/**
	 * Applies the work in progress metadata configuration an admin configuration import saved.
	 *
	 * @param originalSession The session of the user who started the import.
	 * @param session The session the import runs in.
	 */
	void applyAdminConfigurationMetadataConfigurationsWIP(SecuritySession originalSession, SecuritySession session)
			throws BaseTeamsException;
}
