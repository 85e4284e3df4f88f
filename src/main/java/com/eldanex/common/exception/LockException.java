/*
 * Turns a LockFailedData into a BaseTeamsException. The constructor maps the failure kind to an
 * ErrorCode and a message id, builds a debug message naming the unit and the reason, and keeps the
 * LockFailedData for callers. Unknown or null failures get the general error code and a generic
 * lock-failed message id.
 */
package com.eldanex.common.exception;

import com.eldanex.entity.lock.LockDetails;
import com.eldanex.entity.lock.LockFailedData;

import java.io.Serializable;

/**
 * Represents a lock exception.  The information in this exception describes why a lock failed.
 */

public class LockException extends BaseTeamsException implements Serializable
{
  private LockFailedData _lockFailedData;

  /**
   * lockData must not be null, because its failure and lock details are read during construction.
   * The inherited no-arg constructor leaves the message id null until setErrorInfo sets it.
   */
  public LockException(LockFailedData lockData)
  {
    setErrorInfo(lockData);
    _lockFailedData = lockData;
  }

  private void setErrorInfo(LockFailedData lockData)
  {
    // SET MESSAGE CODE
    ErrorCode errorCode;
    String messageId;

    // Failures are compared by equals on the enum constant, so a null failure matches no branch
    // and falls to the generic code.
    if (LockFailedData.LockFailureEnum.LOCKED_BY_ANOTHER_USER.equals(lockData.getFailure()))
    {
      errorCode = ErrorCode.ASSET.LOCKED_BY_ANOTHER_USER;
      messageId = "message.error.asset.asset-locked-by-other-user";
    }
    else if (LockFailedData.LockFailureEnum.USER_DOES_NOT_HAVE_PERMISSION.equals(lockData.getFailure()))
    {
      errorCode = ErrorCode.ASSET.PERM_DENIED_CONTENT_EDIT;
      messageId = "message.error.asset.content.edit.nopermission";
    }
    else if (LockFailedData.LockFailureEnum.ENTITY_DELETED.equals(lockData.getFailure()))
    {
      errorCode = ErrorCode.ASSET.ASSET_DELETED;
      messageId = "message.error.asset.lock-failed-because-asset-deleted";
    }
    else if (LockFailedData.LockFailureEnum.LOCK_CRITERIA_NOT_MET.equals(lockData.getFailure()))
    {
      errorCode = ErrorCode.ASSET.LOCK_CRITERIA_NOT_MET;
      messageId = "message.error.asset.lock-criteria-not-met";
    }
    else if (LockFailedData.LockFailureEnum.NOT_LATEST_VERSION.equals(lockData.getFailure()))
    {
      errorCode = ErrorCode.ASSET.NOT_LATEST_VERSION;
      messageId = "message.error.asset.not-latest-version";
    }
    else
    {
      errorCode = ErrorCode.COMMON.GEN;
      messageId = "message.error.asset.lock-failed";
    }

    // This order matters: setErrorCode overwrites the message id with the code's own, and the
    // explicit id set next then replaces it.
    super.setErrorCode(errorCode);
    super.setMessageId(messageId);

    String message = buildExceptionStringFromLockDetails(lockData);
    setDebugMessage(message);
  }

  private static String buildExceptionStringFromLockDetails(LockFailedData lockData)
  {
    // The lock details must be non-null, since the locked unit id is read for every message.
    LockDetails lockDetails = lockData.getLockDetails();

    StringBuffer msgBuf = new StringBuffer(255);
    msgBuf.append("The unit with id ").append(lockDetails.getIdOfLockedUnit()).append(" could not be locked");

    // A null failure, permission failures and unmatched values
    // add no reason, giving only "The unit with id X could not be locked".
    LockFailedData.LockFailureEnum failure = lockData.getFailure();
    if (LockFailedData.LockFailureEnum.LOCKED_BY_ANOTHER_USER.equals(failure))
    {
      // For example, unit 42 held by owner u7 gives "The unit with id 42 could not be locked
      // because the lock is currently held by u7".
      msgBuf.append(" because the lock is currently held by ").append(lockDetails.getCurrentLockOwnerId());
    }
    else if (LockFailedData.LockFailureEnum.LOCK_CRITERIA_NOT_MET.equals(failure))
    {
      msgBuf.append(" because it failed one or more criteria for locking.");
    }
    else if (LockFailedData.LockFailureEnum.ENTITY_DELETED.equals(failure))
    {
      msgBuf.append(" because it has been deleted.");
    }
    else if (LockFailedData.LockFailureEnum.NOT_LATEST_VERSION.equals(failure))
    {
      msgBuf.append(" because it is not latest version");
    }

    return msgBuf.toString();
  }


  /**
   * Returns the LockFailedData object that describes why the lock failed.
   * @return LockFailedData object that represents why the lock failed.
   */
  public LockFailedData getLockFailedData()
  {
    return _lockFailedData;
  }

  /**
   * Replaces only the stored data; the error code, message id and debug message keep the values
   * derived from the constructor's argument.
   */
  public void setLockFailedData(LockFailedData lockFailedData)
  {
    _lockFailedData = lockFailedData;
  }
}
