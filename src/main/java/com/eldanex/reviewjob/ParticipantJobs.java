package com.eldanex.reviewjob;

import java.io.Serializable;

/**
 * The review jobs a participant takes part in.
 */
public class ParticipantJobs implements Serializable
{
	private static final long serialVersionUID = 1L;
}
