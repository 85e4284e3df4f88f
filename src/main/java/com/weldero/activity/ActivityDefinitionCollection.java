package com.weldero.activity;

import java.io.Serializable;

/**
 * A page of activity definitions.
 */
public class ActivityDefinitionCollection implements Serializable
{
	private static final long serialVersionUID = 1L;
}
