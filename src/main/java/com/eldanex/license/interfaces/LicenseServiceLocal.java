/*
 * Declares the local lookup of the current license: given the caller's session, it returns the
 * license details or throws BaseTeamsException.
 */
package com.eldanex.license.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.license.LicenseInfo;
import com.eldanex.security.SecuritySession;

public interface LicenseServiceLocal extends TeamsSessionBeanLocal {

    public LicenseInfo getLicenseInfo(SecuritySession userSession)
            throws BaseTeamsException;
}
