package com.eldanex.search.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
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
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * This class is responsible for managing all aspects of searches, search
 * configurations, saved searches, facet requests, facet configurations,
 * suggestions, and search filters.
 */
public interface AssetSearchService extends TeamsSessionBean {

    /**
     * retrieveSearchScopes
     *
     * Returns all the possible scopes that can be set for a search. A scope is
     * a level to search within that is different than the default searchable
     * scope. The default is usually all assets, collections, and tags. To
     * specify a level to search the network, a user can search in a tag. At
     * times, levels above or finer than the typical level may need to be used.
     * This uses the
     * RUN_SEARCH permission
     *
     * @param secSession Security Session Object with valid session token.
     * @return This is an array of SearchScope objects.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    SearchScope[] retrieveSearchScopes(SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveSearchRelationalOperators
     *
     * This returns a list of the possible relational operators for the passed
     * in field ids. Each field has specific values that make sense for the
     * field. Text metadata fields usually use 'contains' where a numeric field
     * uses 'greater than'. This uses the
     * RUN_SEARCH permission
     *
     * @param fieldIds Array of fields in the form US<number>. Each field in
     * this list will search based on the relational operator.
     * @param secSession Security Session Object with valid session token.
     * @return An array of relational operator objects.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error.
     */
    SearchRelationalOperator[] retrieveSearchRelationalOperators(String[] fieldIds, SecuritySession secSession) throws BaseTeamsException;


    /**
     * runAssetSearch
     *
     * This runs a non-paginated search against the passed
     * in search object. When this is used, the Asset Ids are saved in a hot
     * list and linked to a SearchResult record. The retrieveBySearchResults
     * call must then be used to retrieve the assets. This also can return the
     * summary details of the assets found. The Search Object
     * must have any required fields set in the criteria and scope. This uses
     * the RUN_SEARCH permission
     *
     * @param srchRequest Search object to run
     * @param numberOfThumbs Maximum number of thumbs to retrieve.
     * @param includeDetails Instead of summaries. If true, returns SearchResult with Asset Objects.
     * @param secSession      Security Session Object with valid session token.
     * @return Search Result object which contains the expected hits, the number
     * of thumbs, and the search result id. The search result id is part of the
     * unique key that needs to be used retrieve the assets in the
     * retrieveBySearchResults method
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    SearchResultSummary runAssetSearch(Search srchRequest, Integer numberOfThumbs, boolean includeDetails, SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveAssetSearchExpectedHitCount
     *
     * This return the number of expected hits for an asset search. This does
     * not actually return the assets but only the number. This uses the
     * getAssetSearchExpectedHitCount permission
     *
     * @param srchRequest Search object to run
     * @param secSession Security Session Object with valid session token.
     * @return Integer representing the number of assets expected from the
     * search
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    Integer retrieveAssetSearchExpectedHitCount(Search srchRequest, SecuritySession secSession) throws BaseTeamsException;


    /**
     * deleteSearchResults
     *
     * This deletes the search results that correspond to the passed in
     * searchResultIds
     *
     * @param searchResultIds Array containing all the searchResults to delete
     * @param secSession Security Session Object with valid session token.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    void deleteSearchResults(long[] searchResultIds, SecuritySession secSession) throws BaseTeamsException;


    /**
     * createSavedSearch
     *
     * This creates a saved search. Every criteria must have a valid field and a
     * valid operator set which need to make sense together. The unique names of
     * all saved search are all stored in the cache.
     * This uses the CREATE_SAVED_SEARCH
     * permission
     *
     * @param saveSearchReq Search object with all the details of the saved search
     * @param secSession Security Session Object with valid session token.
     * @return Search object with the new Ids added.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error as well if the unique name already exists.
     */
    Search createSavedSearch(Search saveSearchReq, SecuritySession secSession) throws BaseTeamsException;


    /**
     * createSearchConfiguration
     *
     * This creates a search configuration based on the passed in object. The
     * criteria is not evaluated. The unique name of the object needs to be
     * unique to the system. Unique names are stored in the cache.
     * This uses the CREATE_SEARCH_CONFIGURATION
     * permission
     *
     * @param searchConfiguration search configuration object to create based on
     * the passed in object.
     * @param secSession Security Session Object with valid session token.
     * @return the search configuration returned with all the ids filled.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    SearchConfiguration createSearchConfiguration(SearchConfiguration searchConfiguration, SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveSavedSearch
     *
     * This retrieves a saved search by Id. It will check availability and
     * permissions to see if the object can be returned. It may return null if
     * the object is not returnable.
     * This uses the RUN_SAVED_SEARCH
     * permission
     *
     * @param srchId search id to retrieve.
     * @param secSession Security Session Object with valid session token.
     * @return The saved search requested or null if it is not available or the
     * security check fails.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    Search retrieveSavedSearch(TeamsNumberIdentifier srchId, SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveSavedSearchesByType
     *
     * This returns the saved searches that are of a certain type. The types are
     * listed in the SearchConstant Object. The Asset Types are in the
     * AssetTypeConstant Object. If the included shared is false, only the
     * saved searches saved by this user are returned. If it is true, the public
     * searches as well as the searches saved by this user are returned. This
     * uses the RUN_SAVED_SEARCH permission
     *
     * @param searchType type of saved search to retrieve
     * @param includeShared Indicator to return shared search
     * @param secSession Security Session Object with valid session token.
     * @return Array of searches of the passed in type
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    Search[] retrieveSavedSearchesByType(String searchType, Boolean includeShared, SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveSavedSearchesByTypeUsingRetrievalType
     *
     * This returns the saved searches that are of a certain type. The types are
     * listed in the SearchConstant Object. The Asset Types are in the
     * AssetTypeConstant Object. If the included shared is false, only the
     * saved searches saved by this user are returned. If it is true, the public
     * searches as well as the searches saved by this user are returned. This
     * uses the RUN_SAVED_SEARCH permission
     *
     * @param searchType type of saved search to retrieve
     * @param retrievalType returns the shared, saved or default (shared plus
     * saved) search filters
     * @param secSession Security Session Object with valid session token.
     * @return Array of searches of the passed in type
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    Search[] retrieveSavedSearchesByTypeUsingRetrievalType(String searchType, SearchConstants.SaveSearchRetrievalType retrievalType, SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveSavedSearchesByIds
     *
     *
     * This returns the Saved Searches associated to the list of SearchIds.
     * @param savedSearchIds
     * @param includeShared
     * @param secSession      Security Session Object with valid session token.
     * @return Array of Saved Searches
     * @throws BaseTeamsException
     */
    Search[] retrieveSavedSearchesByIds(TeamsNumberIdentifier[] savedSearchIds, Boolean includeShared, SecuritySession secSession) throws BaseTeamsException;


    /**
     *
     * This returns the Saved Searches based on the supplied SavedSearchCriteria.
     * @param savedSearchCriteria
     * @param secSession  Security Session Object with valid session token.
     * @return List of Saved Searches
     * @throws BaseTeamsException
     */
    List<Search> retrieveSavedSearchesByCriteria(
            SavedSearchCriteria savedSearchCriteria,
            SecuritySession secSession) throws BaseTeamsException;

    /**
     * updateSavedSearch
     *
     * This updates saved search based on the passed in object. Saved searches
     * can only be updated when they are not checked out or if they are checked
     * out by the requesting user. The security access must also be valid to
     * update.
     * This uses the UPDATE_SAVED_SEARCH
     * permission
     *
     * @param srch Search object to update
     * @param secSession Security Session Object with valid session token.
     * @return Updated particle search
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    Search updateSavedSearch(Search srch, SecuritySession secSession) throws BaseTeamsException;


    /**
     * updateSearchConfiguration
     *
     * This updates the search associated to the passed in object. Searches can
     * only be updated if they are not currently checked out or if they are
     * checked out by the requesting user. The object properties can differ
     * except the Ids.
     * This uses the UPDATE_SEARCH_CONFIGURATION
     * permission
     *
     * @param searchConfiguration Search Configuration object to update
     * @param secSession Security Session Object with valid session token.
     * @return Updated particle Search Configuration
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    SearchConfiguration updateSearchConfiguration(SearchConfiguration searchConfiguration, SecuritySession secSession) throws BaseTeamsException;


    /**
     * deleteSavedSearch
     *
     * This will delete a saved search if it is not checked out or if it is
     * checked out to the requesting user. The permission the requesting user
     * has must be valid.
     * This uses the DELETE_SAVED_SEARCH
     * permission
     *
     * @param savedSearchId Id of the Savedd search to delete
     * @param secSession Security Session Object with valid session token.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    void deleteSavedSearch(TeamsNumberIdentifier savedSearchId, SecuritySession secSession) throws BaseTeamsException;


    /**
     * deleteSearchConfiguration
     *
     * This deletes the search configuration and removes the unique name from
     * the cache if the object is not checked out or if it is checked out to the
     * requesting user. The permission of the requesting user must be valid.
     * This uses the DELETE_SEARCH_CONFIGURATION
     * permission
     *
     * @param searchConfigurationId Id of the search configuration to delete
     * @param secSession Security Session Object with valid session token.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    void deleteSearchConfiguration(TeamsNumberIdentifier searchConfigurationId, SecuritySession secSession) throws BaseTeamsException;


    /**
     * lockSavedSearch
     *
     * This checks out the saved search to the requesting user if it is not
     * already checked out and if the permission is valid.
     * This uses the UPDATE_SAVED_SEARCH
     * permission
     *
     * @param savedSearchId Id of the search to lock
     * @param secSession Security Session Object with valid session token.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    void lockSavedSearch(TeamsNumberIdentifier savedSearchId, SecuritySession secSession) throws BaseTeamsException;


    /**
     * lockSearchConfiguration
     *
     * This checks out the Search Configuration to the requesting user if it is not
     * already checked out and if the permission is valid.
     * This uses the UPDATE_SEARCH_CONFIGURATION
     * permission
     *
     * @param searchConfigId id of the search configuration to lock.
     * @param secSession Security Session Object with valid session token.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    void lockSearchConfiguration(TeamsNumberIdentifier searchConfigId, SecuritySession secSession) throws BaseTeamsException;


    /**
     * unlockSavedSearch
     *
     * This will unlock a Saved Search If it is already checked out. If it is
     * checked out to another user and the original user has update permission,
     * the force can be used to unlock the filter. Otherwise, the requesting
     * must have permission and own the lock. * This uses the
     * UPDATE_SAVED_SEARCH permission
     *
     * @param savedSearchId Id of the saved search to unlock
     * @param secSession Security Session Object with valid session token.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    void unlockSavedSearch(TeamsNumberIdentifier savedSearchId, SecuritySession secSession) throws BaseTeamsException;


    /**
     * unlockSearchConfiguration
     *
     * This will unlock a Search Configuration If it is already checked out. If
     * it is checked out to another user and the original user has update
     * permission, the force can be used to unlock the filter. Otherwise, the
     * requesting must have permission and own the lock. * This uses the
     * UPDATE_SEARCH_CONFIGURATION permission
     *
     * @param searchConfigId id of the search configuration to unlock
     * @param secSession Security Session Object with valid session token.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    void unlockSearchConfiguration(TeamsNumberIdentifier searchConfigId, SecuritySession secSession) throws BaseTeamsException;


    /**
     * executeSavedSearch
     *
     * This runs the saved search based on the passed in Id. The search must be
     * retrievable otherwise it will return null. The number of thumbs asked for
     * must be specified and if more volume is wanted, more paging must be done.
     * The paging asset search must have been run on the underlying filter.
     *
     * @param savedSearchId  Id of the saved search to run
     * @param numberOfThumbs  number of thumbs in the result set to return
     * @param secSession Security Session Object with valid session token.
     * @return The SearchResult of the search results.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    SearchResultSummary executeSavedSearch(TeamsNumberIdentifier savedSearchId, Integer numberOfThumbs, SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveSearchConfiguration
     *
     * This retrieves the search configuration based on the passed in Id and if
     * it is retrievable or available to the requesting user.
     * This uses the RETRIEVE_SEARCH_CONFIGURATION
     * permission
     *
     * @param searchConfigId id of the search configuration to retrieve.
     * @param secSession Security Session Object with valid session token.
     * @return the search configuration requested of null is unavailable based
     * on id or the security.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    SearchConfiguration retrieveSearchConfiguration(TeamsNumberIdentifier searchConfigId, SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveSearchConfigurationList
     *
     * This retrieves the search configuration list which can be shared (default) or of private type.
     * @param includeShared
     * @param secSession  Security Session Object with valid session token.
     * @throws BaseTeamsException
     */
    List<SearchConfiguration> retrieveSearchConfigurationList(Boolean includeShared, SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveSearchConfigurationListByFieldId
     *
     * This retrieves the search configuration list based on the passed in field
     * Id. The returned list contains the configurations that are shared and the
     * configurations that are for the user only.
     * This uses the RETRIEVE_SEARCH_CONFIGURATION
     * permission
     *
     * @param fieldId  Field Id of the search configuration to retrieve.
     * @param includeShared indicates that the list should return the shared entity list
     * @param secSession Security Session Object with valid session token.
     * @return list of search configurations for the field that are usable.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    List<SearchConfiguration> retrieveSearchConfigurationListByFieldId(TeamsIdentifier fieldId, Boolean includeShared, SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveSearchConfigurationListByModelId
     *
     * This retrieves the search configuration list based on the passed in model
     * Id. The returned list contains the configurations that are shared and the
     * configurations that are for the user only. This uses the
     * RETRIEVE_SEARCH_CONFIGURATION permission
     *
     * @param modelId  Model Id of the search configuration to retrieve.
     * @param includeShared indicates that the list should return the shared entity list
     * @param secSession Security Session Object with valid session token.
     * @return list of search configurations for the model that are usable.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    List<SearchConfiguration> retrieveSearchConfigurationListByModelId(TeamsIdentifier modelId, Boolean includeShared, SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveSavedSearchListByFieldId
     *
     * This retrieves a list of searches based on the field Id that is passed
     * in. The type must also be of the search constant type. The list shared
     * flag will indicate if the user should get the public as well as the
     * individual saved searches. When it is false, only the individual saved
     * searches are returned.
     * This uses the RUN_SAVED_SEARCH permission
     *
     * @param fieldId Field Id of the saved search list to retrieve
     * @param searchType type of saved search to retrieve
     * @param includeShared Indicator to return shared search
     * @param secSession Security Session Object with valid session token.
     * @return list of searches that pass through the filtering criteria
     * specified.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    List<Search> retrieveSavedSearchListByFieldId(TeamsIdentifier fieldId, String searchType, Boolean includeShared, SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveSavedSearchListByModelId
     *
     * This retrieves a list of searches based on the model Id that is passed
     * in. The type must also be of the search constant type. The list shared
     * flag will indicate if the user should get the public as well as the
     * individual saved searches. When it is false, only the individual saved
     * searches are returned.
     * This uses the RUN_SAVED_SEARCH permission
     *
     * @param modelId Model Id of the saved search list to retrieve
     * @param searchType type of saved search to retrieve
     * @param includeShared Indicator to return shared search
     * @param secSession Security Session Object with valid session token.
     * @return list of searches that pass through the filtering criteria
     * specified.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    List<Search> retrieveSavedSearchListByModelId(TeamsIdentifier modelId, String searchType, Boolean includeShared, SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveSearchFiltersForUser
     *
     * This retrieves the search filters available for a particular user. This
     * will get all the filters for every field, model, and within the system.
     * This uses the USE_SEARCH_FILTER permission
     *
     * @param secSession Security Session Object with valid session token.
     * @return list of the search filters that are available for use.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error.
     */
    List<SearchFilter> retrieveSearchFiltersForUser(SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveSearchSuggestions
     *
     * This returns search suggestions when a string is typed in. If the partial
     * term is specified, the suggestions start with the partial term. If it is
     * not sourced, the search will find any occurrence of the the term in the
     * suggestion. The suggestion peels the results off a suggestion index that
     * is updated by events. When the max is reached, the result will stop. The
     * suggestion will always be on a term or youll be on a field. This uses
     * the SearchSuggestionRequest permission
     *
     * @param searchRequest search suggestion request object
     * @param maximumSuggestions limits the number of return values by this indicator
     * @param secSession Security Session Object with valid session token.
     * @return result of search suggestions
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error.
     */
    SearchSuggestionResult retrieveSearchSuggestions(SearchSuggestionRequest searchRequest, Integer maximumSuggestions, SecuritySession secSession) throws BaseTeamsException;


    /**
     * createFacetConfiguration
     *
     * This creates, validates, and reloads a facet configuration. This must be
     * present in order to run a facet. A unique name should be passed in. The
     * validation part needs to pass for the creation to succeed. The facet
     * configurations that match the unique name are stored in the cache in the
     * unique name.
     * This uses the
     * CREATE_FACET_CONFIGURATION permission
     *
     * @param facetConfiguration Facet Configuration Object which needs to be set is retrieved
     * @param secSession Security Session Object with valid session token.
     * @return the updated facet configuration
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    FacetConfiguration createFacetConfiguration(FacetConfiguration facetConfiguration, SecuritySession secSession) throws BaseTeamsException;


    /**
     * updateFacetConfiguration
     *
     * This updates facet configuration if the status of the facet is acceptable
     * and if the user has the correct permission to perform the operation.
     * This must pass validation.
     * This uses the UPDATE_FACET_CONFIGURATION permission
     *
     * @param facetConfiguration Facet Configuration Object which needs to be updated
     * @param secSession Security Session Object with valid session token.
     * @return the updated facet configuration Object
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    FacetConfiguration updateFacetConfiguration(FacetConfiguration facetConfiguration, SecuritySession secSession) throws BaseTeamsException;


    /**
     * deleteFacetConfiguration
     *
     * This deletes the facet configuration. It will make sure the facet
     * configuration is available for deletion in the repository and if the user
     * has valid permission. The unique name is also removed from the cache.
     * This uses the DELETE_FACET_CONFIGURATION permission
     *
     * @param facetConfigurationId Id of the facet configuration to delete
     * @param secSession Security Session Object with valid session token.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    void deleteFacetConfiguration(TeamsNumberIdentifier facetConfigurationId, SecuritySession secSession) throws BaseTeamsException;


    /**
     * lockFacetConfiguration
     *
     * This checks out the facet configuration if permission is valid and if the
     * facet configuration is not already checked out. When it is checked out,
     * the requesting user has ownership.
     * This uses the UPDATE_FACET_CONFIGURATION permission
     *
     * @param facetConfigurationId Id of the facet configuration to lock
     * @param secSession Security Session Object with valid session token.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    void lockFacetConfiguration(TeamsNumberIdentifier facetConfigurationId, SecuritySession secSession) throws BaseTeamsException;


    /**
     * unlockFacetConfiguration
     *
     * This checks in the facet configuration if permission is valid and if the
     * facet configuration is checked out.
     * This force unlock in case the requesting user does not have ownership
     * over the object with the correct permission.
     * This uses the UPDATE_FACET_CONFIGURATION permission
     *
     * @param facetConfigurationId Id of the facet configuration to unlock
     * @param secSession Security Session Object with valid session token.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    void unlockFacetConfiguration(TeamsNumberIdentifier facetConfigurationId, SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveFacetConfigurationById
     *
     * This retrieves the facet configuration based on the Id and if active and
     * if retrievable. The facet configuration is validated and reloaded with the configuration.
     * This uses the
     * RETRIEVE_FACET_CONFIGURATION permission
     *
     * @param facetConfigurationId the id of the facet configuration retrieve
     * @param secSession Security Session Object with valid session token.
     * @return the facet configuration based on the Id passed in if it exists
     * and is usable.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    FacetConfiguration retrieveFacetConfigurationById(TeamsNumberIdentifier facetConfigurationId, SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveFacetConfigurationByName
     *
     * This retrieves the facet configuration based on the name and if active
     * and if retrievable. The facet configuration is validated and reloaded. In
     * this case, the cached unique name is used to retrieve the facet
     * configuration. The facet configuration with the name associated with the
     * cache is used. This uses the
     * RETRIEVE_FACET_CONFIGURATION permission
     *
     * @param name name of the facet configuration to retrieve
     * @param secSession Security Session Object with valid session token.
     * @return the requested facet configuration or null if it is not valid or
     * available.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    FacetConfiguration retrieveFacetConfigurationByName(String name, SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveFacetConfigurationList
     *
     *
     * @param includeShared
     * @param secSession      Security Session Object with valid session token.
     * @throws BaseTeamsException
     */
    List<FacetConfiguration> retrieveFacetConfigurationList(Boolean includeShared, SecuritySession secSession) throws BaseTeamsException;


    /**
     * runAssetDirectSearch
     *
     * This performs a search using the search object. It must contain a valid
     * search scope and a valid tag in order perform the operation. The model Id
     * or domain must be passed in. It will get the ids after considering the
     * entitlements.
     *
     * @param search Search Object with build scope object and any user given criteria
     * @param firstResult Index of the first result to return. (1-based)
     * @param validateSecurity Indicator to validate security, if true, will apply checks
     * @param maxResults Determines the total number of results to return.
     * @param pagesPerResultGroup
     * @param secSession Security Session Object with valid session token.
     * @return Returns the assets that satisfy the search based on the entitlements.
     * @throws BaseTeamsException Thrown if security check fails or other
     * Eldanex Error
     */
    public AssetIdentifier[] runAssetDirectSearch(Search search, Integer firstResult, boolean validateSecurity, Integer maxResults,
                                                  Integer pagesPerResultGroup, SecuritySession secSession) throws BaseTeamsException;


    /**
     * runPagedCollectionSearch
     *
     * This performs a paged search on a collection within a collection based on
     * the search object passed in. The folder scope must contain the top level
     * collection to search in. It will return the assets that satisfy the
     * search based on the entitlements. This does not rebuild scope.
     *
     * @param cols Collection search object with build scope object and any user given criteria
     * @param pageSize is the number of for the workspace to return.
     * @param startPageNum is selected page number within all results.
     * @param secSession
     * @return Returns the collection search with the paged results retrieved.
     * @throws BaseTeamsException Thrown if security check fails or other Eldanex Error
     */
    public CollectionSearchPagedResult runPagedCollectionSearch(CollectionSearch cols, Long pageSize,
                                                                Long startPageNum, SecuritySession secSession) throws BaseTeamsException;


    /**
     * runPagedTagSearch
     *
     * This performs a paged search on a tag within a tag based on the search
     * object passed in. The folder scope must contain a pair of values. One
     * value is the model id, depth, and collection where the tag would be
     * performed. The remaining definitions are then put in the last tag to
     * search. The logic will take the undefined ids of collection, model, and
     * depth from the model path and put them into the Folder Scope. If the
     * collection, model, and tag are defined, it will perform the search. If
     * this is cached on the web layer, these will be cached the first time they
     * are run.
     *
     * @param tagSearch Collection search object with build scope object and any user given criteria
     * @param pageSize is the number of for the workspace to return.
     * @param startPageNum is selected page number within all results.
     * @param secSession
     * @return Returns the collection search with the paged results retrieved.
     * @throws BaseTeamsException Thrown if security check fails or other Eldanex Error
     */
    public TagSearchPagedResult runPagedTagSearch(TagSearch tagSearch, Long pageSize,
                                                  Long startPageNum, SecuritySession secSession) throws BaseTeamsException;

    /**
     * runPagedAssetSearch
     *
     * This performs a paged search on an asset within an asset based on the
     * search object passed in. The asset scope must contain the top level
     * asset to search in. It will return the assets that satisfy the search
     * based on the entitlements. This does not rebuild scope.s
     *
     * @param assetSearch Collection search object with build scope object and any user given criteria
     * @param pageSize is the number of for the workspace to return.
     * @param startPageNum is selected page number within all results.
     * @param includeDetail indicator to return the paged result with details or just summaries
     * @param secSession
     * @return Returns the collection search with the paged results retrieved.
     * @throws BaseTeamsException Thrown if security check fails or other Eldanex Error
     */
    public SearchPagedResult runPagedAssetSearch(Search assetSearch, Long pageSize, Long startPageNum,
                                                 boolean includeDetail, SecuritySession secSession) throws BaseTeamsException;


    /**
     * executePagedSavedSearch
     *
     * This runs the saved search based on the passed in Id. It will retrieve
     * the saved asset based on the id and validate it. If it is valid, it will
     * perform the search and retrieve the paged resulst based on the page size
     * and the page num passed in. If it is cachable, it will retrieve them from
     * cache against the current etag. It will return the values from cache if
     * they exist there.
     *
     * @param savedSearchId id of the paged saved search to run
     * @param pageSize number of assets per page
     * @param pageNum Page number within the page size to return. The first page is 1.
     * @param secSession
     * @return the result of the requested paged saved search.
     * @throws BaseTeamsException Thrown if security check fails or other Eldanex Error
     */
    SearchPagedResult executePagedSavedSearch(TeamsNumberIdentifier savedSearchId, Long pageSize,
                                              Long pageNum, SecuritySession secSession) throws BaseTeamsException;

    /**
     * setSavedSearchThumbnail
     *
     * This sets the thumbnail of the saved asset based on the asset Id and the
     * saved search Id. It must first validate the saved search and the thumb
     * nail asset to make sure the permission is correct. If so, it will update
     * the thumbnail on the saved search. The properties of the thumb nail must
     * make sense.
     *
     * @param savedSearchId id of the saved search to update
     * @param thumbnailId id of the asset to add to the thumb nail of the saved search
     * @param secSession
     * @throws BaseTeamsException Thrown if security check fails or other Eldanex Error
     */
    void setSavedSearchThumbnail(TeamsNumberIdentifier savedSearchId, AssetIdentifier thumbnailId, SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveColorFilterOptionList
     *
     * This returns the color filter options. These are items that can be used to indicate what
     * filter can be run against the color filter item (fieldid, internal name, etc.).
     *
     * @param secSession
     * @return a list of the color filter options available
     * @throws BaseTeamsException Thrown if security check fails or other Eldanex Error
     */
    List<ColorFilterOption> retrieveColorFilterOptionList(SecuritySession secSession) throws BaseTeamsException;


    /**
     * retrieveColorFilterOptionById
     *
     * This returns the color filter option given the id. This can be null if
     * it is expired or if the id does not exist.
     *
     * @param colorFilterOptionId id of the color filter option to find
     * @param secSession
     * @return color filter option requested based on the id passed in.
     * @throws BaseTeamsException Thrown if security check fails or other Eldanex Error
     */
    ColorFilterOption retrieveColorFilterOptionById(TeamsIdentifier colorFilterOptionId, SecuritySession secSession) throws BaseTeamsException;
}
