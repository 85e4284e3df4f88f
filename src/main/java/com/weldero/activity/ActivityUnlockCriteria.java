package com.weldero.activity;

import java.io.Serializable;

/**
 * Criteria for releasing activity locks.
 */
public class ActivityUnlockCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;
}
