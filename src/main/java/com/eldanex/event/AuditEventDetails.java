package com.eldanex.event;

import java.io.Serializable;

/**
 * The details of one audit event.
 */
public class AuditEventDetails implements Serializable
{
	private static final long serialVersionUID = 1L;
}
