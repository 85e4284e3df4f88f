package com.weldero.activity;

import java.io.Serializable;

/**
 * The form an activity shows.
 */
public class ActivityForm implements Serializable
{
	private static final long serialVersionUID = 1L;
}
