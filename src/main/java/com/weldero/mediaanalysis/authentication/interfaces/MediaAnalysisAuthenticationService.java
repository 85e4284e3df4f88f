package com.weldero.mediaanalysis.authentication.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;

/**
 * Remote view of the authentication bean. Keep it identical to the Local interface, because the
 * services class calls the method by its name string.
 */
public interface MediaAnalysisAuthenticationService extends TeamsSessionBean
{
	/**
	 * Service method to generate the media analysis authentication json web token.
	 * 
	 * @param securitySession
	 * @return String
	 * @throws BaseTeamsException
	 */
	public String generateMediaAnalysisToken(SecuritySession securitySession) throws BaseTeamsException;

}
