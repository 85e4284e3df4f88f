package com.weldero.mediaanalysis.authentication.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;

/**
 * Local view of the authentication bean. Its method must match the remote interface and the name
 * string used in MediaAnalysisAuthenticationServices.
 */
public interface MediaAnalysisAuthenticationServiceLocal extends TeamsSessionBeanLocal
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
