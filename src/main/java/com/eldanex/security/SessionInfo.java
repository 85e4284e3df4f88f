/*
 * Carries descriptive data about one login session: its number, the application and client address
 * it came from, and its login and last ping times. All of these are set and read through plain
 * accessors.
 */
package com.eldanex.security;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlTransient;

public class SessionInfo implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive, so an unset value reads as 0.
	 */
	private long sessionId;
	private String applicationName;
	private String clientIpAddress;
	
	/**
	 * Date values are stored and returned as the same mutable objects, not as copies.
	 */
	private Date loginTime;
	private Date lastPingTime;
	
	public long getSessionId() {
		return sessionId;
	}
	
	public void setSessionId(long sessionId) {
		this.sessionId = sessionId;
	}
	
	public String getApplicationName() {
		return applicationName;
	}
	
	public void setApplicationName(String appName) {
		this.applicationName = appName;
	}
	
	
	/**
	 * Left out of XML binding and out of the generated API docs, though the setter stays public.
	 */
	@XmlTransient
	@Hidden
	public String getClientIpAddress() {
		return clientIpAddress;
	}
	
	public void setClientIpAddress(String ipAddress) {
		this.clientIpAddress = ipAddress;
	}
	
	public Date getLoginTime() {
		return loginTime;
	}
	
	public void setLoginTime(Date loginTime) {
		this.loginTime = loginTime;
	}
	
	public Date getLastPingTime() {
		return lastPingTime;
	}
	
	public void setLastPingTime(Date lastPingTime) {
		this.lastPingTime = lastPingTime;
	}
	
}
