/*
 * Local-view counterpart of the recent-search contract, with the same four operations and
 * signatures, extending TeamsSessionBeanLocal instead of TeamsSessionBean.
 */
package com.weldero.recentsearch.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.weldero.recentsearch.RecentSearch;

import java.util.List;

/**
 * RecentSearchServices registers this interface together with the remote one, so their method
 * signatures have to stay in step.
 */
public interface RecentSearchServiceLocal extends TeamsSessionBeanLocal {
	public RecentSearch saveRecentSearch(RecentSearch recentSearch, SecuritySession securitySession) throws BaseTeamsException ;
	public void deleteRecentSearch(TeamsNumberIdentifier id, SecuritySession secSession) throws BaseTeamsException;
	public void updateRecentSearchAccessDate(TeamsNumberIdentifier id, SecuritySession secSession) throws BaseTeamsException;	
	/**
	 * Only the parameter name differs from the remote interface, and the signature matches.
	 */
	public List<RecentSearch> retrieveRecentSearches( SecuritySession securitySession) throws BaseTeamsException;

}
