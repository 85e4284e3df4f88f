/*
 * Pairs one entity id with the error reasons a review job operation collected for it. The
 * two-argument constructor starts the list with one reason.
 */
package com.eldanex.reviewjob;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The reasons a review job operation failed for one id.
 */
public class ReviewJobError implements Serializable
{
	private static final long serialVersionUID = 1L;

	private TeamsIdentifier id;
	/**
	 * Set at declaration, so getReasons never returns null, even after the no-argument
	 * constructor. Callers can add reasons through the live list it returns.
	 */
	private List<ReviewJobConstants.ERROR> reasons = new ArrayList<ReviewJobConstants.ERROR>();

	public ReviewJobError()
	{
	}

	public ReviewJobError(TeamsIdentifier id, ReviewJobConstants.ERROR reason)
	{
		this.id = id;
		this.reasons.add(reason);
	}

	public TeamsIdentifier getId()
	{
		return id;
	}

	public List<ReviewJobConstants.ERROR> getReasons()
	{
		return reasons;
	}
}
