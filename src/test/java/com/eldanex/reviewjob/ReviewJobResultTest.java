/*
 * Checks how ReviewJobResult derives its status from its valid ids and errors, and how errors are
 * collected, keyed either by asset id or by participant.
 */
package com.eldanex.reviewjob;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eldanex.entity.TeamsIdentifier;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ReviewJobResultTest
{
	@Test
	void resultIsErrorWithoutValidIdsPassedWithoutErrorsAndPartialWithBoth()
	{
		ReviewJobResult result = new ReviewJobResult();
		// A fresh result has no valid ids and no errors, and that counts as ERROR.
		assertEquals(ReviewJobResult.STATUS.ERROR, result.getResult());

		result.getValidIdList().add(new TeamsIdentifier("a1"));
		// One valid id and no errors give PASSED.
		assertEquals(ReviewJobResult.STATUS.PASSED, result.getResult());

		result.appendError(new TeamsIdentifier("a2"), ReviewJobConstants.ERROR.ASSET_NOT_FOUND);
		// A valid id and an error together give PARTIAL.
		assertEquals(ReviewJobResult.STATUS.PARTIAL, result.getResult());
	}

	@Test
	void errorsForTheSameIdOrParticipantMergeTheirReasons()
	{
		ReviewJobResult result = new ReviewJobResult();
		result.appendError(new TeamsIdentifier("a1"), ReviewJobConstants.ERROR.DELETED_ASSET);
		result.appendError(new TeamsIdentifier("a1"), ReviewJobConstants.ERROR.ASSET_NOT_FOUND);
		result.appendParticipantError(new ReviewJobParticipantSourceIdentifier("jdoe", "otds"), ReviewJobConstants.ERROR.EXISTING_ELEMENT);
		result.appendParticipantError(new ReviewJobParticipantSourceIdentifier("jdoe", "otds"), ReviewJobConstants.ERROR.DELETED_ASSET);

		// Two errors for a1 give one entry whose reasons keep the order they were added. The
		// participant is built twice from the same name and source and still counts as one key, so
		// its entry holds both reasons.
		assertEquals(1, result.getErrorIdList().size());
		assertEquals(Arrays.asList(ReviewJobConstants.ERROR.DELETED_ASSET, ReviewJobConstants.ERROR.ASSET_NOT_FOUND),
				result.getError(new TeamsIdentifier("a1")).getReasons());
		assertEquals(2, result.getParticpantError(new ReviewJobParticipantSourceIdentifier("jdoe", "otds")).getReasons().size());
	}
}
