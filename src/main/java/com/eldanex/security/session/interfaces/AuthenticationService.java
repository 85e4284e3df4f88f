package com.eldanex.security.session.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.SessionInfo;
import com.eldanex.security.session.OtdsSession;
import com.eldanex.user.ClientApplication;
import com.eldanex.user.UsersRecentLogin;

import java.util.List;

/**
 * Remote view of the authentication bean. AuthenticationServices passes it to its base class
 * together with AuthenticationServiceLocal. Methods declared only on the local view are not
 * reachable through this one.
 */
public interface AuthenticationService extends TeamsSessionBean
{
	/**
	 * AuthenticationServices.login and loginFromWebApp pass a plain password argument in the
	 * passwordDigest position. The argument order must stay login name, digest, client
	 * application.
	 */
	public SecuritySession login(String technicalUsername,
			String passwordDigest, ClientApplication clientApplication)
			throws BaseTeamsException;

	/**
	 * AuthenticationServices.logout passes a single session argument, so this one-argument form is
	 * the target of the "logout" name.
	 */
	public void logout(SecuritySession securitySession)
			throws BaseTeamsException;

	/**
	 * Called with only the session; any failure reaches the caller as BaseTeamsException.
	 */
	public void authenticateUserSession(SecuritySession securitySession)
			throws BaseTeamsException;

	/**
	 * The boolean result is unboxed by AuthenticationServices, so an implementation must not
	 * return null.
	 */
	public boolean validateUserCredentials(String login,
			String passwordDigest) throws BaseTeamsException;

	/**
	 * Takes the session alone; no client application or ticket is involved.
	 */
	public void sessionKeepAlive(SecuritySession securitySession)
			throws BaseTeamsException;

	/**
	 * This method logs off an already active session
	 * in the system
	 * @param securitySession
	 * @param eventSendingSuppressed
	 * @throws BaseTeamsException
	 */
	public void logoutUser(SecuritySession securitySession,
			boolean eventSendingSuppressed) throws BaseTeamsException;

	/**
	 *
	 * @param otmmSpecificOTDSTicket
	 * @param clientApplication
	 * @return
	 * @throws com.eldanex.common.exception.BaseTeamsException
	 */
    public SecuritySession getSecuritySession(String otmmSpecificOTDSTicket, ClientApplication clientApplication) throws BaseTeamsException;

    /**
     * Logs out the given sessions
     * @param sessionIds
     * @param eventSendingSuppressed
     * @param securitySession
     * @throws BaseTeamsException
     */
    public void logoutSessions(List<Long> sessionIds, boolean eventSendingSuppressed, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Creates the internal server session
     * @return
     * @throws com.eldanex.common.exception.BaseTeamsException
     */
    public SecuritySession createInternalServerSession() throws BaseTeamsException;

    /**
	 * This method validates the tokens of the Security session.
	 * @param securitySession
	 * @return
	 * @throws BaseTeamsException
	 */
	public boolean validateSession(SecuritySession securitySession) throws BaseTeamsException;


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
	public OtdsSession requestTicketForOtdsResource(String targetResource, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 *
	 * @param bearerToken
	 * @param clientApplication
	 * @return
	 * @throws BaseTeamsException
	 */
     public SecuritySession getSecuritySessionFromBearerToken(
			String bearerToken, ClientApplication clientApplication) throws BaseTeamsException;

     /**
      * This method retrieves all active sessions
      * @param securitySession
      * @return
      * @throws BaseTeamsException
      */
     public List<SessionInfo> retrieveAllActiveSessions(SecuritySession securitySession)throws BaseTeamsException;

 	/**
 	 * This method logs off all active sessions
 	 * @param securitySession
 	 * @throws BaseTeamsException
 	 */
 	 public void logoutAllActiveSessions(SecuritySession securitySession) throws BaseTeamsException;

 	/*
 	 * This method retrieves the recent logins for user
 	 * @param securitySession
 	 * @return UsersRecentLogin Object
 	 */
 	public UsersRecentLogin retrieveUsersRecentLoginInfo(SecuritySession securitySession) throws BaseTeamsException;

 	/*
 	 * This method will persist the times of recent logins for user
 	 * @param usersRecentLogin
 	 */
 	 public void saveUserRecentLoginInformation(UsersRecentLogin usersRecentLogin) throws BaseTeamsException;
}
