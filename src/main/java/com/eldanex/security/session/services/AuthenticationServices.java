package com.eldanex.security.session.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.net.HostnameUtils;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.SessionInfo;
import com.eldanex.security.session.OtdsSession;
import com.eldanex.security.session.interfaces.AuthenticationService;
import com.eldanex.security.session.interfaces.AuthenticationServiceLocal;
import com.eldanex.user.ClientApplication;
import com.eldanex.user.UserIdentifier;
import com.eldanex.user.UsersRecentLogin;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides access to the authentication session bean methods.
 */
public class AuthenticationServices extends BaseServices {
  
    /**
     * Only trace messages are written. Each public method logs ">>name" on entry and "<<name" on a
     * normal exit.
     */
    private static final Log log = LogFactory.getLog(AuthenticationServices.class);
    /**
     * Created eagerly when the class loads. getInstance always returns this one object, even
     * though the protected constructor allows subclasses.
     */
    private static AuthenticationServices _instance = new AuthenticationServices();
    
    /**
     * Each constant is a method name handed to executeEjbMethod or executeLocalEjbMethod. It has
     * to stay equal to the name declared in the interfaces passed to the constructor, so renaming
     * an interface method means updating the string here.
     */
    private static final String LOGIN_METHOD = "login";	
    private static final String LOGIN_WITH_PASSWORD_DIGEST_METHOD = "loginWithPasswordDigest";	
    private static final String LOGIN_PRE_AUTHORIZED_USER_METHOD = "loginPreAuthorizedUser";
    private static final String LOGIN_REMOTE_USER_METHOD = "loginRemoteUser";
    private static final String LOGIN_FQS_AUTHORIZED_USER_METHOD = "loginFQSAuthorizedUser";
    private static final String LOGOUT_METHOD = "logout";
    private static final String AUTHENTICATE_USER_SESSION_METHOD = "authenticateUserSession";	
    private static final String VALIDATE_USER_CREDENTIALS_METHOD = "validateUserCredentials";
    private static final String SESSION_KEEP_ALIVE_METHOD = "sessionKeepAlive";
    private static final String GET_SECURITY_SESSION = "getSecuritySession";
    private static final String LOGOUT_SESSIONS = "logoutSessions";
    private static final String GET_INTERNAL_SECURITY_SESSION = "createInternalServerSession";
    private static final String VALIDATE_INTERNAL_SESSION = "validateSession";
    /**
     * "logoutUser" names both logoutUser overloads in AuthenticationServiceLocal. The call below
     * always passes two arguments.
     */
    private static final String LOGOUT_IGNORE_ERROR_METHOD = "logoutUser";
    private static final String REQUEST_TICKET_FOR_OTDS_RESOURCE = "requestTicketForOtdsResource";
    private static final String GET_SECURITY_SESSION_FROM_BEARER_TOKEN = "getSecuritySessionFromBearerToken";
    protected AuthenticationServices() {
        // The local view is passed first and the remote view second. Methods declared only on the
        // local interface are called through executeLocalEjbMethod.
        super(AuthenticationServiceLocal.class, AuthenticationService.class);
    }  
    
    public final static AuthenticationServices getInstance() {
        return _instance;
    }
    
    /**
     *
     * @param loginName
     * @param password
     * @return
     * @throws com.eldanex.common.exception.BaseTeamsException
     *
     * This method calls the authentication service interface
     * Creates ClientApplication with the local host name
     * Gives the ClientApplication object to login method
     */
    public SecuritySession login(String loginName, String password)
	    throws BaseTeamsException {
	log.trace(">>login");
	// This is the host name of the machine running this code, not of any remote end user. The
	// ForWebApp variants take a caller-built ClientApplication instead.
	String clientHost = HostnameUtils.getHostname();
	ClientApplication clientApplication = new ClientApplication(clientHost);
	// The array order must match the interface parameter order: login name, password digest,
	// client application.
	Object[] params = { loginName, password, clientApplication };
	SecuritySession session = (SecuritySession) super.executeEjbMethod(
		LOGIN_METHOD, params);
	log.trace("<<login");
	return session;
    }
    
    
    /**
     *
     * @param id
     * @param userIdentifier
     * @param origin
     * @return
     * @throws BaseTeamsException
     */
    public SecuritySession retrieveSecuritySession(Long id, UserIdentifier userIdentifier, String origin)
            throws BaseTeamsException {
        // A null ticket is passed for the fourth argument, so callers without a ticket get the
        // four-argument behaviour with that field empty.
        return retrieveSecuritySession(id, userIdentifier, origin, null);
    }

    
    /**
	 * Retrieves the security session through the local authentication service interface.
     *
     * @param id
     * @param userIdentifier
     * @param origin
     * @param otmmSpecificOTDSTicket
     * @return
     * @throws BaseTeamsException
     */
    public SecuritySession retrieveSecuritySession(Long id, UserIdentifier userIdentifier, String origin, String otmmSpecificOTDSTicket)
            throws BaseTeamsException {
        
         log.trace(">>retrieveSecuritySession()");
        // The array order must match the local signature: id, userIdentifier, origin,
        // otmmSpecificOTDSTicket.
        Object[] params = {id, userIdentifier, origin, otmmSpecificOTDSTicket};
        // Local call, because retrieveSecuritySession is declared only on
        // AuthenticationServiceLocal.
        SecuritySession ret = (SecuritySession) super.executeLocalEjbMethod("retrieveSecuritySession", params);
        log.trace("<<retrieveSecuritySession()");
        return ret;
    }
    
    
    /**
     * Extracts the security session internally
     *
     * @param sessionId
     * @return
     * @throws BaseTeamsException
     */
    public SecuritySession retrieveSecuritySessionInternal(Long sessionId) throws BaseTeamsException {
        log.trace(">>retrieveSecuritySessionInternal()");
        
        Object[] params = {sessionId};
        // Local call, because this method exists only on the local interface.
        SecuritySession ret = (SecuritySession) super.executeLocalEjbMethod("retrieveSecuritySessionInternal", params);
        log.trace("<<retrieveSecuritySessionInternal()");
        return ret;
    }

    
    /**
     * This method is no longer supported.
     * It always throws a BaseTeamsException wrapping an UnsupportedOperationException.
     */
    @Deprecated
    public SecuritySession loginWithPasswordDigest(String loginName,String password) throws BaseTeamsException {
        log.trace(">>loginWithPasswordDigest");
        // Always throws, so the trace never logs a closing "<<loginWithPasswordDigest".
        UnsupportedOperationException uoe = new UnsupportedOperationException();
	throw new BaseTeamsException("Operation is not supported","This operation is deprecated and is not supported any more",uoe);
    }

    /**
     * The login method of the Pre-Authorized user IDs (also called Generic systems user). Please note that this method does not require a
     * password for login.
     *
     * @param loginName
     * @return
     * @throws BaseTeamsException
     */
    public SecuritySession loginPreAuthorizedUser(String loginName) throws BaseTeamsException {
	    log.trace(">>loginPreAuthorizedUser");
	    String clientHost = HostnameUtils.getHostname();
	    ClientApplication clientApplication = new ClientApplication(clientHost);
	    Object[] params = {loginName, clientApplication};
	    // Local call with no password. The session is created from the login name and this host's
	    // ClientApplication only.
	    SecuritySession session = (SecuritySession) super.executeLocalEjbMethod(LOGIN_PRE_AUTHORIZED_USER_METHOD, params);
	    log.trace("<<loginPreAuthorizedUser");
	    return session;
    }

    /**
     * The login method of the FQS authorized user. Please note that this method does not require a password for login.
     *
     * @param loginName
     * @return
     * @throws BaseTeamsException
     */
    public SecuritySession loginFQSAuthorizedUser(String loginName) throws BaseTeamsException {
	    log.trace(">>loginFQSAuthorizedUser");
	    String clientHost = HostnameUtils.getHostname();
	    ClientApplication clientApplication = new ClientApplication(clientHost);
	    Object[] params = {loginName, clientApplication};
	    // Local call with no password, like loginPreAuthorizedUser.
	    SecuritySession session = (SecuritySession) super.executeLocalEjbMethod(LOGIN_FQS_AUTHORIZED_USER_METHOD, params);
	    log.trace("<<loginFQSAuthorizedUser");
	    return session;
    }
    
    /**
     * The login method for remote users
     *
     * @param loginName
     * @return
     * @throws BaseTeamsException
     */
    public SecuritySession loginRemoteUser(String loginName) throws BaseTeamsException {
	    log.trace(">>loginRemoteUser");
	    String clientHost = HostnameUtils.getHostname();
	    ClientApplication clientApplication = new ClientApplication(clientHost);
	    Object[] params = {loginName, clientApplication};
	    // Local call with no password. loginRemoteUserForWebApp reaches the same bean method with
	    // a caller-supplied ClientApplication.
	    SecuritySession session = (SecuritySession) super.executeLocalEjbMethod(LOGIN_REMOTE_USER_METHOD, params);
	    log.trace("<<loginRemoteUser");
	    return session;
    }

    /**
     * This method calls the authentication service interface
     * Calls logic to process logout
     */
    public void logout(SecuritySession securitySession) throws BaseTeamsException {
        log.trace(">>logout");
        Object[] params = {securitySession};
        super.executeEjbMethod(LOGOUT_METHOD, params);
        log.trace("<<logout");
    }

    /**
     * This method calls the authentication service interface
     *
     * @param securitySession
     * @throws BaseTeamsException
     */
     public void authenticateUserSession(SecuritySession securitySession) throws BaseTeamsException {
        log.trace(">>authenticateUserSession");
        Object[] params = {securitySession};
        super.executeEjbMethod(AUTHENTICATE_USER_SESSION_METHOD, params);
        log.trace("<<authenticateUserSession");
    }

     /**
     * This method calls the authentication service interface
     *
     * @param loginName
     * @param passwordDigest
     * @return true or false
     * @throws BaseTeamsException
     */
    public boolean validateUserCredentials(String loginName,String passwordDigest) throws BaseTeamsException {
        log.trace(">>validateUserCredentials");
        Object[] params = {loginName,passwordDigest};
        // The Boolean is unboxed on return, so a null reply throws NullPointerException instead of
        // returning false.
        Boolean validated = (Boolean) super.executeEjbMethod(VALIDATE_USER_CREDENTIALS_METHOD, params);
        log.trace("<<validateUserCredentials");
        return validated;
    }

    /**
     * This method calls the authentication service interface
     *
     * @param securitySession
     * @throws BaseTeamsException
     */
    public void sessionKeepAlive(SecuritySession securitySession) throws BaseTeamsException {
	log.trace(">>sessionKeepAlive");
	Object[] params = {securitySession};
	super.executeEjbMethod(SESSION_KEEP_ALIVE_METHOD, params);
	log.trace("<<sessionKeepAlive");
    }

    /**
     *
     * @param otmmSpecificOTDSTicket
     * @return
     * @throws com.eldanex.common.exception.BaseTeamsException
     */
    public SecuritySession getSecuritySession(String otmmSpecificOTDSTicket) throws BaseTeamsException{
        log.trace(">>getSecuritySession");
        String clientHost = HostnameUtils.getHostname();
        ClientApplication clientApplication = new ClientApplication(clientHost);
        Object[] params = {otmmSpecificOTDSTicket, clientApplication};
        SecuritySession securitysession = (SecuritySession) super.executeEjbMethod(GET_SECURITY_SESSION, params);
        log.trace("<<getSecuritySession");
        return securitysession;
    }

    /**
     * Logs out the given sessions
     * @param sessionIds
     * @param eventSendingSuppressed
     * @param securitySession
     * @throws BaseTeamsException
     */
    public void logoutSessions(List<Long> sessionIds, boolean eventSendingSuppressed, SecuritySession securitySession) throws BaseTeamsException{
        log.trace(">>logoutSessions()");

        // The boolean is autoboxed to Boolean inside the Object array. The order must match
        // sessionIds, eventSendingSuppressed, securitySession.
        Object[] params = {sessionIds, eventSendingSuppressed, securitySession};
        super.executeEjbMethod(LOGOUT_SESSIONS, params);
        log.trace("<<logoutSessions()");
    }

    /**
     * This method creates and returns the internal security session
     * @return
     * @throws com.eldanex.common.exception.BaseTeamsException
     */
    public SecuritySession createInternalServerSession() throws BaseTeamsException{
        // The trace text says getInternalSecuritySession, so search logs for that name rather than
        // the method name.
        log.trace(">>getInternalSecuritySession()");

        // Null is passed as the parameter array because the bean method takes no arguments.
        SecuritySession internalSession = (SecuritySession) super.executeEjbMethod(GET_INTERNAL_SECURITY_SESSION, null);
        log.trace("<<getInternalSecuritySession()");
        return internalSession;
    }

    /**
	 * This method validates the tokens of the Security session.
	 * @param securitySession
	 * @return
	 * @throws BaseTeamsException
	 */
    public boolean validateSession(SecuritySession securitySession) throws BaseTeamsException {
    	log.trace(">>validateSession()");
    	// The initial false is always overwritten. The unboxing below throws NullPointerException
    	// on a null reply rather than yielding false.
    	boolean isValid=false;
        Object[] params = {securitySession};
        isValid = (Boolean) super.executeEjbMethod(VALIDATE_INTERNAL_SESSION, params);
        log.trace("<<validateSession()");
        return isValid;
    }
    
    /**
     *
     * @param authToken
     * @return
     * @throws BaseTeamsException
     */
    public SecuritySession retrieveSecuritySessionByAuthToken(String authToken) throws BaseTeamsException {
        log.trace(">>retrieveSecuritySessionByAuthToken()");
        Object[] params = {authToken};
        // Local call, because retrieveSecuritySessionByAuthToken is declared only on
        // AuthenticationServiceLocal.
        SecuritySession ret = (SecuritySession) super.executeLocalEjbMethod("retrieveSecuritySessionByAuthToken", params);
        log.trace("<<retrieveSecuritySessionByAuthToken()");
        return ret;
    }

     /**
     * This method calls the authentication service interface
     * Calls logic to process logout
     */
    public void logoutUser(SecuritySession securitySession, boolean ignoreError) throws BaseTeamsException {
        // The flag is passed through unchanged as the second argument, which the interfaces call
        // eventSendingSuppressed or suppressNotificationEvent.
        log.trace(">>logout ignoreError " + ignoreError);
        Object[] params = {securitySession, ignoreError};
        super.executeEjbMethod(LOGOUT_IGNORE_ERROR_METHOD, params);
        log.trace("<<logout");
    }
     
    /**
	 * This method requests a ticket for a target resource.
	 *
	 * The client's can use the OtdsResourceTicket to gain access to the target resource 
	 * available in the SSO of OTDS
	 * 
	 * @param targetResource : The resource for which the client wants a ticket
	 * @param securitySession : The security session under which the ticket is being requested.
	 * @return 
	 * @throws BaseTeamsException
	 */
	public OtdsSession requestTicketForOtdsResource(String targetResource,SecuritySession securitySession)throws BaseTeamsException {
		log.trace(">>requestTicketForOtdsResource");
		Object[] params = {targetResource,securitySession};
		// The bean's reply must be an OtdsSession, otherwise the cast throws ClassCastException.
		OtdsSession otdsResourceTicket = (OtdsSession) super.executeEjbMethod(REQUEST_TICKET_FOR_OTDS_RESOURCE, params);
		log.trace("<<requestTicketForOtdsResource");
		return otdsResourceTicket;
		
	}
	 /**
	 *
	 * @param bearerToken
	 * @return
	 * @throws BaseTeamsException
	 */
    public SecuritySession getSecuritySessionFromBearerToken(
			String bearerToken) throws BaseTeamsException {
    	 log.trace(">>getSecuritySessionFromBearerToken");
        String clientHost = HostnameUtils.getHostname();
        ClientApplication clientApplication = new ClientApplication(clientHost);
        Object[] params = {bearerToken, clientApplication};
        SecuritySession securitysession = (SecuritySession) super.executeEjbMethod(GET_SECURITY_SESSION_FROM_BEARER_TOKEN, params);
        log.trace("<<getSecuritySessionFromBearerToken");
        return securitysession;
	}
    
    /**
     * Same remote "login" call as login(String, String), but the caller supplies the
     * ClientApplication instead of one built from this host's name.
     */
    public SecuritySession loginFromWebApp(String loginName,
			String password, ClientApplication clientApplication) throws BaseTeamsException {
		log.trace(">>loginFromWebApp");
		Object[] params = { loginName, password, clientApplication };
	    SecuritySession session = (SecuritySession) super.executeEjbMethod(LOGIN_METHOD, params);
	    log.trace("<<loginFromWebApp");
	    return session;
	}
    
    /**
     * Same "getSecuritySession" call as getSecuritySession(String), with the caller's
     * ClientApplication instead of this host's.
     */
    public SecuritySession getSecuritySessionForWebApp(String otmmSpecificOTDSTicket,
			ClientApplication clientApplication) throws BaseTeamsException {
    	log.trace(">>getSecuritySessionForWebApp");
    	Object[] params = {otmmSpecificOTDSTicket, clientApplication};
    	SecuritySession securitysession = (SecuritySession) super.executeEjbMethod(GET_SECURITY_SESSION, params);
    	log.trace("<<getSecuritySessionForWebApp");
    	return securitysession;
	}
	
	/**
	 * Same bearer-token call as getSecuritySessionFromBearerToken(String), with the caller's
	 * ClientApplication instead of this host's.
	 */
	public SecuritySession getSecuritySessionFromBearerTokenForWebApp(
			String bearerToken, ClientApplication clientApplication) throws BaseTeamsException {
    	 log.trace(">>getSecuritySessionFromBearerTokenForWebApp");
    	 Object[] params = {bearerToken, clientApplication};
    	 SecuritySession securitysession = (SecuritySession) super.executeEjbMethod(GET_SECURITY_SESSION_FROM_BEARER_TOKEN, params);
         log.trace("<<getSecuritySessionFromBearerTokenForWebApp");
         return securitysession;
	}

	/**
     *
     * @param loginName
     * @param clientApplication
     * @return
     * @throws BaseTeamsException
     */
    public SecuritySession loginRemoteUserForWebApp(String loginName, ClientApplication clientApplication) throws BaseTeamsException {
	    log.trace(">>loginRemoteUserForWebApp");
	    Object[] params = {loginName, clientApplication};
	    // Local call, because loginRemoteUser is declared only on AuthenticationServiceLocal. No
	    // password is involved.
	    SecuritySession session = (SecuritySession) super.executeLocalEjbMethod(LOGIN_REMOTE_USER_METHOD, params);
	    log.trace("<<loginRemoteUserForWebApp");
	    return session;
    }

    /**
     *
     * @param loginName
     * @param clientApplication
     * @return
     * @throws BaseTeamsException
     */
    public SecuritySession loginPreAuthorizedUserForWebApp(String loginName, ClientApplication clientApplication) throws BaseTeamsException {
	    log.trace(">>loginPreAuthorizedUserForWebApp");	    
	    Object[] params = {loginName, clientApplication};
	    // Local call with a caller-supplied ClientApplication. No password is involved.
	    SecuritySession session = (SecuritySession) super.executeLocalEjbMethod(LOGIN_PRE_AUTHORIZED_USER_METHOD, params);
	    log.trace("<<loginPreAuthorizedUserForWebApp");
	    return session;
    }

     /**
     * This method retrieves all active sessions
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    public List<SessionInfo> retrieveAllActiveSessions(SecuritySession securitySession)throws BaseTeamsException {
    	log.trace(">>retrieveAllActiveSessions");
        Object[] params = {securitySession};
        // Unchecked cast: only the List type is checked here, and element types are checked only
        // when an element is read as SessionInfo.
        List<SessionInfo> sessionInfoList = (List<SessionInfo>) super.executeEjbMethod("retrieveAllActiveSessions", params);
        log.trace("<<retrieveAllActiveSessions");
        return sessionInfoList;
    }

 	/**
 	 * This method logs off all active sessions
 	 * @param securitySession
 	 * @throws BaseTeamsException
 	 */
 	 public void logoutAllActiveSessions(SecuritySession securitySession) throws BaseTeamsException {
 		log.trace(">>logoutAllActiveSessions");
        Object[] params = {securitySession};
        // The method name is a literal here, not a constant, so it must be kept equal to the
        // interface method by hand.
        super.executeEjbMethod("logoutAllActiveSessions", params);
        log.trace("<<logoutAllActiveSessions");
 	}

 	/*
 	 * This method retrieves the recent logins for user
 	 * @param securitySession
 	 * @return UsersRecentLogin Object
 	 */
 	public UsersRecentLogin retrieveUsersRecentLoginInfo(SecuritySession securitySession) throws BaseTeamsException{
 		log.trace(">>retrieveUsersRecentLoginInfo");

        Object[] params = {securitySession};
 		// The literal name must match retrieveUsersRecentLoginInfo on the interfaces. The reply is
 		// cast to UsersRecentLogin.
 		UsersRecentLogin lastLoginData = (UsersRecentLogin) super.executeEjbMethod("retrieveUsersRecentLoginInfo", params);
 		log.trace("<<retrieveUsersRecentLoginInfo");
        return lastLoginData;
 	}


    
}
