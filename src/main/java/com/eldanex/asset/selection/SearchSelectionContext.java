/*
 * Collects every input for an asset search in one mutable bean: keyword query and scope, keyword
 * filters, two lists of search conditions, search and facet configuration ids, filter ids for
 * plug-ins, collections, colors and folders, a saved search id, sort criteria and a language code,
 * plus boolean flags for merging and ignoring parts. The class only stores values; each getter
 * returns exactly what its setter last received, with no validation or copying, so lists passed in
 * stay shared with the caller. Every object field starts null; merging and user preferences start
 * on and all ignore flags start off.
 */
package com.eldanex.asset.selection;

import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.search.SearchCondition;
import com.eldanex.search.SearchSortField;
import com.eldanex.search.facet.FacetFieldRestriction;

import java.util.List;

public class SearchSelectionContext extends SelectionContext
{
    // keyword search fields
    private String keywordQuery = null;
    /**
     * Boxed so that null can mean no scope was given; a caller that unboxes it to int while it is
     * null gets a NullPointerException.
     */
    private Integer keywordScopeId = null;

    // filter fields
    private List<String> keywordFilterList = null;
    /**
     * Scope for the keyword filter list, kept separate from keywordScopeId and also nullable.
     */
    private Integer keywordFilterScopeId = null;

    // search conditions fields
    private List<SearchCondition> searchConditionList = null;
    /**
     * Same element type as searchConditionList but stored and set independently; setting one never
     * changes the other.
     */
    private List<SearchCondition> fixedConditionList = null;

    // search configuration fields
    private TeamsNumberIdentifier searchConfigId = null;
    /**
     * Free-form string; no set of allowed operators is enforced here.
     */
    private String defaultOperator = null;

    // facet configuration fields
    private TeamsNumberIdentifier facetConfigId = null;
    /**
     * Restrictions are kept as the caller's list; facetConfigId and this list are set separately
     * and nothing here checks that they agree.
     */
    private List<FacetFieldRestriction> facetRestrictionList = null;

    // custom logic fields
    private String searchPluginId = null;
    private String collectionFilterId = null;
    /**
     * Holds several collection ids alongside the single collectionFilterId above; the two are
     * independent fields with separate ignore flags.
     */
    private List<String> collectionListFilterIdList = null;
    private String colorFilterId = null;
    private String folderFilterId = null;
    /**
     * Paired with folderFilterId by name, but each is set on its own and either can be null while
     * the other is not.
     */
    private String folderFilterType = null;

    // saved search override
    private TeamsNumberIdentifier savedSearchId = null;
    /**
     * Defaults to true, so user filter preferences stay on unless a caller turns them off.
     */
    private boolean applySearchFilterUserPrefs = true;

    // options
    private List<SearchSortField> sortCriteria = null;
    /**
     * Null until set; any language code string is accepted.
     */
    private String multilingualLanguageCode = null;

    // merge options
    private boolean mergeFilters = true;
    /**
     * mergeFilters above defaults to true. Each ignore flag starts false and pairs with one input
     * above: keyword query, condition list, folder, collection, collection list and color filter;
     * there is no flag for keyword filters, facets, fixed conditions or the plug-in id.
     */
    private boolean ignoreKeywordQuery = false;
    private boolean ignoreSearchConditionList = false;
    private boolean ignoreFolderFilter = false;
    private boolean ignoreCollectionFilter = false;
    private boolean ignoreCollectionListFilter = false;
    private boolean ignoreColorFilter = false;

    public String getKeywordQuery()
    {
        return keywordQuery;
    }

    public void setKeywordQuery( String keywordQuery )
    {
        this.keywordQuery = keywordQuery;
    }

    public Integer getKeywordScopeId()
    {
        return keywordScopeId;
    }

    public void setKeywordScopeId( Integer keywordScopeId )
    {
        this.keywordScopeId = keywordScopeId;
    }

    public List<String> getKeywordFilterList()
    {
        return keywordFilterList;
    }

    /**
     * Stores the list reference itself; later changes the caller makes to the list show up in this
     * context.
     */
    public void setKeywordFilterList( List<String> keywordFilterList )
    {
        this.keywordFilterList = keywordFilterList;
    }

    public Integer getKeywordFilterScopeId()
    {
        return keywordFilterScopeId;
    }

    public void setKeywordFilterScopeId( Integer keywordFilterScopeId )
    {
        this.keywordFilterScopeId = keywordFilterScopeId;
    }

    public List<SearchCondition> getSearchConditionList()
    {
        return searchConditionList;
    }

    public void setSearchConditionList( List<SearchCondition> searchConditionList )
    {
        this.searchConditionList = searchConditionList;
    }

    public List<SearchCondition> getFixedConditionList()
    {
        return fixedConditionList;
    }

    /**
     * Stored by reference like searchConditionList; passing null clears it.
     */
    public void setFixedConditionList( List<SearchCondition> fixedConditionList )
    {
        this.fixedConditionList = fixedConditionList;
    }

    public TeamsNumberIdentifier getSearchConfigId()
    {
        return searchConfigId;
    }

    public void setSearchConfigId( TeamsNumberIdentifier searchConfigId )
    {
        this.searchConfigId = searchConfigId;
    }

    public String getDefaultOperator()
    {
        return defaultOperator;
    }

    public void setDefaultOperator( String defaultOperator )
    {
        this.defaultOperator = defaultOperator;
    }

    public TeamsNumberIdentifier getFacetConfigId()
    {
        return facetConfigId;
    }

    public void setFacetConfigId( TeamsNumberIdentifier facetConfigId )
    {
        this.facetConfigId = facetConfigId;
    }

    public List<FacetFieldRestriction> getFacetRestrictionList()
    {
        return facetRestrictionList;
    }

    public void setFacetRestrictionList( List<FacetFieldRestriction> facetRestrictionList )
    {
        this.facetRestrictionList = facetRestrictionList;
    }

    public String getSearchPluginId()
    {
        return searchPluginId;
    }

    public void setSearchPluginId( String searchPluginId )
    {
        this.searchPluginId = searchPluginId;
    }

    public String getCollectionFilterId()
    {
        return collectionFilterId;
    }

    public void setCollectionFilterId( String collectionFilterId )
    {
        this.collectionFilterId = collectionFilterId;
    }

    public List<String> getCollectionListFilterIdList()
    {
        return collectionListFilterIdList;
    }

    /**
     * Like the other list setters, keeps the given reference without copying.
     */
    public void setCollectionListFilterIdList( List<String> collectionListFilterIdList )
    {
        this.collectionListFilterIdList = collectionListFilterIdList;
    }

    public String getColorFilterId()
    {
        return colorFilterId;
    }

    public void setColorFilterId( String colorFilterId )
    {
        this.colorFilterId = colorFilterId;
    }

    public String getFolderFilterId()
    {
        return folderFilterId;
    }

    public void setFolderFilterId( String folderFilterId )
    {
        this.folderFilterId = folderFilterId;
    }

    public String getFolderFilterType()
    {
        return folderFilterType;
    }

    public void setFolderFilterType( String folderFilterType )
    {
        this.folderFilterType = folderFilterType;
    }

    public TeamsNumberIdentifier getSavedSearchId()
    {
        return savedSearchId;
    }

    public void setSavedSearchId( TeamsNumberIdentifier savedSearchId )
    {
        this.savedSearchId = savedSearchId;
    }

    /**
     * Boolean getters use the is prefix so they pair with their setters as bean properties.
     */
    public boolean isApplySearchFilterUserPrefs()
    {
        return applySearchFilterUserPrefs;
    }

    public void setApplySearchFilterUserPrefs( boolean applySearchFilterUserPrefs )
    {
        this.applySearchFilterUserPrefs = applySearchFilterUserPrefs;
    }

    public List<SearchSortField> getSortCriteria()
    {
        return sortCriteria;
    }

    /**
     * The parameter name differs from the field, but the getter and setter still form the
     * sortCriteria property.
     */
    public void setSortCriteria( List<SearchSortField> sortFields )
    {
        this.sortCriteria = sortFields;
    }

    public String getMultilingualLanguageCode()
    {
        return multilingualLanguageCode;
    }

    public void setMultilingualLanguageCode( String multilingualLanguageCode )
    {
        this.multilingualLanguageCode = multilingualLanguageCode;
    }

    public boolean isMergeFilters()
    {
        return mergeFilters;
    }

    public void setMergeFilters( boolean mergeFilters )
    {
        this.mergeFilters = mergeFilters;
    }

    /**
     * Returns the flag only; the code that builds the search decides what ignoring the keyword
     * query means.
     */
    public boolean isIgnoreKeywordQuery()
    {
        return ignoreKeywordQuery;
    }

    public void setIgnoreKeywordQuery( boolean ignoreKeywordQuery )
    {
        this.ignoreKeywordQuery = ignoreKeywordQuery;
    }

    public boolean isIgnoreSearchConditionList()
    {
        return ignoreSearchConditionList;
    }

    public void setIgnoreSearchConditionList( boolean ignoreSearchConditionList )
    {
        this.ignoreSearchConditionList = ignoreSearchConditionList;
    }

    public boolean isIgnoreFolderFilter()
    {
        return ignoreFolderFilter;
    }

    public void setIgnoreFolderFilter( boolean ignoreFolderFilter )
    {
        this.ignoreFolderFilter = ignoreFolderFilter;
    }

    public boolean isIgnoreCollectionFilter()
    {
        return ignoreCollectionFilter;
    }

    public void setIgnoreCollectionFilter( boolean ignoreCollectionFilter )
    {
        this.ignoreCollectionFilter = ignoreCollectionFilter;
    }

    public boolean isIgnoreCollectionListFilter()
    {
        return ignoreCollectionListFilter;
    }

    public void setIgnoreCollectionListFilter( boolean ignoreCollectionListFilter )
    {
        this.ignoreCollectionListFilter = ignoreCollectionListFilter;
    }

    public boolean isIgnoreColorFilter()
    {
        return ignoreColorFilter;
    }

    /**
     * Last of the six ignore flags; like the rest it is a plain stored value with no side effects.
     */
    public void setIgnoreColorFilter( boolean ignoreColorFilter )
    {
        this.ignoreColorFilter = ignoreColorFilter;
    }

}
