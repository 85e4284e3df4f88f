package com.eldanex.transformer;

import java.io.Serializable;

/**
 * The order of a transformer configuration attribute listing; the server's default order when nothing is set.
 */
public class TransformerConfigAttributeSortOptions implements Serializable
{
	private static final long serialVersionUID = 1L;
}
