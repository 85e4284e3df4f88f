/*
 * Remote session-bean contract for recent searches: save one, delete or touch one by id, and list
 * them. Each call takes the caller's SecuritySession and may throw BaseTeamsException.
 */
package com.weldero.recentsearch.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.weldero.recentsearch.RecentSearch;

import java.util.List;

public interface RecentSearchService extends TeamsSessionBean {
	/**
	 * The client facade casts whatever this returns to RecentSearch.
	 */
	public RecentSearch saveRecentSearch(RecentSearch recentSearch, SecuritySession securitySession) throws BaseTeamsException ;
	public void deleteRecentSearch(TeamsNumberIdentifier id, SecuritySession secSession) throws BaseTeamsException;
	public void updateRecentSearchAccessDate(TeamsNumberIdentifier id, SecuritySession secSession) throws BaseTeamsException;
	/**
	 * The session is the only argument, so nothing else selects which searches are returned.
	 */
	public List<RecentSearch> retrieveRecentSearches(SecuritySession secSession) throws BaseTeamsException;
}
