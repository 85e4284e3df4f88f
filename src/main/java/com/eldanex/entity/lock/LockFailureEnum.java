/*
 * Empty final class with no members; the failure codes are in LockFailedData.LockFailureEnum.
 */
package com.eldanex.entity.lock;

public final class LockFailureEnum
{
}
