package com.eldanex.search.services;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.search.CollectionSearch;
import com.eldanex.search.CollectionSearchPagedResult;
import com.eldanex.search.SavedSearchCriteria;
import com.eldanex.search.Search;
import com.eldanex.search.SearchConfiguration;
import com.eldanex.search.SearchConstants;
import com.eldanex.search.SearchFilter;
import com.eldanex.search.SearchPagedResult;
import com.eldanex.search.SearchRelationalOperator;
import com.eldanex.search.SearchResultSummary;
import com.eldanex.search.SearchScope;
import com.eldanex.search.SearchSuggestionRequest;
import com.eldanex.search.SearchSuggestionResult;
import com.eldanex.search.TagSearch;
import com.eldanex.search.TagSearchPagedResult;
import com.eldanex.search.colorfilter.ColorFilterOption;
import com.eldanex.search.facet.FacetConfiguration;
import com.eldanex.search.interfaces.AssetSearchService;
import com.eldanex.search.interfaces.AssetSearchServiceLocal;
import com.eldanex.search.util.SearchServiceUtil;
import com.eldanex.security.SecuritySession;

import java.util.List;
import java.util.Map;

/**
 * Provides access to all asset search related functionality.
 */
public class AssetSearchServices extends BaseServices {

	/** Initialized instance of the services object */
	private static final AssetSearchServices _instance = new AssetSearchServices();

	/**
	 * Creates a new instance of AssetSearchServices.
	 */
	protected AssetSearchServices() {
		super(AssetSearchServiceLocal.class, AssetSearchService.class);
	}

	/**
	 * Returns the initialized services object.
	 * 
	 * @return the initialized services object
	 */
	public final static AssetSearchServices getInstance() {

		// The single instance is built during class initialization, which the JVM runs once, so no
		// locking is needed and every caller shares this object. The constructor is protected, so
		// subclasses can be created, but this method always returns the instance held in
		// _instance.
		return _instance;
	}

	/**
	 * Retrieves a list of all search scope available for asset based
	 * searching (will not return scopes relating to workflow only search)
	 * 
	 * @param securitySession - Session of the logged in user
	 * @return SearchScope[] Array of the available search scopes
	 */
	public SearchScope[] retrieveSearchScopes(SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { securitySession };

		// execute EJB method
		SearchScope[] searchScopes = (SearchScope[]) super.executeEjbMethod("retrieveSearchScopes", params);

		// return values
		return searchScopes;
	}

	/**
	 * Retrieves the available search operators based on an array of search data
	 * types.
	 * 
	 * @param datatypes - search data types for which to find operators
	 * @param securitySession - Session of the logged in user
	 * @return Array of all of the search relational operators that match the
	 *         specified data types
	 */
	public SearchRelationalOperator[] retrieveSearchRelationalOperators(String[] datatypes, SecuritySession securitySession)
			throws BaseTeamsException {

		// initialize arguments
		Object[] params = { datatypes, securitySession };

		// execute EJB method
		SearchRelationalOperator[] searchRelationalOperators = (SearchRelationalOperator[]) super.executeEjbMethod("retrieveSearchRelationalOperators", params);

		// return values
		return searchRelationalOperators;
	}

	/**
	 * Executes a search on assets matching the specified search criteria. If
	 * the user executing the search has the 'Admin Mode' privilege or the
	 * search flags indicate that system objects should be returned, then the
	 * results will include system objects. This search will only return root
	 * asset objects, but refining to a more specific asset object subtype by
	 * either using the search object subtype constraint or specifying a
	 * different search scope will result in non-root asset object types.
	 * 
	 * @param search - Settings for the saved search to execute
	 * @param maxHits - Maximum hits to query against, 0 for no max
	 * @return the search results
	 */
	public SearchResultSummary runAssetSearch(Search search, Integer maxHits, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { search, maxHits, false, securitySession };

		// execute EJB method
		SearchResultSummary searchResultSummary = (SearchResultSummary) super.executeEjbMethod("runAssetSearch", params);

		// return values
		return searchResultSummary;
	}

	/**
	 * Executes a search on assets matching the specified search criteria. This
	 * search will always return system objects. This search will never return
	 * only searchable objects. This search will only return root asset objects,
	 * but refining to a more specific asset object subtype by either using the
	 * search object subtype constraint or specifying a different search scope
	 * will result in non-root asset object types.
	 * 
	 * This method should not be executed by a user outside an Administrative
	 * context.
	 * 
	 * @param search - Settings for the saved search to execute
	 * @param maxHits - Maximum hits to query against, 0 for no max
	 * @param securitySession - Session of the logged in user
	 * @return the search results
	 */
	public SearchResultSummary runAssetSearchWithAdminSecurityFilter(Search search, Integer maxHits, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { search, maxHits, true, securitySession };

		// execute EJB method
		SearchResultSummary searchResultSummary = (SearchResultSummary) super.executeEjbMethod("runAssetSearch", params);

		// return values
		return searchResultSummary;
	}

	/**
	 * Executes the provided collection search and returns a page of results.
	 * 
	 * @param search - Search to be executed
	 * @param offset - Zero based offset, the beginning of the results to be
	 *            returned
	 * @param pageSize - Page size, the maximum number of results to be returned
	 * @return A page of collection results
	 */
	public CollectionSearchPagedResult runPagedCollectionSearch(CollectionSearch search, Long offset, Long pageSize, SecuritySession securitySession)
			throws BaseTeamsException {

		// initialize arguments
		Object[] params = { search, offset, pageSize, securitySession };

		// execute EJB method
		CollectionSearchPagedResult searchPagedResult = (CollectionSearchPagedResult) super.executeEjbMethod("runPagedCollectionSearch", params);

		// return values
		return searchPagedResult;
	}

	/**
	 * Executes the provided tag search and returns a page of results.
	 *  
	 * @param search - Search to be executed
	 * @param offset - Zero based offset, the beginning of the results to be returned
	 * @param pageSize - Page size, the maximum number of results to be returned
	 * @return A page of tag results
	 */
	public TagSearchPagedResult runPagedTagSearch(TagSearch search, Long offset, Long pageSize, SecuritySession securitySession)
			throws BaseTeamsException {

		// initialize arguments
		Object[] params = { search, offset, pageSize, securitySession };

		// execute EJB method
		TagSearchPagedResult searchPagedResult = (TagSearchPagedResult) super.executeEjbMethod("runPagedTagSearch", params);

		// return values
		return searchPagedResult;
	}

	/**
	 * Executes a paged run asset search, the caller is provided a single page
	 * of the search results. This search will only return root asset objects,
	 * but refining to a more specific asset object subtype by either using the
	 * search object subtype constraint or specifying a different search scope
	 * will result in non-root asset object types.
	 * 
	 * @param search - Search to be executed
	 * @param offset - Zero based offset, the beginning of the results to be
	 *            returned
	 * @param pageSize - Page size, the maximum number of results to be returned
	 * @return A page of search results.
	 */
	public SearchPagedResult runPagedAssetSearch(Search search, Long offset, Long pageSize, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { search, offset, pageSize, false, securitySession };

		// execute EJB method
		SearchPagedResult searchPagedResult = (SearchPagedResult) super.executeEjbMethod("runPagedAssetSearch", params);

		// return values
		return searchPagedResult;
	}

	/**
	 * Executes a paged run asset search, the caller is provided a single page
	 * of the search results. This search will only return root asset objects,
	 * and the value in the 'systemObject' field of each returned
	 * AssetIdentifier will be 'true'. No other restriction on the type of
	 * object returned is applied.
	 * 
	 * This method should not be executed by a user outside an Administrative
	 * context.
	 * 
	 * @param search - Search to be executed
	 * @param offset - Zero based offset, the beginning of the results to be
	 *            returned
	 * @param pageSize - Page size, the maximum number of results to be returned
	 * @return A page of search results.
	 */
	public SearchPagedResult runPagedAssetSearchWithAdminSecurityFilter(Search search, Long offset, Long pageSize, SecuritySession securitySession)
			throws BaseTeamsException {

		// initialize arguments
		Object[] params = { search, offset, pageSize, true, securitySession };

		// execute EJB method
		SearchPagedResult searchPagedResult = (SearchPagedResult) super.executeEjbMethod("runPagedAssetSearch", params);

		// return values
		return searchPagedResult;
	}

	/**
	 * Executes a paged saved search, the caller is provided a single page of
	 * the search results. This search will only return root asset objects, but
	 * refining to a more specific asset object subtype by either using the
	 * search object subtype constraint or specifying a different search scope
	 * will result in non-root asset object types.
	 * 
	 * @param searchId - Identifier of the saved search to be executed
	 * @param offset - Zero based offset, the beginning of the results to be
	 *            returned
	 * @param pageSize - Page size, the maximum number of results to be returned
	 * @return A page of search results.
	 */
	public SearchPagedResult executePagedSavedSearch(TeamsNumberIdentifier searchId, Long offset, Long pageSize, SecuritySession securitySession)
			throws BaseTeamsException {

		// initialize arguments
		Object[] params = { searchId, offset, pageSize, securitySession };

		// execute EJB method
		SearchPagedResult searchPagedResult = (SearchPagedResult) super.executeEjbMethod("executePagedSavedSearch", params);

		// return values
		return searchPagedResult;
	}

	/**
	 * Determines the total number of assets returned by the specified search
	 * criteria. This will be the number of assets returned by a regular asset
	 * search performed with the specified search criteria.
	 * 
	 * @param search - Search criteria for the number of assets to return
	 * @return the total number of assets returned by the specified search
	 *         criteria
	 */
	public Integer retrieveAssetSearchExpectedHitCount(Search search, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { search, securitySession };

		// execute EJB method
		Integer expectedHitCount = (Integer) super.executeEjbMethod("retrieveAssetSearchExpectedHitCount", params);

		// return values
		return expectedHitCount;
	}

	/**
	 * Deletes the specified search results.
	 * 
	 * @param searchResultIds - Identifiers of the search results to be deleted
	 */
	public void deleteSearchResults(long[] searchResultIds, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { searchResultIds, securitySession };

		// execute EJB method
		super.executeEjbMethod("deleteSearchResults", params);
	}

	/**
	 * Creates a new search with the user as the owner.
	 * 
	 * @param search - Search to be created
	 * @param securitySession - Session of the logged in user
	 * @return The created search
	 */
	public Search createSavedSearch(Search search, SecuritySession securitySession) throws BaseTeamsException {
		// initialize arguments
		Object[] params = { search, securitySession };
		// A null return passes the cast and reaches the caller unchanged. Any other non-Search
		// result fails here with ClassCastException.
		return (Search) super.executeEjbMethod("createSavedSearch", params);
	}

	/**
	 * Creates a new search configuration.
	 * 
	 * @param config - SearchConfiguration to be created
	 * @param securitySession - Session of the logged in user
	 * @return The created SearchConfiguration
	 */
	public SearchConfiguration createSearchConfiguration(SearchConfiguration config, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { config, securitySession };

		// execute EJB method
		return (SearchConfiguration) super.executeEjbMethod("createSearchConfiguration", params);
	}

	/**
	 * Retrieves search information for the specified saved search. The criteria
	 * for the search will be retrieved. Returned asset criteria is
	 * synchronized.
	 * 
	 * @param searchId - Identifier of the saved search to be retrieved
	 * @return Information about the specified saved search
	 */
	public Search retrieveSavedSearch(TeamsNumberIdentifier searchId, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { searchId, securitySession };

		// execute EJB method
		Search returnSearch = (Search) super.executeEjbMethod("retrieveSavedSearch", params);

		// return values
		return returnSearch;
	}

	/**
	 * Retrieves information for the specified saved searches only. A requesting
	 * user can only retrieve saved searches for which the user is listed as the
	 * creator.
	 * 
	 * @param searchIds - Identifiers of searches to be retrieved
	 * @param getCriteriaFlag - indicate if criteria will be returned
	 * @return Information about the specified saved searches
	 */
	public Search[] retrieveSavedSearchesByIds(TeamsNumberIdentifier[] searchIds, Boolean getCriteriaFlag, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { searchIds, getCriteriaFlag, securitySession };

		// execute EJB method
		Search[] returnSearches = (Search[]) super.executeEjbMethod("retrieveSavedSearchesByIds", params);

		// return values
		return returnSearches;
	}

	/**
	 * Retrieves the saved searches matching the specified criteria.
	 * 
	 * @param criteria - criteria the saved searches must match
	 * @param securitySession - session of the requesting user
	 * @return List of saved searches
	 */
	public List<Search> retrieveSavedSearchesByCriteria(SavedSearchCriteria criteria, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { criteria, securitySession };

		// execute EJB method
		List<Search> returnSearchList = (List<Search>) super.executeEjbMethod("retrieveSavedSearchesByCriteria", params);

		// return values
		return returnSearchList;
	}

	/**
	 * Retrieves search information for the saved searches of the specified
	 * search type. The criteria for the searches will be retrieved. Returned
	 * criteria is synchronized. If no search type filter is specified then all
	 * searchable searches are retrieved.
	 * 
	 * @param typeFilter - type of search of which to retrieve
	 * @param getCriteriaFlag - indicates if the criteria should be retrieved
	 * @param securitySession - session of the requesting user
	 * @return Information about the saved searches of the specified type
	 */
	public Search[] retrieveSavedSearchesByType(String typeFilter, Boolean getCriteriaFlag, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { typeFilter, getCriteriaFlag, securitySession };

		// execute EJB method
		Search[] returnSearches = (Search[]) super.executeEjbMethod("retrieveSavedSearchesByType", params);

		// return values
		return returnSearches;
	}

	/**
	 * This method returns the saved searches for the specified search type that
	 * are owned by the requesting user or are acl assigned to the requesting
	 * user.
	 * 
	 * If the retrieval type is specified as SaveSearchRetrievalType.OWNED then
	 * only the searches owned by the requesting user are returned.
	 * 
	 * If the retrieval type is specified as SaveSearchRetrievalType.ACL_ASSIGNED
	 * then only the searches that are ACL assigned to the requesting user are
	 * returned.
	 * 
	 * If the retrieval type is specified as SaveSearchRetrievalType.ALL then
	 * all searches either owned or ACL assigned to the requesting user are
	 * returned.
	 * 
	 * @param typeFilter - type of search for which to find searches
	 * @param retrievalType - type of retrieval (owned, acl assigned, all)
	 * @param securitySession - session of the requesting user
	 * @return the matching saved searches
	 */
	public Search[] retrieveSavedSearchesByType(String typeFilter, SearchConstants.SaveSearchRetrievalType retrievalType, SecuritySession securitySession)
			throws BaseTeamsException {

		// initialize arguments
		Object[] params = { typeFilter, retrievalType, securitySession };

		// execute EJB method
		Search[] returnSearches = (Search[]) super.executeEjbMethod("retrieveSavedSearchesByTypeUsingRetrievalType", params);

		// return values
		return returnSearches;
	}

	/**
	 * Modifies settings for an existing search. Note that a search cannot be
	 * changed to a different type.
	 * 
	 * @param search - A Search object with appropriate modifications
	 * @return A Search object with the new modification, or null if it was not
	 *         modified
	 */
	public Search updateSavedSearch(Search search, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { search, securitySession };

		// execute EJB method
		Search returnSearch = (Search) super.executeEjbMethod("updateSavedSearch", params);

		// return values
		return returnSearch;
	}

	/**
	 * Modifies settings for an existing search configuration.
	 * 
	 * @param config - a SearchConfiguration object with appropriate
	 *            modifications
	 * @param securitySession - users user session
	 * @return a SearchConfiguration object with the new modification, or null
	 *         if it was not modified
	 */
	public SearchConfiguration updateSearchConfiguration(SearchConfiguration config, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { config, securitySession };

		// execute EJB method
		SearchConfiguration returnSearchConfiguration = (SearchConfiguration) super.executeEjbMethod("updateSearchConfiguration", params);

		// return values
		return returnSearchConfiguration;
	}

	/**
	 * Deletes an existing search. Notifications for the search will be deleted.
	 * 
	 * @param searchId - Identifier of the search to be deleted
	 */
	public void deleteSavedSearch(TeamsNumberIdentifier searchId, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { searchId, securitySession };

		// execute EJB method
		super.executeEjbMethod("deleteSavedSearch", params);
	}

	/**
	 * Deletes an existing search configuration.
	 * 
	 * @param configId - identifier of the SearchConfiguration to delete
	 * @param securitySession - user's user session
	 */
	public void deleteSearchConfiguration(TeamsNumberIdentifier configId, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { configId, securitySession };

		// execute EJB method
		super.executeEjbMethod("deleteSearchConfiguration", params);
	}

	/**
	 * Locks an existing search by changing the 'locked by' of the search.
	 * 
	 * @param searchId - identifier of the search to be locked
	 */
	public void lockSavedSearch(TeamsNumberIdentifier searchId, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { searchId, securitySession };

		// execute EJB method
		super.executeEjbMethod("lockSavedSearch", params);
	}

	/**
	 * Lock a search configuration by changing the 'locked by' of the configuration
	 * @param configId - identifier of the search configuration
	 */
	public void lockSearchConfiguration(TeamsNumberIdentifier configId, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { configId, securitySession };

		// execute EJB method
		super.executeEjbMethod("lockSearchConfiguration", params);
	}

	/**
	 * Unlocks an existing saved search by changing the 'locked by' of the
	 * search.
	 * 
	 * @param searchId - Identifier of the saved search to be unlocked
	 */
	public void unlockSavedSearch(TeamsNumberIdentifier searchId, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { searchId, securitySession };

		// execute EJB method
		super.executeEjbMethod("unlockSavedSearch", params);
	}

	/**
	 * Unlock a search configuration by changing the 'locked by' of the configuration.
	 * @param configId - identifier of the search configuration to unlock
	 */
	public void unlockSearchConfiguration(TeamsNumberIdentifier configId, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { configId, securitySession };

		// execute EJB method
		super.executeEjbMethod("unlockSearchConfiguration", params);
	}

	/**
	 * Execute a saved search and return the results.
	 * 
	 * @param searchId - Identifier of the saved search to be executed
	 * @param maxHits - Maximum hits to query against, 0 for no max
	 * @param securitySession - user's user session
	 * @return Information about the results of the saved search
	 */
	public SearchResultSummary executeSavedSearch(TeamsNumberIdentifier searchId, Integer maxHits, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { searchId, maxHits, securitySession };

		// execute EJB method
		SearchResultSummary searchResultSummary = (SearchResultSummary) super.executeEjbMethod("executeSavedSearch", params);

		// return values
		return searchResultSummary;
	}

	/**
	 * Retrieves an existing search configuration.
	 * 
	 * @param searchConfigurationId - identifier of the search configuration
	 * @param securitySession - session of the requesting user
	 * @return the search configuration or null if not found.
	 */
	public SearchConfiguration retrieveSearchConfiguration(TeamsNumberIdentifier searchConfigurationId, SecuritySession securitySession)
			throws BaseTeamsException {

		// initialize arguments
		Object[] params = { searchConfigurationId, securitySession };

		// execute EJB method
		SearchConfiguration returnConfig = (SearchConfiguration) super.executeEjbMethod("retrieveSearchConfiguration", params);

		// return values
		return returnConfig;
	}

	/**
	 * Returns a list of all configurations of any config type. The
	 * getCriteriaFlag parameters decides whether or not the criteria is
	 * synchronized and returned with the search configurations.
	 * 
	 * @param getCriteriaFlag - Indicates whether or not to return the criteria
	 *            and whether or not to synchronize the criteria.
	 * @param securitySession - session of the requesting user
	 * @return List of Search Configurations.
	 */
	public List<SearchConfiguration> retrieveSearchConfigurationList(Boolean getCriteriaFlag, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { getCriteriaFlag, securitySession };

		// execute EJB method
		List<SearchConfiguration> returnConfigList = (List<SearchConfiguration>) super.executeEjbMethod("retrieveSearchConfigurationList", params);

		// return values
		return returnConfigList;
	}

	/**
	 * Returns a list of all configurations for search controls that use the
	 * specified metadata field. Because the metadata field can appear on
	 * multiple configurations of different config type, metadata field being
	 * the only other parameter, the getCriteriaFlag parameters decides whether
	 * or not the criteria is synchronized and returned with the search
	 * configurations.
	 * 
	 * @param metadataFieldId - Identifier of the metadata field for which to
	 *            find configurations.
	 * @param getCriteriaFlag - Indicates whether or not to return the criteria
	 *            and whether or not to synchronize the criteria.
	 * @param securitySession - session of the requesting user
	 */
	public List<SearchConfiguration> retrieveSearchConfigurationListByFieldId(TeamsIdentifier metadataFieldId, Boolean getCriteriaFlag,
			SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { metadataFieldId, getCriteriaFlag, securitySession };

		// execute EJB method
		List<SearchConfiguration> returnConfigList = (List<SearchConfiguration>) super.executeEjbMethod("retrieveSearchConfigurationListByFieldId", params);

		// return values
		return returnConfigList;
	}

	/**
	 * Returns a list of all configurations for search controls that use the
	 * specified metadata model. Only configurations containing a tab that has
	 * elements using the metadata model are returned. Because the metadata
	 * model can appear on multiple configurations of different config type,
	 * metadata model being the only other parameter, the getCriteriaFlag
	 * parameters decides whether or not the criteria is synchronized and
	 * returned with the search configurations.
	 * 
	 * @param modelId - Identifier of the metadata model for which to find
	 *            configurations.
	 * @param getCriteriaFlag - Indicates whether or not to return the criteria
	 *            and whether or not to synchronize the criteria.
	 * @param securitySession - session of the requesting user
	 */
	public List<SearchConfiguration> retrieveSearchConfigurationListByModelId(TeamsIdentifier modelId, Boolean getCriteriaFlag,
			SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { modelId, getCriteriaFlag, securitySession };

		// execute EJB method
		List<SearchConfiguration> returnConfigList = (List<SearchConfiguration>) super.executeEjbMethod("retrieveSearchConfigurationListByModelId", params);

		// return values
		return returnConfigList;
	}

	/**
	 * Get all saved searches that contain a metadata field matching the
	 * specified metadata field id. Only the entries of the search that contain
	 * a field matching the metadata field id are included in the search
	 * criteria. The metadata field can also be included as the order by field
	 * of the search. Primarily intended for internal use, but can be used for
	 * other purposes.
	 * 
	 * @param metadataFieldId - Identifier of the metadata field for which to
	 *            find saved searches.
	 * @param conditionType - the condition type
	 * @param getCriteriaFlag - Indicates whether or not to return the criteria
	 *            and whether or not to synchronize the criteria.
	 * @param securitySession - session of the requesting user
	 * @return List of saved searches
	 */
	public List<Search> retrieveSavedSearchListByFieldId(TeamsIdentifier metadataFieldId, String conditionType, Boolean getCriteriaFlag,
			SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { metadataFieldId, conditionType, getCriteriaFlag, securitySession };

		// execute EJB method
		List<Search> returnList = (List<Search>) super.executeEjbMethod("retrieveSavedSearchListByFieldId", params);

		// return values
		return returnList;
	}

	/**
	 * Get all saved searches that contain a metadata model matching the
	 * specified metadata model id. Only the entries of the search that contain
	 * an element which has a field or sort by (if the field is used to order
	 * the hits) matching a field of the metadata model are included in the
	 * search criteria. Primarily intended for internal use, but can be used for
	 * other purposes.
	 * 
	 * @param modelId - Identifier of the metadata model for which to find saved
	 *            searches.
	 * @param conditionType - the condition type
	 * @param getCriteriaFlag - Indicates whether or not to return the criteria
	 *            and whether or not to synchronize the criteria.
	 * @param securitySession - session of the requesting user
	 * @return List of saved searches
	 */
	public List<Search> retrieveSavedSearchListByModelId(TeamsIdentifier modelId, String conditionType, Boolean getCriteriaFlag,
			SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { modelId, conditionType, getCriteriaFlag, securitySession };

		// execute EJB method
		List<Search> returnList = (List<Search>) super.executeEjbMethod("retrieveSavedSearchListByModelId", params);

		// return values
		return returnList;
	}

	/**
	 * Returns information about all search filters in a map keyed to the each
	 * filter's name.
	 * 
	 * This method is local and only used internally. The security session is
	 * not used.
	 * 
	 * @return map of search filters (key = search filter name)
	 */
	public Map<String, SearchFilter> retrieveAllSearchFilters(SecuritySession securitySession) throws BaseTeamsException {

		// retrieve directly, without an EJB call
		return SearchServiceUtil.retrieveAllSearchFilters();
	}

	/**
	 * Returns a list of all the search filters that the requesting user can
	 * access. This is not a list of user generic filters, but rather a list of
	 * user access filters. It is dictated by the system defined search filters,
	 * the global filter and group filter (if there is one), and individual user
	 * filters. This is based on the filters the requesting user can access. If
	 * the user only specifies a system defined search filter, the
	 * SearchFilterList will only contain one filter. User based filters can be
	 * saved through the client applications.
	 * 
	 * @param session - currently logged in user's session
	 * @return the list of search filters the requesting user can access
	 */
	public List<SearchFilter> retrieveSearchFiltersForUser(SecuritySession session) throws BaseTeamsException {

		/** Initialize arguments */
		Object[] params = { session };

		// execute EJB method
		List<SearchFilter> searchFilterList = (List<SearchFilter>) super.executeEjbMethod("retrieveSearchFiltersForUser", params);

		// return values
		return searchFilterList;
	}

	/**
	 * Finds searchable metadata fields and model values that match the input,
	 * then sorts and returns them based on the best matches.
	 * 
	 * @param suggestionRequest - object containing the request parameters
	 * @param maxSuggestions - maximum number of suggestions to return
	 * @return object containing the retrieved suggestions
	 */
	public SearchSuggestionResult retrieveSearchSuggestions(SearchSuggestionRequest suggestionRequest, Integer maxSuggestions, SecuritySession session)
			throws BaseTeamsException {

		// initialize arguments
		Object[] params = { suggestionRequest, maxSuggestions, session };

		// execute EJB method
		SearchSuggestionResult suggestionResult = (SearchSuggestionResult) super.executeEjbMethod("retrieveSearchSuggestions", params);

		// return values
		return suggestionResult;

	}

	/**
	 * Creates a new facet configuration.
	 * 
	 * @param config - a FacetConfiguration to create
	 * @return the created facet configuration
	 */
	public FacetConfiguration createFacetConfiguration(FacetConfiguration config, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { config, securitySession };

		// execute EJB method
		return (FacetConfiguration) super.executeEjbMethod("createFacetConfiguration", params);
	}

	/**
	 * Modifies an existing facet configuration.
	 * 
	 * @param config - the facet configuration to update
	 * @param securitySession - the user's session
	 * @return the updated facet configuration
	 */
	public FacetConfiguration updateFacetConfiguration(FacetConfiguration config, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { config, securitySession };

		// execute EJB method
		FacetConfiguration returnFacetConfiguration = (FacetConfiguration) super.executeEjbMethod("updateFacetConfiguration", params);

		// return values
		return returnFacetConfiguration;
	}

	/**
	 * Deletes an existing facet configuration.
	 * 
	 * @param configId - id of the configuration
	 * @param securitySession - the user's security session
	 */
	public void deleteFacetConfiguration(TeamsNumberIdentifier configId, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { configId, securitySession };

		// execute EJB method
		super.executeEjbMethod("deleteFacetConfiguration", params);
	}

	/**
	 * Locks an existing facet configuration by changing the 'locked by'
	 * of the configuration.
	 * 
	 * @param configId - id of the configuration
	 * @param securitySession - user's user session
	 */
	public void lockFacetConfiguration(TeamsNumberIdentifier configId, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { configId, securitySession };

		// execute EJB method
		super.executeEjbMethod("lockFacetConfiguration", params);
	}

	/**
	 * Unlocks an existing facet configuration by changing the 'locked by'
	 * of the configuration.
	 * 
	 * @param configId - id of the configuration
	 * @param securitySession - user's user session
	 */
	public void unlockFacetConfiguration(TeamsNumberIdentifier configId, SecuritySession securitySession) throws BaseTeamsException {

		// initialize arguments
		Object[] params = { configId, securitySession };

		// execute EJB method
		super.executeEjbMethod("unlockFacetConfiguration", params);
	}

	/**
	 * Retrieves a facet configuration by id.
	 * 
	 * @param facetConfigurationId - id of the configuration
	 * @param securitySession
	 * @return the retrieved facet configuration
	 */
	public FacetConfiguration retrieveFacetConfigurationById(TeamsNumberIdentifier facetConfigurationId, SecuritySession securitySession)
			throws BaseTeamsException {

		// initialize arguments
		Object[] params = { facetConfigurationId, securitySession };

		// execute EJB method
		FacetConfiguration returnFacetConfig = (FacetConfiguration) super.executeEjbMethod("retrieveFacetConfigurationById", params);

		// return values
		return returnFacetConfig;
	}

	/**
	 * Retrieves a facet configuration by name
	 * 
	 * @param facetConfigurationName - name of the configuration
	 * @param securitySession 
	 * @return the retrieved facet configuration
	 */
	public FacetConfiguration retrieveFacetConfigurationByName(String facetConfigurationName, SecuritySession securitySession)
			throws BaseTeamsException {

		// initialize arguments
		Object[] params = { facetConfigurationName, securitySession };

		// execute EJB method
		FacetConfiguration returnFacetConfig = (FacetConfiguration) super.executeEjbMethod("retrieveFacetConfigurationByName", params);

		// return values
		return returnFacetConfig;
	}

	/**
	 * Returns a list of all the facet configurations that the requesting user
	 * can access. The 'getCriteriaFlag' is a boolean that indicates if the
	 * criteria for each configuration will be retrieved.
	 * 
	 * @param getCriteriaFlag
	 * @param securitySession
	 *            - session of the requesting user
	 * @return the facet configurations
	 */
	public List<FacetConfiguration> retrieveFacetConfigurationList(Boolean getCriteriaFlag, SecuritySession securitySession)
			throws BaseTeamsException {

		// initialize arguments
		Object[] params = { getCriteriaFlag, securitySession };

		// execute EJB method
		List<FacetConfiguration> returnFacetConfigsList = (List<FacetConfiguration>) super.executeEjbMethod("retrieveFacetConfigurationList", params);

		// return values
		return returnFacetConfigsList;
	}

	/**
	 * Executes an asset search and returns the identifiers of the results
	 * between the start and end positions.
	 * 
	 * The same conditions and logic in {@link #runAssetSearch(Search, Integer, SecuritySession)} concerning 'Admin Mode',
	 * root asset objects, and system objects apply.
	 * 
	 * @param search
	 * @param maxHits
	 * @param startPos
	 * @param endPos
	 * @param securitySession
	 * @return AssetIdentifier[] - the asset identifiers for a subset of the results specified by the start and end pos.
	 */
	public AssetIdentifier[] runAssetDirectSearch(Search search, Integer maxHits, Integer startPos, Integer endPos, SecuritySession securitySession)
			throws BaseTeamsException {

		// initialize arguments
		Object[] params = { search, maxHits, false, startPos, endPos, securitySession };

		// execute EJB method
		AssetIdentifier[] assetIds = (AssetIdentifier[]) super.executeEjbMethod("runAssetDirectSearch", params);

		// return values
		return assetIds;
	}

	/**
	 * This forwards the saved search id and the asset id to the bean method of the same name.
	 * There is no return value to check, so a failure has to come back as an exception.
	 */
	public void setSavedSearchThumbnail(TeamsNumberIdentifier searchId, AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {

		// The order is saved search id, then asset id, then session, matching the session-last
		// convention of every other call here.
		Object[] params = { searchId, assetId, session };
		super.executeEjbMethod("setSavedSearchThumbnail", params);
	}
	
	/**
	 * Returns a list of all color filter options
	 * 
	 * @param session the security session
	 * @return the found options
	 */
	public List<ColorFilterOption> retrieveColorFilterOptionList(SecuritySession session)
		throws BaseTeamsException
	{
		// Only the session is forwarded, so no argument here narrows the returned list.
		Object[] params = { session };
		// This is an unchecked cast. Because of erasure, only the List type is checked now, and a
		// wrong element type fails later with ClassCastException when an element is read. A null
		// result is returned as null.
		List<ColorFilterOption> options = (List<ColorFilterOption>)super.executeEjbMethod( "retrieveColorFilterOptionList", params );
		return options;
	}
	
	
	/**
	 * Returns a color filter option by id
	 * 
	 * @param optionId the id of the option
	 * @param session the security session
	 * @return the found option
	 */
	public ColorFilterOption retrieveColorFilterOptionById(TeamsIdentifier optionId, SecuritySession session)
		throws BaseTeamsException
	{
		// Options are looked up by TeamsIdentifier, while saved searches and configurations in
		// this class take TeamsNumberIdentifier.
		Object[] params = { optionId, session };
		// There is no null check here, so a null result from the bean goes back to the caller as
		// is.
		ColorFilterOption option = (ColorFilterOption)super.executeEjbMethod( "retrieveColorFilterOptionById", params );
		return option;
	}
}
