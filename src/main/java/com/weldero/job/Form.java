package com.weldero.job;

import java.io.Serializable;

/**
 * The form of a job request.
 */
public class Form implements Serializable
{
	private static final long serialVersionUID = 1L;
}
