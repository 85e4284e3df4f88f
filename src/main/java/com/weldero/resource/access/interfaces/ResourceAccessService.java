/*
 * Remote session-bean contract with one operation, starting a resource access request for a
 * SecuritySession.
 */
package com.weldero.resource.access.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;

public interface ResourceAccessService extends TeamsSessionBean {
	
	/**
	 * The facade fills these two strings by position.
	 */
	public void initiateResourceRequestAccess(String name, String value,
			SecuritySession securitySession) throws BaseTeamsException;
	

}
