/*
 * Serializable value holding a transformer id, a saved-instance id and a list of argument values.
 * The three-argument constructor sets all three and the getters only read them; the no-argument
 * constructor leaves each one null.
 */
package com.eldanex.transformer;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * A transformer to run on an export, given either by a saved instance or by the argument values
 * themselves.
 */
public class TransformerArguments implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier transformerId;

	private TeamsIdentifier transformerInstanceId;

	private List<TransformerInstanceValue> arguments;

	public TransformerArguments()
	{
	}

	public TransformerArguments(TeamsIdentifier transformerId, TeamsIdentifier transformerInstanceId,
			List<TransformerInstanceValue> arguments)
	{
		this.transformerId = transformerId;
		this.transformerInstanceId = transformerInstanceId;
		// The list is stored by reference, so changes the caller makes to it later show through
		// getArguments.
		this.arguments = arguments;
	}

	public TeamsIdentifier getTransformerId()
	{
		return transformerId;
	}

	public TeamsIdentifier getTransformerInstanceId()
	{
		return transformerInstanceId;
	}

	public List<TransformerInstanceValue> getArguments()
	{
		return arguments;
	}
}
