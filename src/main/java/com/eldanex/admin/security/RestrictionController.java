package com.eldanex.admin.security;

/**
 * Tells whether a token is restricted for a role.
 */
public interface RestrictionController
{
	public boolean restrictionExists(Token token, int roleId);
}
