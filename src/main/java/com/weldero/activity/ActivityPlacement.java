package com.weldero.activity;

import java.io.Serializable;

/**
 * Where an activity definition is placed.
 */
public class ActivityPlacement implements Serializable
{
	private static final long serialVersionUID = 1L;
}
