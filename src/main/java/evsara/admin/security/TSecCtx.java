package evsara.admin.security;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.common.common.TRoleInfo;

public class TSecCtx implements Serializable {

	private static final Log log = LogFactory.getLog( TSecCtx.class );

	private boolean _original = false;

	private long _sessionId = 0;

	private int _roleId = -1;

	private String _roleName = null;

	private String _loginName = null;

	private String _userId = null;

	private String _userFullName = null;

	private String _messageDigest = null;

	// temporary key used to validate the secCtx
	private int _validationKey = 0;
	
	private String _domainName = null ;

	private TeamsNumberIdentifier _userTypeId= null;

	/**
	 * A null source is logged and leaves the defaults: session 0, role -1, not original, key 0,
	 * everything else null.
	 */
	public TSecCtx( TSecCtx secCtx) {
		if( secCtx != null) {
			this._sessionId = secCtx.getSessionId();
			this._roleId = secCtx.getRoleId();
			this._roleName = secCtx.getRoleName();
			this._loginName = secCtx.getLoginName();
			this._userId = secCtx.getUserId();
			this._userFullName = secCtx.getUserFullName();
			this._messageDigest = secCtx.getMessageDigest();
			this._original = secCtx.isOriginal();
			this._validationKey = secCtx.getValidationKey();
			this._domainName = secCtx.getDomainName();
			this._userTypeId = secCtx.getUserTypeId() ;
		} else {
			log.error("TSecCtx::TSecCtx(): Unable to initialize TSecCtx.");
		}
	}

	/**
	 * _original stays false and the validation key stays 0 here. The key can be set afterwards
	 * through setValidationKey.
	 */
	public TSecCtx( long sessionId,
			String userId,
			String loginName,
			int roleId,
			String roleName,
			String userFullName,
			String messageDigest,
			String domainName,
			TeamsNumberIdentifier userTypeId)
	{
		this._sessionId = sessionId;
		this._roleId = roleId;
		this._roleName = roleName;
		this._loginName = loginName;
		this._userId = userId;
		this._userFullName = userFullName;
		this._messageDigest = messageDigest;
		this._domainName = domainName ;
		this._userTypeId=userTypeId ;
	}

	/**
	 * @return the _sessionId
	 */
	public long getSessionId() {
		return _sessionId;
	}

	/**
	 * @return the _roleId
	 */
	public int getRoleId() {
		return _roleId;
	}

	/**
	 * @return the _roleName
	 */
	public String getRoleName() {
		return _roleName;
	}

	/**
	 * @return the _userId
	 */
	public String getUserId() {
		return _userId;
	}
	
	/**
	 * @return the _loginName
	 */
	public String getLoginName() {
		return _loginName;
	}

	/**
	 * @return the _messageDigest
	 */
	public String getMessageDigest() {
		return _messageDigest;
	}

	/**
	 * @return the _userFullName
	 */
	public String getUserFullName() {
		return _userFullName;
	}

	/**
	 * @return the _original
	 */
	public boolean isOriginal() {
		return _original;
	}

	/**
	 * @return TeamsUserId.
	 */
	public String getTeamsUserId() {
		// Returns the message digest, not _userId.
		return getMessageDigest();
	}

	/**
	 * @return the validationKey
	 */
	public int getValidationKey() {
		return this._validationKey;
	}

	/**
	 * @param key
	 *            the validationKey to set
	 */
	public void setValidationKey(int key) {
		// The validation key takes part in equals and hashCode, so setting it changes both. A
		// context should not be modified while it is used as a hash key.
		this._validationKey = key;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString( this, CommonToStringStyle.getStyle() );
	}

	/**
	 * @return true if the secCtx is from a system administrator
	 */
	public boolean isSystemAdministrator() {
		// Only the administrator's role id counts; the role name is not consulted.
		return _roleId == TRoleInfo.ROLE_ID_ADMINISTRATOR;
	}

	/**
	 * @return the domain name
	 */
	public String getDomainName() {
		return _domainName;
	}

	/**
	 * @param _domainName the domain name
	 */
	public void setDomainName(String _domainName) {
		this._domainName = _domainName;
	}

	/**
	 * @return the user type ID
	 */
	public TeamsNumberIdentifier getUserTypeId() {
		return _userTypeId;
	}
	
	@Override
	public int hashCode() {
		// Hashes exactly the six fields that equals compares, which keeps the two consistent.
		// Domain, user id, full name and user type affect neither. HashCodeBuilder requires both
		// constants to be odd.
		HashCodeBuilder hcb = new HashCodeBuilder(27, 7)
				.append(_sessionId)
				.append(_messageDigest)
				.append(_validationKey)
				.append(_roleId)
				.append(_roleName)
				.append(_loginName);
		
		return hcb.toHashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof TSecCtx)) {
			return false;
		}

		TSecCtx secCtx = (TSecCtx) obj;
		// Message digest, role name and login name are compared null-safely.
		if (this.getSessionId() == secCtx.getSessionId() 
				&& ObjectUtils.equals(this.getMessageDigest(), secCtx.getMessageDigest())
				&& this.getValidationKey() == secCtx.getValidationKey()
				&& this.getRoleId() == secCtx.getRoleId()
				&& ObjectUtils.equals(this.getRoleName(), secCtx.getRoleName())
				&& ObjectUtils.equals(this.getLoginName(), secCtx.getLoginName()))
			return true;
		else return false;
	}
}
