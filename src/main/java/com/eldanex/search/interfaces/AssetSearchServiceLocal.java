package com.eldanex.search.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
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
public interface AssetSearchServiceLocal extends TeamsSessionBeanLocal{

    SearchScope[] retrieveSearchScopes(SecuritySession secSess) throws BaseTeamsException;

    SearchRelationalOperator[] retrieveSearchRelationalOperators(String[] inFieldIds, SecuritySession secSess) throws BaseTeamsException;

    /**
     *
     * @param info
     * @param numberRequested  indicate the number of Asset records to be returned
     * @param includeDetails if false, just return summary information about the returned Assets.  If true, return the full Asset object
     * @param secSess
     * @throws BaseTeamsException
     */
    SearchResultSummary runAssetSearch(Search info, Integer numberRequested, boolean includeDetails, SecuritySession secSess) throws BaseTeamsException;

    Integer retrieveAssetSearchExpectedHitCount(Search info, SecuritySession secSess) throws BaseTeamsException;

    /**
     * A primitive long array, so individual ids cannot be null.
     */
    void deleteSearchResults(long[] SearchResultIds, SecuritySession secSess) throws BaseTeamsException;

//    Saved search related methods ===================================================================
    Search createSavedSearch(Search savedSearch, SecuritySession secSess) throws BaseTeamsException;

    /**
     * Can return null when the search is unavailable or not permitted, not only throw.
     */
    Search retrieveSavedSearch(TeamsNumberIdentifier SavedSearchId, SecuritySession secSess) throws BaseTeamsException;

    /**
     * If SharedSearches is false, only the caller's own saved searches come back. If true, public
     * ones are added.
     */
    Search[] retrieveSavedSearchesByType(String SearchType, Boolean SharedSearches, SecuritySession secSess) throws BaseTeamsException;
    /**
     * Same as retrieveSavedSearchesByType, except the enum selects shared, saved, or both instead
     * of a Boolean.
     */
    Search[] retrieveSavedSearchesByTypeUsingRetrievalType(String SearchType, SearchConstants.SaveSearchRetrievalType inSaveSearchRetrievalType, SecuritySession secSess) throws BaseTeamsException;

    /**
     *  This returns the Saved Searches associated to the list of SearchIds.
     * @param downloadScheduleIds
     * @param sharedSearches
     * @param secSess
     * @throws BaseTeamsException
     */
    Search[] retrieveSavedSearchesByIds(TeamsNumberIdentifier[] downloadScheduleIds, Boolean sharedSearches, SecuritySession secSess) throws BaseTeamsException;

    /**
     * This returns the Saved Searches based on the supplied SavedSearchCriteria.
     * @param savedSearchCriteria
     * @param secSess
     * @throws BaseTeamsException
     */
    List<Search> retrieveSavedSearchesByCriteria(SavedSearchCriteria savedSearchCriteria, SecuritySession secSess) throws BaseTeamsException;

    /**
     * AssetSearchService allows updates only when the saved search is not checked out or is
     * checked out by the caller. Bracket concurrent edits with lockSavedSearch and
     * unlockSavedSearch.
     */
    Search updateSavedSearch(Search savedSearch, SecuritySession secSess) throws BaseTeamsException;

    /**
     * A Saved Search - Also called advanced search (Google speak for Saved Search)
     *
     * @param SavedSearchId
     * @param secSess
     * @throws BaseTeamsException
     */
    void deleteSavedSearch(TeamsNumberIdentifier SavedSearchId, SecuritySession secSess) throws BaseTeamsException;

    /**
     * A Saved Search - Also called advanced search (Google speak for Saved Search)
     *
     * @param SavedSearchId
     * @param secSess
     * @throws BaseTeamsException
     */
    void lockSavedSearch(TeamsNumberIdentifier SavedSearchId, SecuritySession secSess) throws BaseTeamsException;

    /**
     * A Saved Search - Also called advanced search (Google speak for Saved Search)
     *
     * @param SavedSearchId
     * @param secSess
     * @throws BaseTeamsException
     */
    void unlockSavedSearch(TeamsNumberIdentifier SavedSearchId, SecuritySession secSess) throws BaseTeamsException;

    /**
     * A Saved Search - Also called advanced search (Google speak for Saved Search)
     *
     * @param SavedSearchId
     * @param numberRequested
     * @param secSess
     * @throws BaseTeamsException
     */
    SearchResultSummary executeSavedSearch(TeamsNumberIdentifier SavedSearchId, Integer numberRequested, SecuritySession secSess) throws BaseTeamsException;

//		Search configuration ====================================================================
    SearchConfiguration createSearchConfiguration(SearchConfiguration searchConfig, SecuritySession secSess) throws BaseTeamsException;

    /**
     * Follows the same check-out rule as saved searches. Ids must stay unchanged, while other
     * properties may differ.
     */
    SearchConfiguration updateSearchConfiguration(SearchConfiguration searchConfig, SecuritySession secSess) throws BaseTeamsException;

    /**
     * A Saved Search - Also called advanced search (Google speak for Saved Search)
     *
     * @param SearchConfigurationId
     * @param secSess
     * @throws BaseTeamsException
     */
    void deleteSearchConfiguration(TeamsNumberIdentifier SearchConfigurationId, SecuritySession secSess) throws BaseTeamsException;

    /**
     * A Saved Search - Also called advanced search (Google speak for Saved Search)
     *
     * @param SearchConfigurationId
     * @param secSess
     * @throws BaseTeamsException
     */
    void lockSearchConfiguration(TeamsNumberIdentifier SearchConfigurationId, SecuritySession secSess) throws BaseTeamsException;

    /**
     * A Saved Search - Also called advanced search (Google speak for Saved Search)
     *
     * @param SearchConfigurationId
     * @param secSess
     * @throws BaseTeamsException
     */
    void unlockSearchConfiguration(TeamsNumberIdentifier SearchConfigurationId, SecuritySession secSess) throws BaseTeamsException;

    /**
     * Like retrieveSavedSearch, this can return null instead of throwing.
     */
    SearchConfiguration retrieveSearchConfiguration(TeamsNumberIdentifier SearchConfigurationId, SecuritySession secSess) throws BaseTeamsException;

    List<SearchConfiguration> retrieveSearchConfigurationList(Boolean SharedSearches, SecuritySession secSess) throws BaseTeamsException;

    /**
     * The result mixes shared configurations with the caller's own, filtered to the given field.
     */
    List<SearchConfiguration> retrieveSearchConfigurationListByFieldId(TeamsIdentifier FieldId, Boolean SharedSearches, SecuritySession secSess) throws BaseTeamsException;

    List<SearchConfiguration> retrieveSearchConfigurationListByModelId(TeamsIdentifier ModelId, Boolean SharedSearches, SecuritySession secSess) throws BaseTeamsException;

    /**
     * SharedSearches works as in retrieveSavedSearchesByType. SearchType must be one of the search
     * constant types.
     */
    List<Search> retrieveSavedSearchListByFieldId(TeamsIdentifier FieldId, String SearchType, Boolean SharedSearches, SecuritySession secSess) throws BaseTeamsException;
    List<Search> retrieveSavedSearchListByModelId(TeamsIdentifier ModelId, String SearchType, Boolean SharedSearches, SecuritySession secSess) throws BaseTeamsException;

//    FilterMethods ==========================================================================================
    List<SearchFilter> retrieveSearchFiltersForUser(SecuritySession secSess) throws BaseTeamsException;

//    suggestions ======================================================================================
    SearchSuggestionResult retrieveSearchSuggestions(SearchSuggestionRequest SrchSuggestReq, Integer maxSuggetstions, SecuritySession secSess) throws BaseTeamsException;

//    Facet Configuration   ============================================================================
    FacetConfiguration createFacetConfiguration(FacetConfiguration facetConfiguration, SecuritySession secSess) throws BaseTeamsException;

    /**
     * Must pass validation and the same check-out rule, so wrap it in lockFacetConfiguration and
     * unlockFacetConfiguration.
     */
    FacetConfiguration updateFacetConfiguration(FacetConfiguration facetConfiguration, SecuritySession secSess) throws BaseTeamsException;

    void deleteFacetConfiguration(TeamsNumberIdentifier FacetConfigurationId, SecuritySession secSess) throws BaseTeamsException;

    void lockFacetConfiguration(TeamsNumberIdentifier FacetConfigurationId, SecuritySession secSess) throws BaseTeamsException;

    void unlockFacetConfiguration(TeamsNumberIdentifier FacetConfigurationId, SecuritySession secSess) throws BaseTeamsException;

    FacetConfiguration retrieveFacetConfigurationById(TeamsNumberIdentifier FacetConfigurationId, SecuritySession secSess) throws BaseTeamsException;

    /**
     * Resolved through the cached unique name. Returns null when the configuration is invalid or
     * unavailable.
     */
    FacetConfiguration retrieveFacetConfigurationByName(String FacetConfigurationName, SecuritySession secSess) throws BaseTeamsException;

    List<FacetConfiguration> retrieveFacetConfigurationList(Boolean SharedFacetConfigurations, SecuritySession secSess) throws BaseTeamsException ;

    /**
     * Parameters match AssetSearchService.runAssetDirectSearch by position, not by name. firstRow
     * is firstResult, which is documented there as 1-based. overrideDefaultSecurityFieldSetting is
     * validateSecurity, maxRows is maxResults, and maxRowsCachedToDatabase is pagesPerResultGroup.
     */
    AssetIdentifier[] runAssetDirectSearch(Search searchRequest, Integer firstRow, boolean overrideDefaultSecurityFieldSetting, Integer maxRows, Integer maxRowsCachedToDatabase, SecuritySession secSess)
            throws BaseTeamsException;

    /**
     * pageNumber is startPageNum in AssetSearchService. The collection scope is used as given and
     * is not rebuilt.
     */
    CollectionSearchPagedResult runPagedCollectionSearch(CollectionSearch colSearch, Long pageSize, Long pageNumber, SecuritySession secSess) throws BaseTeamsException;

    TagSearchPagedResult runPagedTagSearch(TagSearch inTagSearch, Long pageSize, Long pageNumber, SecuritySession secSess) throws BaseTeamsException;

    /**
     * includeDetail chooses full results over summaries. The asset scope is not rebuilt.
     */
    SearchPagedResult runPagedAssetSearch(Search assetSearch, Long pageSize, Long pageNumber,
                                          boolean includeDetail, SecuritySession secSess) throws BaseTeamsException;

    /**
     * pageNumber is pageNum in AssetSearchService, where the first page is documented as 1.
     */
    SearchPagedResult executePagedSavedSearch(TeamsNumberIdentifier SavedSearchId, Long pageSize, Long pageNumber, SecuritySession secSess) throws BaseTeamsException;

    void setSavedSearchThumbnail(TeamsNumberIdentifier SavedSearchId, AssetIdentifier thumbnailAssetId, SecuritySession secSess) throws BaseTeamsException;

    List<ColorFilterOption> retrieveColorFilterOptionList(SecuritySession secSess) throws BaseTeamsException;

    /**
     * Returns null when the option has expired or the id is unknown.
     */
    ColorFilterOption retrieveColorFilterOptionById(TeamsIdentifier cfoId, SecuritySession secSess) throws BaseTeamsException;
}
