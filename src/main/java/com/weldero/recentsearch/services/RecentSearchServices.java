/*
 * Client-side facade that forwards each recent-search call to the session bean through
 * BaseServices.executeEjbMethod, naming the method as a string and packing the arguments into an
 * Object array. One instance is built when the class loads and is reached through getInstance.
 * Non-void results are cast to the interface's return types.
 */
package com.weldero.recentsearch.services;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.weldero.recentsearch.RecentSearch;
import com.weldero.recentsearch.interfaces.RecentSearchService;
import com.weldero.recentsearch.interfaces.RecentSearchServiceLocal;

import java.util.List;

public class RecentSearchServices extends BaseServices {

	 /**
	  * Built eagerly during class initialisation, so every caller shares this one object.
	  */
	 private static final RecentSearchServices _instance = new RecentSearchServices();

    /**
     * Get instance of the recent search services
     *
     */
    public final static RecentSearchServices getInstance()
    {
        return (_instance);
    }

    /**
     * Constructor
     */
    protected RecentSearchServices()
    {
        // Local interface first, remote second.
        super( RecentSearchServiceLocal.class, RecentSearchService.class );
    }
    
    
	public RecentSearch saveRecentSearch(RecentSearch recentSearch, SecuritySession securitySession) throws BaseTeamsException {
		// The bean method is named only by string, so this array must follow the interface's
		// parameter order: search first, session second.
		Object[] params = new Object[] { recentSearch, securitySession };
		// A result that is not a RecentSearch fails here with ClassCastException.
		return (RecentSearch)super.executeEjbMethod("saveRecentSearch", params);
	}

	
	public void deleteRecentSearch(TeamsNumberIdentifier recentSearchId, SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = new Object[] { recentSearchId, securitySession };
		// Any return value from the bean call is discarded.
		super.executeEjbMethod("deleteRecentSearch", params);
	}	
	
	public void updateRecentSearchAccessDate(TeamsNumberIdentifier recentSearchId, SecuritySession securitySession) throws BaseTeamsException {
		Object[] params = new Object[] { recentSearchId, securitySession };
		super.executeEjbMethod("updateRecentSearchAccessDate", params);
	}	
	public List<RecentSearch> retrieveRecentSearches(SecuritySession securitySession) throws BaseTeamsException {

		Object[] params = new Object[] { securitySession };
		// Unchecked cast: element types are not checked here, only when elements are later read as
		// RecentSearch.
		return (List<RecentSearch>)super.executeEjbMethod("retrieveRecentSearches", params);
	}	
	
}
