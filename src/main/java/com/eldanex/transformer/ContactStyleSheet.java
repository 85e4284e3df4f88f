package com.eldanex.transformer;

import java.io.Serializable;

/**
 * A style sheet of contact sheets, known by its name.
 */
public class ContactStyleSheet implements Serializable
{
	private static final long serialVersionUID = 1L;
}
