/*
 * Value object whose equality and hash code are both built from the policy number and the UOI
 * string, so it can be used as a set element or map key.
 */
package com.eldanex.security;

import java.io.Serializable;

/**
 * Pairs a security policy id with a UOI id.
 */
public class SecurityPolicyUOIS implements Serializable
{
	
	/**
	 * Fixed version number for Java serialization of this class.
	 */
	private static final long serialVersionUID = 1L;
	private Long _secPolicyId;
	private String _uoiId;
	
    /**
     * @return the secPolicyId
     */
    public Long getSecPolicyId()
    {
        return _secPolicyId;
    }
    
    /**
     * @param secPolicyId the secPolicyId to set
     */
    public void setSecPolicyId( Long secPolicyId )
    {
        _secPolicyId = secPolicyId;
    }
    
    /**
     * @return the uoiId
     */
    public String getUoiId()
    {
        return _uoiId;
    }
    
    /**
     * @param uoiId the uoiId to set
     */
    public void setUoiId( String uoiId )
    {
        _uoiId = uoiId;
    }
    
    @Override
    public boolean equals( Object object )
    {
        boolean result = false;
        // Requires an exact class match, so a subclass instance never equals this one.
        if( ( object != null ) && ( object.getClass() == getClass() ) )
        {
            SecurityPolicyUOIS securitypolicyUOIS = (SecurityPolicyUOIS) object;
            // True only when both fields of this object are non-null and each equals the matching
            // field of the other object.
            if( ( _secPolicyId != null ) && _secPolicyId.equals( securitypolicyUOIS.getSecPolicyId() ) && 
                (_uoiId != null ) && _uoiId.equals( securitypolicyUOIS.getUoiId() ) )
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
        final int prime = 31;
        int result = 1;
        // Standard 31-multiplier combination where a null field contributes 0. For example, with
        // both fields null the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = prime * result + ( ( _secPolicyId == null ) ? 0 : _secPolicyId.hashCode() );
        result = prime * result + ( ( _uoiId == null ) ? 0 : _uoiId.hashCode() );
        return result;
    }

}
