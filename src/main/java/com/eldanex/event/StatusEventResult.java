package com.eldanex.event;

import java.io.Serializable;

/**
 * A page of status events.
 */
public class StatusEventResult implements Serializable
{
	private static final long serialVersionUID = 1L;
}
