package com.eldanex.transformer;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.List;

/**
 * Selects transformer instances: by what the id given stands for, in the order of the sort options.
 */
public class TransformerInstanceCriteria implements Serializable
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

	private List<TransformerInstanceSortOptions> sortOptions;

	public TransformerInstanceCriteria(RetrivalCriteria retrivalCriteria, TeamsIdentifier id, List<TransformerInstanceSortOptions> sortOptions)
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

	public List<TransformerInstanceSortOptions> getSortOptions()
	{
		return sortOptions;
	}
}
