package com.eldanex.user.quicklist;

/**
 * Constants of the user quick lists.
 */
public class UserQuickListConstants
{
	/**
	 * How the users of a quick list are shown with their roles.
	 */
	public enum ROLE_STYLE
	{
	}
}
