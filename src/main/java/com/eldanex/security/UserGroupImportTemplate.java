/*
 * Serializable pair of a user group id and an import template id, with equals and hashCode so it
 * can key maps and sets.
 */
package com.eldanex.security;

import java.io.Serializable;

public class UserGroupImportTemplate  implements Serializable
{
	private static final long serialVersionUID = 1L;

	private Long _userGroupId;
	private String _importTemplateId;
	
	public Long getUserGroupId() {
		return _userGroupId;
	}
	public void setUserGroupId(Long userGrpId) {
		_userGroupId = userGrpId;
	}
	public String getImportTemplateId() {
		return _importTemplateId;
	}
	public void setImportTemplateId(String importTemplateId ) {
		_importTemplateId = importTemplateId ;
	}
	
	@Override
	public boolean equals(Object object)
	{
		boolean result = false;
		
		if (object == null || object.getClass() != getClass())
		{
			result = false;
		}
		else
		{
			UserGroupImportTemplate config = (UserGroupImportTemplate) object;
			// A match needs both ids on this object to be non-null and equal to the other's, so
			// with either id null equals returns false.
			if (_userGroupId != null && _userGroupId.equals(config.getUserGroupId()) &&
				_importTemplateId != null && _importTemplateId.equals(config.getImportTemplateId()))
			{
				result = true;
			}
		}	
		
		return result;
	}
	@Override
	public int hashCode()
	{
		int prime = 31;
		int result = 1;
		result = prime * result + ((_userGroupId == null) ? 0 : _userGroupId.hashCode());
		// With both ids null, the step before gives 31*1+0 = 31 and this one gives 31*(31+0) =
		// 961; int overflow just wraps.
		result = prime * (result + ((_importTemplateId == null) ? 0 : _importTemplateId.hashCode()));
		return result;
	}
}
