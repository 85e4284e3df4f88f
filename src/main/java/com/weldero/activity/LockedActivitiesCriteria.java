package com.weldero.activity;

import java.io.Serializable;

/**
 * Criteria for retrieving locked activities.
 */
public class LockedActivitiesCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;
}
