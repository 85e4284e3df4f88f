package evsara.common.common;

import java.io.Serializable;

/**
 * A role: its id, name and description. Role id 1 is the administrator role, role id 0 the no
 * access role.
 */
public class TRoleInfo implements Cloneable, Serializable
{
	public static final int ROLE_ID_NO_ACCESS = 0;

	public static final int ROLE_ID_ADMINISTRATOR = 1;

	public int ID;

	public String NAME;

	public String DESCR;

	public boolean isAdministrator;

	public boolean isNoAccess;

	public TRoleInfo(int id, String name, String descr)
	{
		ID = id;
		NAME = name;
		DESCR = descr;
		isAdministrator = id == ROLE_ID_ADMINISTRATOR;
		isNoAccess = id == ROLE_ID_NO_ACCESS;
	}

	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public String toString()
	{
		return "TRoleInfo[ID=" + ID + ", NAME=" + NAME + ", DESCR=" + DESCR + "]";
	}
}
