package com.eldanex.security;

import java.util.Comparator;

/**
 * Orders user groups by path, ignoring case; groups without one come first.
 */
public class UserGroupPathComparator implements Comparator<UserGroup>
{
	public int compare(UserGroup first, UserGroup second)
	{
		String firstPath = first.getPath() == null ? "" : first.getPath();
		String secondPath = second.getPath() == null ? "" : second.getPath();
		return firstPath.compareToIgnoreCase(secondPath);
	}
}
