/*
 * Singleton client facade that forwards a lookup of users by login name to the user bean. The
 * method packs its arguments into an Object array, in the order the bean method takes them, and
 * hands that array with the method name to BaseServices.executeEjbMethod. It then casts the result
 * back to a TeamsUser array.
 */
package com.eldanex.user.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.TeamsUser;
import com.eldanex.user.interfaces.UserService;
import com.eldanex.user.interfaces.UserServiceLocal;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client-side facade of the user bean: each call is forwarded by method name through BaseServices.
 */
public class UserServices extends BaseServices
{
	private static final Log log = LogFactory.getLog(UserServices.class);

	private static final String RETRIEVE_TEAMS_USERS_BY_LOGIN_NAME = "retrieveTeamsUsersByLoginName";

	/**
	 * Built eagerly when the class loads; because the constructor is private, getInstance is the
	 * only way to obtain it.
	 */
	private static final UserServices _instance = new UserServices();

	private UserServices()
	{
		super(UserServiceLocal.class, UserService.class);
	}

	public static UserServices getInstance()
	{
		return _instance;
	}

	/**
	 * The users with the given login names.
	 */
	public TeamsUser[] retrieveTeamsUsersByLoginName(String[] loginNames, SecuritySession session) throws BaseTeamsException
	{
		log.debug(">>retrieveTeamsUsersByLoginName");
		Object[] params = { loginNames, session };
		TeamsUser[] users = (TeamsUser[]) super.executeEjbMethod(RETRIEVE_TEAMS_USERS_BY_LOGIN_NAME, params);
		log.debug("<<retrieveTeamsUsersByLoginName");
		return users;
	}
}
