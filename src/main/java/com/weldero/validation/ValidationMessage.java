package com.weldero.validation;

import java.io.Serializable;

/**
 * One message of a validation.
 */
public class ValidationMessage implements Serializable
{
	private static final long serialVersionUID = 1L;
}
