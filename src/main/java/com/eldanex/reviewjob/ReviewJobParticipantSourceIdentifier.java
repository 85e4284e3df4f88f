package com.eldanex.reviewjob;

import java.io.Serializable;
import java.util.Objects;

/**
 * A review job participant by its user id and the id of the user source it comes from; two are
 * equal when both ids are.
 */
public class ReviewJobParticipantSourceIdentifier implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String userId;
	private String userSourceId;

	public ReviewJobParticipantSourceIdentifier()
	{
	}

	public ReviewJobParticipantSourceIdentifier(String userId, String userSourceId)
	{
		this.userId = userId;
		this.userSourceId = userSourceId;
	}

	public String getUserId()
	{
		return userId;
	}

	public String getUserSourceId()
	{
		return userSourceId;
	}

	@Override
	public boolean equals(Object other)
	{
		if (!(other instanceof ReviewJobParticipantSourceIdentifier))
		{
			return false;
		}
		ReviewJobParticipantSourceIdentifier that = (ReviewJobParticipantSourceIdentifier) other;
		return Objects.equals(userId, that.userId) && Objects.equals(userSourceId, that.userSourceId);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(userId, userSourceId);
	}
}
