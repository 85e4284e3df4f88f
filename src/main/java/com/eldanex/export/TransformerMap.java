package com.eldanex.export;

import java.io.Serializable;

/**
 * The transformers an export applies to the assets a subclass picks.
 */
public abstract class TransformerMap implements Serializable {

	private static final long serialVersionUID = 1L;
}
