package com.eldanex.common;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.role.RestrictedFunctionalityToken;
import com.eldanex.role.services.RoleServices;
import com.eldanex.security.SecuritySession;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Tells whether a user may use a function named by its restricted functionality token (RFT).
 */
public class FunctionalAccessController
{
	private static final Log log = LogFactory.getLog(FunctionalAccessController.class);

	private FunctionalAccessController()
	{
	}

	/**
	 * True when no token is named, or the tokens restricted for the session's role do not hold it.
	 * A failure to read the restrictions denies access.
	 */
	public static boolean hasAccess(SecuritySession session, String rft)
	{
		if (StringUtils.isBlank(rft))
		{
			return true;
		}
		try
		{
			RestrictedFunctionalityToken[] restricted = RoleServices.getInstance().retrieveRestrictedFunctionalityTokens(session);
			for (int i = 0; restricted != null && i < restricted.length; i++)
			{
				if (rft.equals(restricted[i].getName()))
				{
					return false;
				}
			}
			return true;
		}
		catch (BaseTeamsException e)
		{
			log.error("Unable to read the restricted functionality tokens: " + e.getMessage());
			return false;
		}
	}
}
