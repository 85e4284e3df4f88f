package com.eldanex.metadata.admin;

import java.io.Serializable;

/**
 * The data a metadata configuration refers to.
 */
public class MetadataReferenceData implements Serializable
{
	private static final long serialVersionUID = 1L;
}
