/*
 * Holds one user account's fields and exposes them as a serializable bean. The role is stored only
 * as the numeric groupId, so getRoleId, setRoleId and getRoleIdAsString all read or write that one
 * field. The static role checks compare a RoleIdentifier's number against fixed ids. Name, email,
 * department, phone and location values live in a separate ParticipantData object, which the
 * profile setters create on first use and the getters read only if it exists. setDescription caps
 * stored text at 249 characters.
 */
package com.eldanex.user;

import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.role.RoleIdentifier;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.StringUtils;

public class TeamsUser implements Serializable
{
	/**
	 * One comparator instance is shared by all users and handed out by getLastNameComparator.
	 * Being static, it is not part of an object's serialized state.
	 */
	protected static Comparator lastNameComparator = new LastNameComparator();
	
    protected UserIdentifier userId;
    protected String loginName;
    protected String name;
    protected Long groupId;
    protected String sUserId; // this is used as the client password
    protected Date createDate;
    protected boolean isDisabled;
    protected String description;
    protected String domainName;
    protected ParticipantData participant;
    protected TeamsNumberIdentifier userPrefTemplateId;
    protected String otdsUserId;
    protected TeamsNumberIdentifier userTypeId;
    /**
     * Role numbers checked by the static helpers below. A RoleIdentifier matches when its number
     * equals one of these by value (longValue), not by object identity.
     */
    private static final Long ADMINISTRATOR_ROLE_ID = new Long(1);
    private static final Long NOACCESS_ROLE_ID = new Long(0);
    private static final Long BUSINESS_ADMINISTRATOR_ROLE_ID = new Long(6);
    public static final Long PORTAL_ROLE_ID = new Long(7);	
	
	/** The maximum stored length of a user description. */
	private static final int USER_DESC_COLUMN_SIZE = 249;

	public TeamsUser()
    {
    }

    public UserIdentifier getUserId()
    {
        return userId;
    }

    /**
     * Wraps the raw string in a new UserIdentifier, so both overloads leave the field holding the
     * same type. The object-taking overload below stores the reference as given.
     */
    public void setUserId(String userId)
    {
        this.userId = new UserIdentifier(userId);
    }

    @JsonIgnore
    public void setUserId(UserIdentifier userId)
    {
        this.userId = userId;
    }

    public String getLoginName()
    {
        return loginName;
    }

    public void setLoginName(String loginName)
    {
        this.loginName = loginName;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Long getGroupId()
    {
        return this.groupId;
    }

    public void setGroupId(Long groupId)
    {
        this.groupId = groupId;
    }

    /**
     * Builds a new RoleIdentifier around groupId on every call. setRoleId and setGroupId both
     * write the groupId it reads.
     */
    public RoleIdentifier getRoleId()
    {
        return new RoleIdentifier(groupId);
    }
    
    /**
     * roleId must be non-null because its number is read directly. Only that number is kept, so a
     * RoleIdentifier for 6 leaves groupId equal to 6.
     */
    public void setRoleId(RoleIdentifier roleId) 
    {
    	this.groupId = roleId.getTeamsNumberId();
    }
    
    /**
     * Excluded from the OpenAPI schema and from JAXB XML binding. groupId must be set first, since
     * a null groupId makes toString throw a NullPointerException.
     */
    @Hidden
    @XmlTransient
    public String getRoleIdAsString()
    {
    	return groupId.toString();
    }
    
    /**
     * A null roleId yields false. Otherwise the wrapped number, which must be non-null for
     * longValue, is compared with 1: a RoleIdentifier for 1 gives true and one for 6 gives false.
     */
    public static boolean isSystemAdministrator(RoleIdentifier roleId)
    {
        boolean retValue = false;
        if (roleId == null)
        {
            return false;
        }
        if (roleId.getTeamsNumberId().longValue() == ADMINISTRATOR_ROLE_ID.longValue())
        {
            retValue = true;
        }
        return retValue;
    } // isSystemAdministrator

    /**
     * Same pattern as isSystemAdministrator but matches 6: null gives false, 6 gives true and 1
     * gives false.
     */
    public static boolean isBusinessAdministrator(RoleIdentifier roleId)
    {
        boolean retValue = false;
        if (roleId == null)
        {
            return false;
        }
        if (roleId.getTeamsNumberId().longValue() == BUSINESS_ADMINISTRATOR_ROLE_ID.longValue())
        {
            retValue = true;
        }
        return retValue;
    } // isBusinessAdministrator
    
    /**
     * True when the number is 6, 0 or 7. For example, 0 returns true, while 1 (the system
     * administrator number) returns false, and null returns false.
     */
    public static boolean isNotEditableRole(RoleIdentifier roleId)
    {
        boolean retValue = false;
        if (roleId == null)
        {
            return false;
        }
        if ((roleId.getTeamsNumberId().longValue() == BUSINESS_ADMINISTRATOR_ROLE_ID.longValue()) ||
        	(roleId.getTeamsNumberId().longValue() == NOACCESS_ROLE_ID.longValue()) ||
        	(roleId.getTeamsNumberId().longValue() == PORTAL_ROLE_ID.longValue()))
           
        {
            retValue = true;
        }
        return retValue;
    } // isNotEditableRole

    /**
     * Hidden from the OpenAPI schema. This getter reads the field that both setsUserId and
     * setPassword write.
     */
    @Hidden
    public String getsUserId()
    {
        return sUserId;
    }

    public void setsUserId(String sUserId)
    {
        this.sUserId = sUserId;
    }

    /**
     * Writes sUserId, the same field as setsUserId, so getsUserId returns whatever value was set
     * by whichever of the two setters ran last.
     */
    public void setPassword(String newUserPassword)
    {
        this.sUserId = newUserPassword;
    }

    public Date getCreateDate()
    {
        return createDate;
    }

    public void setCreateDate(Date createDate)
    {
        this.createDate = createDate;
    }

    /**
     * isDisabled and getDisabled both read the one flag that setDisabled writes.
     */
    public boolean isDisabled()
    {
        return this.isDisabled;
    }
    
    /**
     * An alias for the isDisabled boolean. 
     * 
     * @return The disabled value. 
     */
    public boolean getDisabled()
    {
    	return this.isDisabled;
    }

    public void setDisabled(boolean disabled)
    {
        this.isDisabled = disabled;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Non-blank text longer than 249 characters keeps only its first 249, so a 300-character value
     * is stored as characters 0 to 248. Null, empty and whitespace-only values skip the length
     * check and are stored unchanged.
     */
    public void setDescription(String description)
    {
    	// Descriptions longer than USER_DESC_COLUMN_SIZE are truncated.
    	if(StringUtils.isNotBlank(description))
    	{
    		this.description = (description.length() > USER_DESC_COLUMN_SIZE) ? 
    				description.substring(0, USER_DESC_COLUMN_SIZE) : description;
    	}
    	else
    	{
    		this.description = description;
    	}//else
    }

    public ParticipantData getParticipant()
    {
        return participant;
    }

    public void setParticipant(ParticipantData participant)
    {
        this.participant = participant;
    }

    /**
     * Profile getters like this one return null (or false, for isEmailEnabled) while no
     * ParticipantData exists, rather than creating one.
     */
    public String getFirstName()
    {
        if (participant != null)
            return participant.getFirstName();
        else
            return null;
    }

    /**
     * Profile setters like this one first create an empty ParticipantData if none exists. Setting
     * any single field, even to null, therefore leaves this user with a participant object.
     */
    public void setFirstName(String fName)
    {
        if (participant == null)
            participant = new ParticipantData();
        participant.setFirstName(fName);
    }

    public String getLastName()
    {
        if (participant != null)
            return participant.getLastName();
        else
            return null;
    }

    public void setLastName(String lName)
    {
        if (participant == null)
            participant = new ParticipantData();
        participant.setLastName(lName);
    }

    public String getEmailAddress()
    {
        if (participant != null)
            return participant.getEmailAddress();
        else
            return null;
    }

    public void setEmailAddress(String email)
    {
        if (participant == null)
            participant = new ParticipantData();
        participant.setEmailAddress(email);
    }

    /**
     * Returns false when there is no participant, so to callers an unset email flag looks the same
     * as an explicit false.
     */
    public boolean isEmailEnabled()
    {
        if (participant != null)
			return participant.isEmailEnabled();
       else
            return false;
    }//isEmailEnabled

    public void setEmailEnabled(boolean emailEnabled)
    {
        if (participant == null)
            participant = new ParticipantData();
        participant.setEmailEnabled(emailEnabled);
    }//setEmailEnabled

    public String getDepartment()
    {
        if (participant != null)
			return participant.getDepartment();
       else
            return null;
    }//getDepartment

    public void setDepartment(String dept)
    {
        if (participant == null)
            participant = new ParticipantData();
        participant.setDepartment(dept);
    }//setDepartment

    public String getWorkPhone()
    {
        if (participant != null)
			return participant.getWorkPhone();
        else
            return null;
    }//getWorkPhone

    public void setWorkPhone(String wPhone)
    {
        if (participant == null)
            participant = new ParticipantData();
        participant.setWorkPhone(wPhone);
    }//setWorkPhone

    public String getBusinessUnitId()
    {
        if (participant != null)
        {
            return participant.getBusinessUnitId();
        }
        else
        {
            return null;
        }
    }//getBusinessUnitId

    public void setBusinessUnitId(String businessUnitId)
    {
        if (participant == null)
        {
            participant = new ParticipantData();
        }
        participant.setBusinessUnitId(businessUnitId);
    }//setBusinessUnitId

    public String getCostCenter()
    {
        if (participant != null)
        {
            return participant.getCostCenter();
        }
        else
        {
            return null;
        }
    }//getCostCenter

    public void setCostCenter(String costCenter)
    {
        if (participant == null)
        {
            participant = new ParticipantData();
        }
        participant.setCostCenter(costCenter);
    }//setCostCenter

    public String getCountryCode()
    {
        if (participant != null)
			return participant.getCountryCode();
       else
            return null;
    }//getCountryCode

    public void setCountryCode(String countryCode)
    {
        if (participant == null)
            participant = new ParticipantData();
        participant.setCountryCode(countryCode);
    }//setCountryCode

    public String getStateProvince()
    {
        if (participant != null)
			return participant.getStateProvince();
       else
            return null;
    }//getStateProvince

    public void setStateProvince(String stateProvince)
    {
        if (participant == null)
            participant = new ParticipantData();
        participant.setStateProvince(stateProvince);
    }//setStateProvince

    public void setDomainName(String domainName){
        this.domainName = domainName;
    }

    public String getDomainName(){
        return domainName;
    }

    /**
     * Returns the shared static instance rather than a new comparator, so every caller gets the
     * same object.
     */
    public static Comparator getLastNameComparator() {
        return lastNameComparator;
    }

    public TeamsNumberIdentifier getUserPrefTemplateId() {
        return userPrefTemplateId;
    }

    public void setUserPrefTemplateId(TeamsNumberIdentifier userTemplateId) {
        this.userPrefTemplateId = userTemplateId;
    }
    
	public String getOtdsUserId() {
		return otdsUserId;
	}

	public void setOtdsUserId(String otdsUserId) {
		this.otdsUserId = otdsUserId;
	}
	
    public TeamsNumberIdentifier getUserTypeId() {
		return userTypeId;
	}

	public void setUserTypeId(TeamsNumberIdentifier userTypeId) {
		this.userTypeId = userTypeId;
	}

	
}//class TeamsUser
