package com.eldanex.license.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.license.LicenseInfo;
import com.eldanex.security.SecuritySession;

/**
 * Remote view of the license session bean. LicenseServices passes this interface to its base class
 * and calls getLicenseInfo by name.
 */
public interface LicenseService extends TeamsSessionBean {

    /**
     * Returns a <CODE>LicenseInfo</CODE> object which contains information 
     * about the current license.
     * 
     * @param userSession - the SecuritySession
     * @return LicenseInfo
     * @exception BaseTeamsException - if an error occurs.
     */
    public LicenseInfo getLicenseInfo(SecuritySession userSession)
            throws BaseTeamsException;

}
