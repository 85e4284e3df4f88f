/*
 * Holds one branding record as a mutable serializable bean: a name, description and location,
 * creation and update timestamps with the user identifiers behind them, a locale, a free-form type
 * string, a configuration type, an attached BasicBrandConfiguration and a raw byte array. Every
 * property is set and read through plain accessors with no validation, so any of them may be null.
 * Equality and hashing depend on the identifier alone, so two instances with different contents
 * but the same id count as the same branding.
 */
package com.eldanex.branding;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.user.UserIdentifier;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class Branding implements Serializable 
{
	public enum ConfigurationType {
		BASIC,
		ADVANCED;
	}

	private TeamsIdentifier id;
	private String _name;
	private String _description;
	private String _location;
	private Date _createDate;
	private UserIdentifier   _creatorId;
	private Date _updateDate;
	private UserIdentifier   _updateUserId; 
	private String _locale;
	private String _brandingType;
	private ConfigurationType _configurationType;
	private BasicBrandConfiguration _basicBrandConfiguration;
	private byte[] _brandingUiZip;


	public Branding()
	{
	}

	public TeamsIdentifier getId() {
		return id;
	}

	public void setId(TeamsIdentifier id) {
		this.id = id;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		this._name = name;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		this._description = description;
	}

	public String getLocation() {
		return _location;
	}

	public void setLocation(String location) {
		this._location = location;
	}

	public Date getCreateDate() {
		return _createDate;
	}

	public void setCreateDate(Date createDate) {
		this._createDate = createDate;
	}

	public UserIdentifier getCreatorId() {
		return _creatorId;
	}

	public void setCreatorId(UserIdentifier creatorId) {
		this._creatorId = creatorId;
	}

	public Date getUpdateDate() {
		return _updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this._updateDate = updateDate;
	}

	public UserIdentifier getUpdateUserId() {
		return _updateUserId;
	}

	public void setUpdateUserId(UserIdentifier updateUserId) {
		this ._updateUserId = updateUserId;
	}

	/** Determine whether another object is equal to this Branding.
	 * The other object must be a Branding object with the same identifier
	 *
	 * @param rhsObj  The object with which to compare
	 * @return        True if the object are the same; false otherwise
	 */
	public boolean equals(Object rhsObj)
	{
		// A null argument fails this instanceof test, so equals(null) returns false before any
		// cast is attempted.
		if (!(rhsObj instanceof Branding))
			return false;
		if (this == rhsObj)
			return true;

		Branding rhs = (Branding) rhsObj;
		
		// Only the id is compared and every other field is ignored; when both ids are null the
		// builder reports the two objects as equal.
		EqualsBuilder eb = new EqualsBuilder()
			.append(getId(),rhs.getId());

		return eb.isEquals();
	}

	/**
	 * Override hashCode().
	 *
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// Hashes the id alone to stay consistent with equals; changing the id of an instance
		// already held in a hash-based collection leaves it filed under its old hash.
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.getId());
		return hcb.hashCode();
	}

	public String getLocale() {
		return _locale;
	}

	public void setLocale(String locale) {
		this._locale = locale;
	}

	public String getBrandingType() {
		return _brandingType;
	}

	public void setBrandingType(String brandingType) {
		this._brandingType = brandingType;
	}

	public ConfigurationType getConfigurationType() {
		return _configurationType;
	}

	public void setConfigurationType(ConfigurationType configurationType) {
		this._configurationType = configurationType;
	}

	public BasicBrandConfiguration getBasicBrandConfiguration() {
		return _basicBrandConfiguration;
	}

	public void setBasicBrandConfiguration(BasicBrandConfiguration basicBrandConfiguration) {
		this._basicBrandConfiguration = basicBrandConfiguration;
	}

	public byte[] getBrandingUiZip() {
		return _brandingUiZip;
	}

	/**
	 * The array reference is kept exactly as given and the getter returns that same reference, so
	 * later changes to the array by either side show through this object.
	 */
	public void setBrandingUiZip(byte[] brandingUiZip) {
		this._brandingUiZip = brandingUiZip;
	}
	
}
