package com.weldero.activity;

import java.io.Serializable;

/**
 * An action an activity can run, registered with the activity service.
 */
public class ActivityAction implements Serializable
{
	private static final long serialVersionUID = 1L;
}
