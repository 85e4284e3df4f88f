/*
 * Holds the identity, network addresses, timing, role, client kind, tokens and application name of
 * one user session as a mutable, serializable value object. An instance is filled either through
 * one of the full constructors or through the no-argument constructor followed by setters. equals
 * and hashCode use the same twelve fields and both leave out loginName and ssoToken, so two
 * sessions that differ only in those values count as equal and hash alike. Every compared field
 * has a setter, so an instance must not be changed while it is a key in a hash-based collection,
 * or it can no longer be found there.
 */
package com.eldanex.user;

import java.io.Serializable;
import java.util.Date;

/**
 * ***********************************************************************************************************************
 * <p/>
 * <p/>
 * This class contains information about a user session.
 * <p/>
 * <p/>
 * ***********************************************************************************************************************
 */
public class ClientSession implements Serializable
{

	/* Creates a new instance of ClientSession */
	public ClientSession()
	{

	}

	/* Creates a new instance of ClientSession */
	public ClientSession(long sessionId, String userId, String loginName,
			String userName, String serverMachineAddress,
			String clientMachineAddress, String clientIpAddress,
			Date timeLoggedOn, Date timePinged, String roleName,
			boolean isWebClient, String application)
	{
		// This constructor leaves both token fields null; ssoToken is set only by the two longer
		// constructors, and authToken only by the longest.
		this.sessionId = sessionId;
		this.userId = userId;
		this.loginName = loginName;
		this.userName = userName;
		this.serverMachineAddress = serverMachineAddress;
		this.clientMachineAddress = clientMachineAddress;
		this.clientIpAddress = clientIpAddress;
		// The Date arguments are kept as the same objects the caller passed, so later changes made
		// through the caller's reference alter this session's equals and hashCode results.
		this.timeLoggedOn = timeLoggedOn;
		this.timePinged = timePinged;
		this.roleName = roleName;
		this.isWebClient = isWebClient;
		this.application = application;
	}

	public ClientSession(long sessionId, String userId, String loginName,
			String userName, String serverMachineAddress,
			String clientMachineAddress, String clientIpAddress,
			Date timeLoggedOn, Date timePinged, String roleName,
			String ssoToken, boolean isWebClient, String application)
	{
		this.sessionId = sessionId;
		this.userId = userId;
		this.loginName = loginName;
		this.userName = userName;
		this.serverMachineAddress = serverMachineAddress;
		this.clientMachineAddress = clientMachineAddress;
		this.clientIpAddress = clientIpAddress;
		this.timeLoggedOn = timeLoggedOn;
		this.timePinged = timePinged;
		this.roleName = roleName;
		this.isWebClient = isWebClient;
		this.ssoToken = ssoToken;
		this.application = application;
	}

	public ClientSession(long sessionId, String userId, String loginName,
			String userName, String serverMachineAddress,
			String clientMachineAddress, String clientIpAddress,
			Date timeLoggedOn, Date timePinged, String roleName,
			String ssoToken, boolean isWebClient, String messageDigest,
			String application)
	{
		this.sessionId = sessionId;
		this.userId = userId;
		this.loginName = loginName;
		this.userName = userName;
		this.serverMachineAddress = serverMachineAddress;
		this.clientMachineAddress = clientMachineAddress;
		this.clientIpAddress = clientIpAddress;
		this.timeLoggedOn = timeLoggedOn;
		this.timePinged = timePinged;
		this.roleName = roleName;
		this.isWebClient = isWebClient;
		this.ssoToken = ssoToken;
		// The messageDigest argument is stored as authToken, which equals and hashCode use, unlike
		// ssoToken.
		this.authToken = messageDigest;
		this.application = application;
	}

	public String getLoginName()
	{
		return loginName;
	}

	public void setLoginName(String loginName)
	{
		this.loginName = loginName;
	}

	public long getSessionId()
	{
		return sessionId;
	}

	public void setSessionId(long sessionId)
	{
		this.sessionId = sessionId;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public String getServerMachineAddress()
	{
		return serverMachineAddress;
	}

	public void setServerMachineAddress(String serverMachineAddress)
	{
		this.serverMachineAddress = serverMachineAddress;
	}

	public String getClientMachineAddress()
	{
		return clientMachineAddress;
	}

	public void setClientMachineAddress(String clientMachineAddress)
	{
		this.clientMachineAddress = clientMachineAddress;
	}

	public String getClientIpAddress()
	{
		return clientIpAddress;
	}

	public void setClientIpAddress(String clientIpAddress)
	{
		this.clientIpAddress = clientIpAddress;
	}

	public Date getTimeLoggedOn()
	{
		return timeLoggedOn;
	}

	public void setTimeLoggedOn(Date timeLoggedOn)
	{
		this.timeLoggedOn = timeLoggedOn;
	}

	public Date getTimePinged()
	{
		return timePinged;
	}

	public void setTimePinged(Date timePinged)
	{
		this.timePinged = timePinged;
	}

	public String getRoleName()
	{
		return roleName;
	}

	public void setRoleName(String roleName)
	{
		this.roleName = roleName;
	}

	public boolean isWebClient()
	{
		return isWebClient;
	}

	/**
	 * The parameter is named webClient while the field keeps the is prefix, so the assignment
	 * needs no this.
	 */
	public void setWebClient(boolean webClient)
	{
		isWebClient = webClient;
	}

	public String getSsoToken()
	{
		return ssoToken;
	}

	public void setSsoToken(String ssoToken)
	{
		this.ssoToken = ssoToken;
	}

	public String getAuthToken()
	{
		return authToken;
	}

	public void setAuthToken(String authToken)
	{
		this.authToken = authToken;
	}

	public String getApplication()
	{
		return application;
	}

	public void setApplication(String application)
	{
		this.application = application;
	}

	public boolean equals(Object o)
	{
		if (this == o) return true;
		// instanceof also accepts subclasses of ClientSession and is false for null, so a null
		// argument never reaches the field comparisons.
		if (!(o instanceof ClientSession)) return false;

		final ClientSession clientSession = (ClientSession) o;

		// Each reference field below counts as equal when both sides are null or when equals on
		// the non-null side holds; loginName and ssoToken are never checked, so they cannot change
		// the result.
		if (isWebClient != clientSession.isWebClient) return false;
		if (sessionId != clientSession.sessionId) return false;
		if (serverMachineAddress != null ? !serverMachineAddress.equals(clientSession.serverMachineAddress) : clientSession.serverMachineAddress != null) return false;
		if (clientMachineAddress != null ? !clientMachineAddress.equals(clientSession.clientMachineAddress) : clientSession.clientMachineAddress != null) return false;
		if (clientIpAddress != null ? !clientIpAddress.equals(clientSession.clientIpAddress) : clientSession.clientIpAddress != null) return false;
		if (roleName != null ? !roleName.equals(clientSession.roleName) : clientSession.roleName != null) return false;
		if (timeLoggedOn != null ? !timeLoggedOn.equals(clientSession.timeLoggedOn) : clientSession.timeLoggedOn != null) return false;
		if (timePinged != null ? !timePinged.equals(clientSession.timePinged) : clientSession.timePinged != null) return false;
		if (userId != null ? !userId.equals(clientSession.userId) : clientSession.userId != null) return false;
		if (userName != null ? !userName.equals(clientSession.userName) : clientSession.userName != null) return false;
		if (authToken != null ? !authToken.equals(clientSession.authToken) : clientSession.authToken != null) return false;
		if (application != null ? !application.equals(clientSession.application) : clientSession.application != null) return false;

		return true;
	}

	public int hashCode()
	{
		int result;
		// Folds the 64-bit id into 32 bits by XORing its high and low halves; for sessionId
		// 0x100000002 the halves 1 and 2 give 3, and for an id below 2^32 the result is just its
		// low 32 bits.
		result = (int) (sessionId ^ (sessionId >>> 32));
		// Each further field multiplies the running value by 29 and adds its hash, with null
		// adding 0, and overflow wraps in int arithmetic; for sessionId 3 and a userId whose hash
		// is 10 this step gives 29*3+10 = 97.
		result = 29 * result + (userId != null ? userId.hashCode() : 0);
		result = 29 * result + (userName != null ? userName.hashCode() : 0);
		result = 29 * result + (serverMachineAddress != null ? serverMachineAddress.hashCode() : 0);
		result = 29 * result + (clientMachineAddress != null ? clientMachineAddress.hashCode() : 0);
		result = 29 * result + (clientIpAddress != null ? clientIpAddress.hashCode() : 0);
		result = 29 * result + (timeLoggedOn != null ? timeLoggedOn.hashCode() : 0);
		result = 29 * result + (timePinged != null ? timePinged.hashCode() : 0);
		result = 29 * result + (roleName != null ? roleName.hashCode() : 0);
		// The boolean adds 1 for a web client and 0 otherwise, matching its comparison in equals.
		result = 29 * result + (isWebClient ? 1 : 0);
		result = 29 * result + (authToken != null ? authToken.hashCode() : 0);
		result = 29 * result + (application != null ? application.hashCode() : 0);
		// The fields hashed here are exactly those compared in equals, so equal sessions always
		// produce equal hash codes.
		return result;
	}

	// ************************************************************************************************************************
	//  Instance Variables
	// ************************************************************************************************************************

	private long sessionId;
	private String userId;
	private String loginName;
	private String userName;
	private String serverMachineAddress;
	private String clientMachineAddress;
	private String clientIpAddress;
	private Date timeLoggedOn;
	private Date timePinged;
	private String roleName;
	private boolean isWebClient;
	/**
	 * Not part of equals or hashCode, unlike authToken below.
	 */
	private String ssoToken;
	private String authToken;
	private String application;
}
