/*
 * Gives callers one shared entry point for license lookups. getLicenseInfo wraps the session in an
 * argument array and passes it, with the method name, to BaseServices.executeEjbMethod.
 */
package com.eldanex.license.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.license.LicenseInfo;
import com.eldanex.license.interfaces.LicenseService;
import com.eldanex.license.interfaces.LicenseServiceLocal;
import com.eldanex.security.SecuritySession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LicenseServices extends BaseServices {
    
    private static final Log log = LogFactory.getLog(LicenseServices.class);
    /**
     * Created eagerly when the class loads, and the constructor is private, so getInstance always
     * returns this one object without locking.
     */
    private static LicenseServices _instance = new LicenseServices();

    // method name constants
    private static final String GET_LICENSE_INFO_METHOD = "getLicenseInfo";

    private LicenseServices() {
        // Hands the base class both the local and the remote interface type of the license
        // service.
        super(LicenseServiceLocal.class, LicenseService.class);
    }

    public static final LicenseServices getInstance() {
        return _instance;
    }

    public LicenseInfo getLicenseInfo(SecuritySession userSession)
            throws BaseTeamsException {
        log.trace(">>getLicenseInfo");

        Object[] params = new Object[] { userSession };
        // The string names the interface method and the array holds its single argument; a
        // non-LicenseInfo result fails the cast with ClassCastException.
        LicenseInfo licenseInfo = (LicenseInfo)super
                .executeEjbMethod(GET_LICENSE_INFO_METHOD, params);

        log.trace("<<getLicenseInfo");
        return licenseInfo;
    }
}
