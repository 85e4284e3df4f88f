package com.eldanex.security;

import java.io.Serializable;

// maps a user group to a branding
public class UserGroupBranding implements Serializable
{
	// begin fields
	private Long _userGroupId = null;
	private String _brandingId = null;
	// end fields
	
	
	public UserGroupBranding()
	{
	}

	/**
	 * Both values are stored as given, with no checks. Either may be null.
	 */
	public UserGroupBranding( Long userGroupId, String brandingId )
	{
		this._userGroupId = userGroupId;
		this._brandingId = brandingId;
	}

	/**
	 * @return the _userGroupId
	 */
	public Long getUserGroupId() {
		return _userGroupId;
	}
	
	/**
	 * @param userGroupId the _userGroupId to set
	 */
	public void setUserGroupId( Long userGroupId ) {
		this._userGroupId = userGroupId;
	}
	
	/**
	 * @return the _brandingId
	 */
	public String getBrandingId() {
		return _brandingId;
	}
	
	/**
	 * @param brandingId the _brandingId to set
	 */
	public void setBrandingId( String brandingId ) {
		this._brandingId = brandingId;
	}
	
	
	/**
	 * Always equal to itself; otherwise equal only for the exact same class, with both fields set and matching.
	 */
	@Override
    public boolean equals( Object object )
    {
        boolean result = ( object == this );
        if( ( object != null ) && ( object.getClass() == getClass() ) )
        {
        	UserGroupBranding usergroupbranding = (UserGroupBranding) object;
            if( ( _userGroupId != null ) && _userGroupId.equals( usergroupbranding.getUserGroupId() ) && 
                (_brandingId != null ) && _brandingId.equals( usergroupbranding.getBrandingId() ) )
            {
                result = true;
            }
        }
        else
        {
            result = false;
        }
        return result;
    }
	
	
	@Override
    public int hashCode()
    {
        // Example: userGroupId 5 with brandingId null gives 31 * (31 * 1 + 5) + 0 = 1116.
        final int prime = 31;
        int result = 1;
        result = prime * result + ( ( _userGroupId == null ) ? 0 : _userGroupId.hashCode() );
        result = prime * result + ( ( _brandingId == null ) ? 0 : _brandingId.hashCode() );
        return result;
    }
}
