package com.eldanex.security.session.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.SessionInfo;
import com.eldanex.security.session.OtdsSession;
import com.eldanex.user.ClientApplication;
import com.eldanex.user.UserIdentifier;
import com.eldanex.user.UsersRecentLogin;

import java.util.List;

/**
 * Local view of the authentication bean. It repeats most remote methods and adds several that
 * exist only here: retrieveSecuritySession, retrieveSecuritySessionInternal, the passwordless
 * logins, createLocalSession, createSession, retrieveSecuritySessionByAuthToken and a one-argument
 * logoutUser. Its login takes ticket, origin and client application. These have the same parameter
 * types as the remote login's name, digest and client application, so the two are told apart only
 * by which view is called and by argument meaning. AuthenticationServices reaches the local-only
 * methods through executeLocalEjbMethod.
 */
public interface AuthenticationServiceLocal extends TeamsSessionBeanLocal
{
	/**
	 * Authenticates the user and creates a security session
	 * 
	 * @param otmmSpecificOTDSTicket
	 * @param origin
	 * @param clientApplication
	 * @return SecuritySession
	 * 
	 * @throws BaseTeamsException
	 */
	public SecuritySession login(String otmmSpecificOTDSTicket, String origin,
	        ClientApplication clientApplication) throws BaseTeamsException;
	/**
     *
	 * @param id
	 * @param userIdentifier
	 * @param origin
	 * @param otmmSpecificOTDSTicket
	 * @return
	 * @throws BaseTeamsException
	 */
    public SecuritySession retrieveSecuritySession(Long id, UserIdentifier userIdentifier, String origin, String otmmSpecificOTDSTicket) throws BaseTeamsException ;

	/**
	 * Extracts the security session internally
	 * 
	 * @param sessionId
	 * @return
	 * @throws BaseTeamsException
	 */
	public SecuritySession retrieveSecuritySessionInternal(Long sessionId) throws BaseTeamsException;

	/**
	 * The login method of the Pre-Authorized user IDs (also called Generic systems user).
	 * Please note that this method does not require a password for login. 
	 * 
	 * @param remoteLoginName
	 * @param clientApplication
	 * @return
	 * @throws BaseTeamsException
	 */
	public SecuritySession loginPreAuthorizedUser(String remoteLoginName, ClientApplication clientApplication) throws BaseTeamsException;

	/**
	 * The login method of the FQS authorized user. Please note that this method does not require a password for login. 
	 * 
	 * @param userNameForTicketRequest
	 * @param clientApplication
	 * @return
	 * @throws BaseTeamsException
	 */
	public SecuritySession loginFQSAuthorizedUser(String userNameForTicketRequest, ClientApplication clientApplication) throws BaseTeamsException;

	/*
	 * The login method given for remote users.
	 * Please note that this method does not require a password.
	 *
	 * @param remoteLoginName
	 * @param clientApplication
	 * @throws BaseTeamsException
	 * @return SecuritySession
	 */
	  public SecuritySession loginRemoteUser(String remoteLoginName, ClientApplication clientApplication) throws BaseTeamsException;

	  /*
	   * Does the same as logout, additionally it uses an input field to suppress the notification event.
	   *
	   * @param securitySession
	   * @param suppressNotificationEvent
	   * @throws BaseTeamsException
	   * @return void
	   */
	  public void logoutUser(SecuritySession securitySession, boolean suppressNotificationEvent) throws BaseTeamsException;

	  /*
          * This method will be called when client wants to logout.
          *
          * @param securitySession
          * @throws BaseTeamsException
          * @return void
          */
         public void logout(SecuritySession securitySession) throws BaseTeamsException;

         /**
          * Authenticates the user session
          *
          * @param securitySession
          * @throws BaseTeamsException
          * @return void
          */
         public void authenticateUserSession(SecuritySession securitySession) throws BaseTeamsException;

         /**
          *
          * @param username
          * @param password
          * @return
          * @throws com.eldanex.common.exception.BaseTeamsException
          */
         public boolean validateUserCredentials(String username, String password) throws BaseTeamsException;

         /**
          * Builds a session from the ticket alone. Unlike getSecuritySession, no ClientApplication
          * is supplied.
          */
         public SecuritySession createLocalSession(String otmmSpecificOTDSTicket) throws BaseTeamsException;

         /**
          * Same signature as the remote sessionKeepAlive, so either view can serve the
          * "sessionKeepAlive" name.
          */
         public void sessionKeepAlive(SecuritySession securitySession) throws BaseTeamsException;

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
         * This method retrieves a session from an auth token
         * @param authToken
         * @return
         * @throws BaseTeamsException
         */
        public SecuritySession retrieveSecuritySessionByAuthToken(String authToken) throws BaseTeamsException;

        /**
         * This method creates a new session
         * @param otmmSpecificOTDSTicket
         * @return
         * @throws BaseTeamsException
         */
        public SecuritySession createSession(String otmmSpecificOTDSTicket) throws BaseTeamsException ;
       /**
        * Same signature as the remote method. AuthenticationServices looks it up by the name
        * "requestTicketForOtdsResource".
        */
       public OtdsSession requestTicketForOtdsResource(String targetResource,SecuritySession securitySession)throws BaseTeamsException;	
       /**
        * Overloads the two-argument logoutUser. The single name "logoutUser" used in
        * AuthenticationServices matches both, and only the argument count separates them.
        */
       public void logoutUser(SecuritySession securitySession) throws BaseTeamsException;
       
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
