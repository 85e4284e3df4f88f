package com.weldero.is;

import java.io.Serializable;

/**
 * Criteria for listing integration services.
 */
public class ServiceCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;
}
