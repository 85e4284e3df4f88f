/*
 * Local-view counterpart of the single-operation resource access contract.
 */
package com.weldero.resource.access.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;

public interface ResourceAccessServiceLocal extends TeamsSessionBeanLocal {

	/**
	 * Must keep the remote interface's signature.
	 */
	public void initiateResourceRequestAccess(String name, String value,
			SecuritySession securitySession) throws BaseTeamsException;

}
