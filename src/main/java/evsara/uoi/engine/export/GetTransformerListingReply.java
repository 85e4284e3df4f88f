package evsara.uoi.engine.export;

import java.io.Serializable;

import evsara.common.xdr.StatMsg;
import evsara.export.Transformer;

/**
 * The transformer listing: the status of the call and the transformers found.
 */
public class GetTransformerListingReply implements Serializable
{
	private StatMsg statMsg;

	private Transformer[] transformers;

	public GetTransformerListingReply(StatMsg statMsg_, Transformer[] transformers_)
	{
		statMsg = statMsg_;
		transformers = transformers_;
	}

	public StatMsg getStatMsg()
	{
		return statMsg;
	}

	public Transformer[] getTransformers()
	{
		return transformers;
	}
}
