/*
 * Pairs a participant, named by user id and user source id, with the error reasons a review job
 * operation collected for it. The two-argument constructor starts the list with that one reason.
 */
package com.eldanex.reviewjob;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The reasons a review job operation failed for one participant.
 */
public class ReviewJobParticipantError implements Serializable
{
	private static final long serialVersionUID = 1L;

	private ReviewJobParticipantSourceIdentifier id;
	/**
	 * Set at declaration, so getReasons never returns null. The returned list is the live field,
	 * so reasons added through it stay on this error.
	 */
	private List<ReviewJobConstants.ERROR> reasons = new ArrayList<ReviewJobConstants.ERROR>();

	public ReviewJobParticipantError()
	{
	}

	public ReviewJobParticipantError(ReviewJobParticipantSourceIdentifier id, ReviewJobConstants.ERROR reason)
	{
		this.id = id;
		this.reasons.add(reason);
	}

	public ReviewJobParticipantSourceIdentifier getId()
	{
		return id;
	}

	public List<ReviewJobConstants.ERROR> getReasons()
	{
		return reasons;
	}
}
