package com.eldanex.security;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.role.RoleIdentifier;
import com.eldanex.user.TeamsUser;
import com.eldanex.user.UserIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.builder.ToStringBuilder;

import evsara.admin.security.TSecCtx;

/**
 * This class notes information for a security session.
 * 
 */
@XmlRootElement(name = "SecuritySession", namespace = "http://www.eldanex.com/api/xsd")
public class SecuritySession implements Serializable {

	protected UserIdentifier _userId;
	protected String _loginName;

	protected String _messageDigest;
	protected String _roleName;
	protected String _userFullName;
	protected long _id;
	protected RoleIdentifier _userRoleId;
	protected int _validationKey;

	/**
	 * Not passed to TSecCtx by getTSecCtx, so the flag is lost in a round trip through the control
	 * session object.
	 */
	protected boolean _isLocalSession = false;

	/**
	 * Holds a UserTypeIdEnum id. It is excluded from XML binding and Swagger, but it is still
	 * copied to and from TSecCtx.
	 */
	@XmlTransient
	@Hidden
	private TeamsNumberIdentifier userTypeId; // see UserCriteria.UserTypeIdEnum
	
	/**
	 * Excluded from XML binding and Swagger, and never copied into TSecCtx.
	 */
	@XmlTransient
	@Hidden
	private String _otdsValidatedOTMMTicket = null; // holds the OTDS validated ticket, else null
													
	protected String _domainName;


	/**
	 * Constructor with TSecCtx object.
	 */
	public SecuritySession(TSecCtx ctx) {
		setTSecCtx(ctx);
	}

	/**
	 * Default Constructor.
	 */
	public SecuritySession() {
	}

	// ///////////////////////
	// Public methods
	// ///////////////////////
	/**
	 * Convert and return ts_cntrl/TSecCtx Teams control session object.
	 * 
	 * @return TSecCtx
	 */
	@XmlTransient
	@Hidden
	public TSecCtx getTSecCtx() {
		// need to construct userId ID and role ID
		String userId = _userId == null ? null : _userId.asString();
		// A missing role becomes 0. The long id is narrowed to int, so ids past Integer.MAX_VALUE
		// wrap: 2147483648 becomes -2147483648.
		int roleId = _userRoleId == null ? 0 : _userRoleId.asLong().intValue();
		TSecCtx ctx = new TSecCtx(_id, userId, _loginName, roleId, _roleName,
				_userFullName, _messageDigest, _domainName, userTypeId);
		// The validation key is not a constructor argument, so it has to be set after
		// construction.
		ctx.setValidationKey(_validationKey);
		return ctx;
	}

	/**
	 * Set this object from given control session object.
	 */
	private void setTSecCtx(TSecCtx ctx) {
		if (ctx == null) {
			// A null context is replaced by an empty one, so every field falls back to a default
			// (id 0, role 0, nulls) instead of throwing.
			ctx = new TSecCtx(0l, null, null, 0, null, null, null, null, null);
		}
		_id = ctx.getSessionId();
		_loginName = ctx.getLoginName();
		_messageDigest = ctx.getMessageDigest();
		_roleName = ctx.getRoleName();
		_userFullName = ctx.getUserFullName();
		// Identifiers are always created here, so after this _userRoleId and _userId are never
		// null, even though they may wrap 0 or null.
		_userRoleId = new RoleIdentifier(Long.valueOf(ctx.getRoleId()));
		_validationKey = ctx.getValidationKey();
		_userId = new UserIdentifier(ctx.getUserId());
		_domainName = ctx.getDomainName();
		userTypeId = ctx.getUserTypeId();
	}

	/**
	 * getter user ID
	 * 
	 * @return UserIdentifier
	 */
	public UserIdentifier getUserId() {
		// Never returns null. When no id is set, a new wrapper of null is returned each time and
		// is not stored.
		if (_userId != null) {
			return _userId;
		} else {
			return new UserIdentifier(null);
		}
	}

	/**
	 * setter user ID
	 * 
	 * @param userId
	 */
	public void setUserId(UserIdentifier userId) {
		_userId = userId;
	}

	/**
	 * getter login name
	 * 
	 * @return String
	 */
	public String getLoginName() {
		return _loginName;
	}

	/**
	 * setter login name
	 * 
	 * @param name
	 */
	public void setLoginName(String name) {
		_loginName = name;
	}

	/**
	 * getter for the string form of the message digest
	 */
	public String getMessageDigest() {
		return _messageDigest;
	}

	/**
	 * getter role name
	 * 
	 * @return String
	 */
	public String getRoleName() {
		return _roleName;
	}

	/**
	 * getter user full name
	 * 
	 * @return String
	 */
	public String getUserFullName() {
		return _userFullName;
	}

	/**
	 * getter user role ID
	 * 
	 * @return RoleIdentifier
	 */
	public RoleIdentifier getUserRoleId() {
		return _userRoleId;
	}

	@XmlTransient
	@Hidden
	public boolean isSystemAdministrator() {
		// if null return false
		return _userRoleId == null ? false : TeamsUser.isSystemAdministrator(_userRoleId);
	}

	@XmlTransient
	@Hidden
	public boolean isRegisteredConsumerSession() {
		if (userTypeId != null) {
			// True only when the type id equals REGISTERED_CONSUMER's id, 3. A session with no
			// type id is never a registered consumer.
			if ((userTypeId.getTeamsNumberId()).longValue() == UserCriteria.UserTypeIdEnum.REGISTERED_CONSUMER
					.getId())
				return true;
			else
				return false;
		}
		return false;
	}

	@XmlTransient
	@Hidden
	public boolean isBusinessAdministrator() {
		// if null return false
		return _userRoleId == null ? false : TeamsUser.isBusinessAdministrator(_userRoleId);
	}

	@XmlTransient
	@Hidden
	public boolean isInternalUser() {
		if (userTypeId != null) {
			// True only when the type id equals INTERNAL's id, 4. A null type id gives false.
			if ((userTypeId.getTeamsNumberId()).longValue() == UserCriteria.UserTypeIdEnum.INTERNAL.getId())
				return true;
			else
				return false;
		}
		return false;
	}

	/**
	 * getter session ID
	 * 
	 * @return long
	 */
	public long getId() {
		return _id;
	}

	/**
	 * getter validation key
	 * 
	 * @return int
	 */
	public int getValidationKey() {
		return _validationKey;
	}

	// begin setters
	public void setId(long id) {
		_id = id;
	}

	public void setMessageDigest(String messageDigest) {
		_messageDigest = messageDigest;
	}

	public void setRoleName(String roleName) {
		_roleName = roleName;
	}

	public void setUserFullName(String userFullName) {
		_userFullName = userFullName;
	}

	public void setUserRoleId(RoleIdentifier userRoleId) {
		_userRoleId = userRoleId;
	}

	public void setValidationKey(int validationKey) {
		_validationKey = validationKey;
	}

	// end setters
	/**
	 * toString method
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		// Prints every field by reflection, including _messageDigest and _otdsValidatedOTMMTicket,
		// and any field added later.
		return ToStringBuilder
				.reflectionToString(this, CommonToStringStyle.getStyle());
	}

	@XmlTransient
	@Hidden
	public String getOtdsValidatedOTMMTicket() {
		return _otdsValidatedOTMMTicket;
	}

	public void setOtdsValidatedOTMMTicket(String otdsTicket) {
		this._otdsValidatedOTMMTicket = otdsTicket;
	}

	public String getDomainName() {
		return _domainName;
	}

	public void setDomainName(String domainName) {
		this._domainName = domainName;
	}

	public void setLocalSession(boolean YesNo) {
		_isLocalSession = YesNo;
	}

	/** Used to mark if a session is local or not. **/
	public boolean isLocalSession() {
		return _isLocalSession;
	}

}
