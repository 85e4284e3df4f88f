package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * A participant of a review job from outside the system.
 */
public class ReviewJobExternalParticipant implements Serializable
{
	private static final long serialVersionUID = 1L;
}
