package com.weldero.activity;

import java.io.Serializable;

/**
 * Criteria for retrieving activity forms.
 */
public class ActivityFormCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;
}
