/*
 * Models a role as an id-and-name lookup entry: the id is stored as the number taken from a
 * RoleIdentifier and is wrapped in a new one when read back. Constants fix the ids and names of
 * the built-in roles, and the two checks at the end use them.
 */
package com.eldanex.role;

import com.eldanex.common.IdLookupData;

import java.io.Serializable;

public class Role extends IdLookupData
	implements Serializable
{
	// Role Name Constants
	public final static String ROLE_NAME_NO_ACCESS = "No Access";
	public final static String ROLE_NAME_ADMINISTRATOR = "Administrator";
	public final static String ROLE_NAME_BUSINESS_ADMINISTRATOR = "Business Administrator";
	public final static String ROLE_NAME_PORTAL = "Portal";

	// Role Id Constants
	public final static RoleIdentifier ROLE_ID_NO_ACCESS = new RoleIdentifier( new Long( 0 ) );
	public final static RoleIdentifier ROLE_ID_PORTAL = new RoleIdentifier( new Long( 7 ) );
	public final static RoleIdentifier ROLE_ID_ADMINISTRATOR = new RoleIdentifier( new Long( 1 ) );

	public final static Role NO_ACCESS = new Role( ROLE_ID_NO_ACCESS, "No Access" );

	/**
	 * Repeats the name literals instead of using the constants, so a rename must change both
	 * places; Business Administrator is not listed here.
	 */
	public final static String NON_EDITABLE_ROLE_NAMES[] = { "No Access", "Administrator", "Portal" };

	public Role()
	{
		super();
	}

	/**
	 * Role containing the role id and name
	 * @param roleId
	 * @param name
	 */
	public Role( RoleIdentifier roleId, String name )
	{
		super();
		this.setId( roleId.getTeamsNumberId() );
		this.setName( name );
	}

	public Role( RoleIdentifier roleId, String name, String description )
	{
		super();
		this.setId( roleId.getTeamsNumberId() );
		this.setName( name );
		this.setDescription( description );
	}

	public Role( String name, String description )
	{
		super();
		this.setName( name );
		this.setDescription( description );
	}

	public RoleIdentifier getRoleId()
	{
		// Each call wraps the stored id in a new RoleIdentifier, so compare results with equals,
		// as isAdminAccess does, and not with ==.
		return new RoleIdentifier( getId() );
	}

	public void setRoleId( RoleIdentifier roleId )
	{
		this.setId( roleId.getTeamsNumberId() );
	}

	public boolean isNoAccess()
	{
		return this.equals( NO_ACCESS );
	}

	public boolean isAdminAccess()
	{
		return ROLE_ID_ADMINISTRATOR.equals( getRoleId() );
	}
}
