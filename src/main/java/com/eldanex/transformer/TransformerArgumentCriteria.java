package com.eldanex.transformer;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * Selects transformer arguments: by what the id given stands for, in the order of the sort options.
 */
public class TransformerArgumentCriteria implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * What the id of the criteria stands for.
	 */
	public enum RetrivalCriteria
	{
		TRANSFORMER_ID
	}

	private RetrivalCriteria retrivalCriteria;

	private TeamsIdentifier id;

	private List<TransformerArgumentSortOptions> sortOptions;

	public TransformerArgumentCriteria(RetrivalCriteria retrivalCriteria, TeamsIdentifier id, List<TransformerArgumentSortOptions> sortOptions)
	{
		this.retrivalCriteria = retrivalCriteria;
		this.id = id;
		this.sortOptions = sortOptions;
	}

	public RetrivalCriteria getRetrivalCriteria()
	{
		return retrivalCriteria;
	}

	public TeamsIdentifier getId()
	{
		return id;
	}

	public List<TransformerArgumentSortOptions> getSortOptions()
	{
		return sortOptions;
	}
}
