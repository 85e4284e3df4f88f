package com.weldero.mediaanalysis.authentication.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.weldero.mediaanalysis.authentication.interfaces.MediaAnalysisAuthenticationService;
import com.weldero.mediaanalysis.authentication.interfaces.MediaAnalysisAuthenticationServiceLocal;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MediaAnalysisAuthenticationServices extends BaseServices
{
	private static final Log log = LogFactory.getLog(MediaAnalysisAuthenticationServices.class);

	/**
	 * Created once when the class loads. The constructor is private, so getInstance is the only
	 * way to reach this object.
	 */
	private static final MediaAnalysisAuthenticationServices _instance = new MediaAnalysisAuthenticationServices();

	/**
	 * Constructor.
	 * 
	 */
	private MediaAnalysisAuthenticationServices()
	{
		// Both interfaces are handed to the base class, which dispatches the named calls made
		// below.
		super(MediaAnalysisAuthenticationServiceLocal.class, MediaAnalysisAuthenticationService.class);
	}

	/**
	 * Method to get an instance of the media analysis authentication services class.
	 * 
	 * @return {@link MediaAnalysisAuthenticationServices} containing the media analysis authentication services instance
	 */
	public final static MediaAnalysisAuthenticationServices getInstance()
	{
		return _instance;
	}

	/**
	 * Service method to generate the media analysis authentication json web token.
	 * 
	 * @param securitySession
	 * @return String
	 * @throws BaseTeamsException
	 */
	public String generateMediaAnalysisToken(SecuritySession securitySession) throws BaseTeamsException
	{
		log.debug(">>>generateMediaAnalysisToken");

		String accessToken;
		Object[] params = new Object[] { securitySession};

		// The name string and the params order must match
		// generateMediaAnalysisToken(SecuritySession) in both interfaces. A rename is caught only
		// at run time, because the compiler cannot check a string.
		accessToken = (String) super.executeEjbMethod("generateMediaAnalysisToken", params);

		log.debug("<<<generateMediaAnalysisToken");

		return accessToken;
	}
}
