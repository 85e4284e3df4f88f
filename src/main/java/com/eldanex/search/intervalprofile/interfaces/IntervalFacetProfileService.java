package com.eldanex.search.intervalprofile.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.search.intervalprofile.IntervalFacetProfile;
import com.eldanex.search.intervalprofile.IntervalProfileConstants;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Remote session-bean view of the interval facet profile bean.
 */
public interface IntervalFacetProfileService extends TeamsSessionBean
{
	/**
	 * Retrieves the interval facet profiles of one type, or of every type for ALL.
	 *
	 * @param loadIntervals Whether the intervals of each profile are loaded too.
	 */
	List<IntervalFacetProfile> retrieveIntervalFacetProfileList(boolean loadIntervals,
			IntervalProfileConstants.PROFILE_TYPES profileType, SecuritySession session) throws BaseTeamsException;
}
