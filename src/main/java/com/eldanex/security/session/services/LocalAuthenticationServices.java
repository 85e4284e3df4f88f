package com.eldanex.security.session.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.interfaces.AuthenticationServiceLocal;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides access to the authentication bean methods that only its local view offers.
 */
public class LocalAuthenticationServices extends BaseServices {

    private static final Log log = LogFactory.getLog(LocalAuthenticationServices.class);

    private static LocalAuthenticationServices _instance = new LocalAuthenticationServices();

    protected LocalAuthenticationServices() {
        super(AuthenticationServiceLocal.class);
    }

    public final static LocalAuthenticationServices getInstance() {
        return _instance;
    }

    /**
     * Opens a session for the user inside the server, for work that runs on after the caller's
     * own session has ended.
     */
    public SecuritySession createLocalSession(String loginName) throws BaseTeamsException {
        log.trace(">>createLocalSession");
        Object[] params = {loginName};
        SecuritySession session = (SecuritySession) super.executeLocalEjbMethod("createLocalSession", params);
        log.trace("<<createLocalSession");
        return session;
    }
}
