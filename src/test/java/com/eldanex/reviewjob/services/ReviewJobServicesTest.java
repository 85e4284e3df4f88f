/*
 * Checks ReviewJobServices. A created review job reads back with its due time moved to the end of
 * its day. The convenience methods must call ReviewJobBean with fixed extra arguments placed
 * before the session.
 */
package com.eldanex.reviewjob.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.reviewjob.ReviewJob;
import com.eldanex.reviewjob.ReviewJobConstants;
import com.eldanex.security.SecuritySession;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class ReviewJobServicesTest
{
	private final SecuritySession session = new SecuritySession();

	@Test
	void reviewJobIsCreatedThenReadBackWithItsDueDateAtTheEndOfTheDay() throws Exception
	{
		ReviewJob job = new ReviewJob();
		job.setName("Spring campaign proofs");
		// The due time is 9:30 in the default time zone, and the job read back must show 23:59:59
		// on the same day.
		job.setDueDate(new GregorianCalendar(2027, Calendar.MARCH, 4, 9, 30).getTime());

		TeamsIdentifier id = ReviewJobServices.getInstance().createReviewJob(job, session);
		// Retrieval asks for all participants, with the two flags set to true and false.
		ReviewJob read = ReviewJobServices.getInstance().retrieveReviewJobById(id,
				ReviewJobConstants.PARTICIPANT_RETRIEVAL.ALL, true, false, session);

		assertEquals("Spring campaign proofs", read.getName());
		assertEquals(new GregorianCalendar(2027, Calendar.MARCH, 4, 23, 59, 59).getTime(), read.getDueDate());
	}

	@Test
	void overloadsFillTheFixedArgumentsOfTheBeanCall() throws Exception
	{
		StandInBean bean = AppServerContextFactory.bean("ReviewJobBean");

		ReviewJobServices.getInstance().getAllUserRoles(session);
		assertEquals("getAllUserRoles", bean.lastMethod().getName());
		// getAllUserRoles must reach the bean with STYLE_FILTER.ALL added before the session.
		assertArrayEquals(new Object[] { ReviewJobConstants.STYLE_FILTER.ALL, session }, bean.lastArguments());

		ReviewJobServices.getInstance().getAllTaskTypes(session);
		// getAllTaskTypes must add both STYLE_FILTER.ALL and false before the session.
		assertArrayEquals(new Object[] { ReviewJobConstants.STYLE_FILTER.ALL, false, session }, bean.lastArguments());
	}
}
