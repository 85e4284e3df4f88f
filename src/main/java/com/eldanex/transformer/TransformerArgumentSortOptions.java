package com.eldanex.transformer;

import java.io.Serializable;

/**
 * The order of a transformer argument listing; the server's default order when nothing is set.
 */
public class TransformerArgumentSortOptions implements Serializable
{
	private static final long serialVersionUID = 1L;
}
