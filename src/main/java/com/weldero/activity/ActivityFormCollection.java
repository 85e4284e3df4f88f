package com.weldero.activity;

import java.io.Serializable;

/**
 * A page of activity forms.
 */
public class ActivityFormCollection implements Serializable
{
	private static final long serialVersionUID = 1L;
}
