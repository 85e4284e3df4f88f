package com.eldanex.creativereview;

import java.io.Serializable;

/**
 * A file of a creative review proof.
 */
public class ProofFile implements Serializable
{
	private static final long serialVersionUID = 1L;
}
