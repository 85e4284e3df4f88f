package com.eldanex.export;

import com.eldanex.transformer.TransformerArguments;

import java.io.Serializable;
import java.util.List;

/**
 * The transformers an export applies to the assets a subclass picks.
 */
public abstract class TransformerMap implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<TransformerArguments> transformerArguments;

	public List<TransformerArguments> getTransformerArguments() {
		return transformerArguments;
	}

	public void setTransformerArguments(List<TransformerArguments> transformerArguments) {
		this.transformerArguments = transformerArguments;
	}
}
