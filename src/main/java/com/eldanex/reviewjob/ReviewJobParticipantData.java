package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * The data of a participant added to a review job.
 */
public class ReviewJobParticipantData implements Serializable
{
	private static final long serialVersionUID = 1L;
}
