/*
 * Carries the access, refresh and token-type strings an OAuth server returns, plus the access
 * token's expiry as a Date.
 */
package com.weldero.oauth2;

import java.io.Serializable;
import java.util.Date;

/**
 * The tokens an OAuth server hands out, with the time the access token expires.
 */
public class OAuthTokens implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String accessToken;
	/**
	 * Independent of accessToken; setting one leaves the other unchanged.
	 */
	private String refreshToken;
	private String tokenType;
	/**
	 * The getter returns the stored Date itself, so changing it through the getter changes this
	 * object's expiry.
	 */
	private Date expiryTime;

	public String getAccessToken()
	{
		return accessToken;
	}

	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	public String getRefreshToken()
	{
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken)
	{
		this.refreshToken = refreshToken;
	}

	public String getTokenType()
	{
		return tokenType;
	}

	public void setTokenType(String tokenType)
	{
		this.tokenType = tokenType;
	}

	public Date getExpiryTime()
	{
		return expiryTime;
	}

	public void setExpiryTime(Date expiryTime)
	{
		this.expiryTime = expiryTime;
	}
}
