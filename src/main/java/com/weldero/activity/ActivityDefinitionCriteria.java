package com.weldero.activity;

import java.io.Serializable;

/**
 * Criteria for retrieving activity definitions.
 */
public class ActivityDefinitionCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;
}
