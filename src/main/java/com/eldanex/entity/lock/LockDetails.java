/*
 * Mutable, serializable record of an existing lock: which unit is locked, who owns the lock, when
 * it was taken and its lock type. LockFailedData carries one next to a failure reason. The
 * constructor fills every field through the public setters.
 */
package com.eldanex.entity.lock;

import com.eldanex.common.util.CommonToStringStyle;
import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Details about the lock.  This is returned as part of a LockFailedData when a lock call is failed.
 * @see {@link LockFailedData}
 */
public final class LockDetails implements Serializable
{
	/**
	 * Holds the constructor's idOfLockedEntity argument under the locked-unit name.
	 */
	private TeamsIdentifier _idOfLockedUnit;
	private TeamsIdentifier _currentLockOwnerId;
	private Date _lockDate;
	private String _lockType;
	/**
	 * The two lock type values defined here; setLockType accepts any string and does not compare
	 * it with these constants.
	 */
	public static final String LOCK_TYPE_UNIT = "UNIT_LOCK";
	public static final String LOCK_TYPE_CONTENT = "CONTENT_LOCK";


	/**
	 * Stores each argument as given; no setter checks its input, so null values are kept.
	 */
	public LockDetails(TeamsIdentifier idOfLockedEntity, TeamsIdentifier currentLockOwnerId, Date lockDate, String lockType)
	{
		setIdOfLockedUnit(idOfLockedEntity);
		setCurrentLockOwnerId(currentLockOwnerId);
		setLockDate(lockDate);
		setLockType(lockType);
	}

	public TeamsIdentifier getCurrentLockOwnerId()
	{
		return _currentLockOwnerId;
	}

	public void setCurrentLockOwnerId(TeamsIdentifier currentLockOwnerId)
	{
		_currentLockOwnerId = currentLockOwnerId;
	}

	public TeamsIdentifier getIdOfLockedUnit()
	{
		return _idOfLockedUnit;
	}

	public void setIdOfLockedUnit(TeamsIdentifier idOfLockedUnit)
	{
		_idOfLockedUnit = idOfLockedUnit;
	}

	public Date getLockDate()
	{
		return _lockDate;
	}

	public void setLockDate(Date lockDate)
	{
		_lockDate = lockDate;
	}

	public String getLockType() {
		return _lockType;
	}

	public void setLockType(String lockType) {
		this._lockType = lockType;
	}

	@Override
    public String toString()
	{
		// Builds the text by reflection over the declared fields, so a field added later shows up
		// without changing this method.
		return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
	}
}
