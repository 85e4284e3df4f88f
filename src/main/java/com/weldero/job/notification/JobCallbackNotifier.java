/*
 * Single-method callback contract: implementations receive a message string and may throw
 * BaseTeamsException.
 */
package com.weldero.job.notification;

import com.eldanex.common.exception.BaseTeamsException;

public abstract interface JobCallbackNotifier
{
  public abstract void callback(String message)
  throws BaseTeamsException;
}
