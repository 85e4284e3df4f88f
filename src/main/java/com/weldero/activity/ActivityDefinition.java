package com.weldero.activity;

import java.io.Serializable;

/**
 * The definition of an activity.
 */
public class ActivityDefinition implements Serializable
{
	private static final long serialVersionUID = 1L;
}
