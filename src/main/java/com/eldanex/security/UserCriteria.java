/*
 * Gathers optional search fields for looking up users, such as names, identifiers, group, role,
 * department and email, plus settings for how they combine and how results are sorted. Most fields
 * start null, while orOperator starts true, sortType starts at 0 and emailAddressStatus starts at
 * SHOW_ALL. Nested enums supply display prompts for search options and user types, the numeric
 * user type ids, the sort columns and the email status filter.
 */
package com.eldanex.security;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.role.RoleIdentifier;
import com.eldanex.user.UserIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlTransient;

//this class is used to retrieve users that match criteria

public class UserCriteria implements Serializable
{
	private String firstName;
	private String lastName;
	private UserIdentifier userId;
	private String loginName;
	private String domainName;
	// hide from swagger UI
	@XmlTransient
	@Hidden
	private String otdsUserId;
	private TeamsNumberIdentifier userGroupId;
	private TeamsIdentifier department;
	private RoleIdentifier roleId;
	/**
	 * Defaults to true. Both isOrOperator and getOrOperator read it, and setOrOperator writes it.
	 */
	private boolean orOperator = true;
	private String emailAddress;
	private String usersToShow = null;
	private TeamsIdentifier fetId;
	private String roleName;
	private String prefTemplateName;

	/**
	 * Each constant keeps a display text that getPrompt returns.
	 */
	public enum UserSearchOptionEnum
	{
		SHOW_ALL ( "Show All" ),
		ACTIVE_ONLY ( "Enabled Users" ),
		INACTIVE_ONLY ( "Disabled Users" );

		private String userSearchOptionEnum;

		private UserSearchOptionEnum( String userSearchOptionEnum )
		{
			this.userSearchOptionEnum = userSearchOptionEnum;
		}

		public String getPrompt()
		{
			return this.userSearchOptionEnum;
		}
	};

	/**
	 * Has the same four constants in the same order as UserTypeIdEnum, each holding a display text
	 * that getPrompt returns.
	 */
	public enum UserTypeEnum
	{
		STANDARD ( "Standard" ), 
		CONSUMER_READ_ONLY ( "Consumer (Read only)" ), 
		REGISTERED_CONSUMER ( "Registered Consumer" ),
		INTERNAL ( "Internal" );

		private String userType;

		private UserTypeEnum( String userType )
		{
			this.userType = userType;
		}

		public String getPrompt()
		{
			return this.userType;
		}
	};
	
	/**
	 * Numeric user type ids, each equal to its ordinal plus one: STANDARD is 1, and INTERNAL, at
	 * ordinal 3, is 4. SecuritySession compares a session's user type number against
	 * REGISTERED_CONSUMER and INTERNAL through getId.
	 */
	public enum  UserTypeIdEnum
	{
		STANDARD (1L),
		CONSUMER_READ_ONLY (2L),
		REGISTERED_CONSUMER(3L),
		INTERNAL(4L);
		
		
		private Long userType;
		
		private UserTypeIdEnum( Long userType )
		{
			this.userType = userType;
		}

		/**
		 * Returns a boxed Long. SecuritySession unboxes the other side with longValue first, so
		 * its comparisons against this value are numeric rather than by reference.
		 */
		public Long getId()
		{
			return this.userType;
		}
		
	}

	/** takes values you can sort a re-run TeamsUserCriteria by **/
	private String sortByName = null;

	/**
	 * Sort column names. The sortByName field is a plain String and is not checked against them
	 * here.
	 */
	public enum sortNameEnum
	{
		USER_NAME,
		LOGIN_NAME,
		USER_ID,
		PREFERENCE,
		ROLE,
		IS_DISABLED, 
		FIRST_NAME,
		LAST_NAME, 
		FIRST_AND_LAST_NAME,
		EMAIL_ADDRESS,
		USER_TYPE_ID
	};

	/**
	 * A boxed Integer starting at 0, so setSortType(null) is accepted and getSortType then returns
	 * null.
	 */
	private Integer sortType = 0;

	/**
	 * Used to query on all combinations of first and last name possible.
	 **/
	private String firstAndLastName;

	/**
	 * Defaults to SHOW_ALL, so an untouched criteria object has a non-null email status.
	 */
	private emailAddressStatusEnum emailAddressStatus = emailAddressStatusEnum.SHOW_ALL;
	public enum emailAddressStatusEnum
	{
		SHOW_ALL,
		ACTIVE_ONLY,
		INACTIVE_ONLY
	};

	public String getLoginName()
	{
		return this.loginName;
	}

	public void setLoginName( String loginName )
	{
		this.loginName = loginName;
	}

	public String getFirstName()
	{
		return this.firstName;
	}

	public void setFirstName( String firstName )
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return this.lastName;
	}

	public void setLastName( String lastName )
	{
		this.lastName = lastName;
	}

	public UserIdentifier getUserId()
	{
		return this.userId;
	}

	public void setUserId( UserIdentifier userId )
	{
		this.userId = userId;
	}

	public TeamsNumberIdentifier getUserGroupId()
	{
		return this.userGroupId;
	}

	public void setUserGroupId( TeamsNumberIdentifier usergroupId )
	{
		this.userGroupId = usergroupId;
	}

	public TeamsIdentifier getDepartment()
	{
		return this.department;
	}

	public void setDepartment( TeamsIdentifier department )
	{
		this.department = department;
	}

	public RoleIdentifier getRoleId()
	{
		return this.roleId;
	}

	public void setRoleId( RoleIdentifier roleId )
	{
		this.roleId = roleId;
	}

	public boolean isOrOperator()
	{
		return this.orOperator;
	}

	public boolean getOrOperator()
	{
		return this.orOperator;
	}

	public void setOrOperator( boolean useOr )
	{
		this.orOperator = useOr;
	}

	public String getDomainName()
	{
		return domainName;
	}

	public String getUsersToShow()
	{
		return usersToShow;
	}

	public void setDomainName( String domainName )
	{
		this.domainName = domainName;
	}

	public void setUsersToShow( String usersToShow )
	{
		this.usersToShow = usersToShow;
	}

	public String getSortByName()
	{
		return sortByName;
	}

	public void setSortByName( String sortByName )
	{
		this.sortByName = sortByName;
	}

	public Integer getSortType()
	{
		return sortType;
	}

	public void setSortType( Integer sortType )
	{
		this.sortType = sortType;
	}

	public String getFirstAndLastName()
	{
		return firstAndLastName;
	}

	public void setFirstAndLastName( String firstAndLastName )
	{
		this.firstAndLastName = firstAndLastName;
	}

	public emailAddressStatusEnum getEmailAddressStatus()
	{
		return emailAddressStatus;
	}

	public void setEmailAddressStatus( emailAddressStatusEnum emailAddressStatus )
	{
		this.emailAddressStatus = emailAddressStatus;
	}
	
	public TeamsIdentifier getFetId()
	{
		return fetId;
	}

	public void setFetId( TeamsIdentifier fetId )
	{
		this.fetId = fetId;
	}

	public String getEmailAddress()
	{
		return this.emailAddress;
	}
	
	public void setEmailAddress( String email )
	{
		this.emailAddress = email;
	}

	/**
	 * The field and both accessors are marked, so the OTDS id stays out of XML binding and out of
	 * the generated API docs.
	 */
	@XmlTransient
	@Hidden
	public String getOtdsUserId()
	{
		return this.otdsUserId;
	}
	
	@XmlTransient
	@Hidden
	public void setOtdsUserId( String otdsUserId )
	{
		this.otdsUserId = otdsUserId;
	}

	public String getRoleName()
	{
		return roleName;
	}

	public void setRoleName( String roleName )
	{
		this.roleName = roleName;
	}

	/**
	 * The bean property name here is templateName, while the field is prefTemplateName.
	 */
	public String getTemplateName()
	{
		return prefTemplateName;
	}

	public void setTemplateName( String prefTemplateName )
	{
		this.prefTemplateName = prefTemplateName;
	}
}
