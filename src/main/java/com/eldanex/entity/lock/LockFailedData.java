/*
 * Serializable pair of a failure reason and optional lock details describing why a lock attempt
 * failed. The reason comes from the nested LockFailureEnum. The no-argument constructor leaves
 * both fields null until the setters are called.
 */
package com.eldanex.entity.lock;

import com.eldanex.common.util.CommonToStringStyle;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;


@SuppressWarnings("serial")
public class LockFailedData implements Serializable
{
	/**
	 * Referenced as LockFailedData.LockFailureEnum; it is a different type from the top-level
	 * LockFailureEnum class in this package.
	 */
	public static enum LockFailureEnum
	{
		LOCKED_BY_ANOTHER_USER,
		LOCK_CRITERIA_NOT_MET,
		LOCK_ATTEMPT_IGNORED,
		ENTITY_DELETED,
		USER_DOES_NOT_HAVE_PERMISSION,
		NOT_LATEST_VERSION,
		METDATA_ONLY_ASSET,
		ALREADY_LOCKED
	}

	private LockFailureEnum _failure;
	/**
	 * Null after the no-argument constructor, and also when null is passed in.
	 */
	private LockDetails _lockDetails;

	public LockFailedData(){}

	public LockFailedData(LockFailureEnum failure, LockDetails lockDetails)
	{
		_failure = failure;
		_lockDetails = lockDetails;
	}

	public LockFailureEnum getFailure()
	{
		return _failure;
	}

	public void setFailure(LockFailureEnum failureEnum)
	{
		_failure = failureEnum;
	}

	@Override
    public String toString()
	{
		return ToStringBuilder.reflectionToString(this, CommonToStringStyle.getStyle());
	}

	public LockDetails getLockDetails()
	{
		return _lockDetails;
	}

	public void setLockDetails(LockDetails lockDetails)
	{
		_lockDetails = lockDetails;
	}
}
