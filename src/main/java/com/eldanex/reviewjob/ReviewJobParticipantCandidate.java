package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * A user or group that may be made a participant of a review job.
 */
public class ReviewJobParticipantCandidate implements Serializable
{
	private static final long serialVersionUID = 1L;
}
