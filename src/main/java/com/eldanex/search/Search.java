/*
 * Holds everything that defines one search: ordinary and fulltext condition lists, sort fields,
 * container, collection and color filters, facet settings, refinement candidates, and saved-search
 * metadata such as owner, dates, visibility and grouping. Conditions come in through the
 * constructors, the setters or the add methods. The array getters return copies, while the list
 * getters return the live lists. A search counts as external when a plugin id is set explicitly,
 * or when its only condition is a SearchExternalIndexCondition, which setExternalIndexCondition
 * installs after emptying both condition lists. When unset, the plugin id and the default operator
 * fall back to SEARCH/SERVER preferences, and the operator is cached after its first lookup.
 */
package com.eldanex.search;

import com.eldanex.asset.AssetConstants;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.prefs.Preferences;
import com.eldanex.content.ContentInfo;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.search.colorfilter.SearchColorFilter;
import com.eldanex.search.facet.FacetConfiguration;
import com.eldanex.search.facet.FacetFieldRestriction;
import com.eldanex.user.UserIdentifier;

import io.swagger.v3.oas.annotations.Hidden;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Class that encapsulates parameters and conditions that define the context of
 * a search.
 */
@XmlRootElement(name="Search")

public class Search implements Serializable 
{
	/**
	 * Non-fulltext conditions, including the SearchExternalIndexCondition of an external search.
	 * setConditionList can store null here, and hasConditions and isExternalSearch both check for
	 * that.
	 */
	private List<SearchCondition> _conditionList = new ArrayList<SearchCondition>();

	/**
	 * Fulltext conditions are kept apart from _conditionList. The single-condition constructor
	 * routes a SearchFulltextCondition here, and clearConditions leaves this list untouched.
	 */
	private List<SearchFulltextCondition> _fulltextConditionList = new ArrayList<SearchFulltextCondition>();
	
    /**
     * Kept in the order addSortField received the fields. setSortFieldList ignores null, so this
     * list stays non-null.
     */
    private List<SearchSortField> _sortFieldList = new ArrayList<SearchSortField>();
    
    /**
     * Null means no explicit plugin. getPluginId then returns a preference default, but
     * isExternalSearch treats only a non-null value here as marking an external search.
     */
    private TeamsIdentifier	_pluginId = null;
    
    private SearchContainerFilter _containerFilter = null;

    private SearchCollectionFilter _collectionFilter = null;
    
    private SearchCollectionListFilter _collectionListFilter = null;

    private SearchColorFilter _colorFilter = null;

	// Refinement Search candidate values
	private List<SearchElementReference> _candidateFieldList = new ArrayList<SearchElementReference>();
	
	private List<SearchCondition> _fixedConditionList = new ArrayList<SearchCondition>();
	
    /**
     * Every public constructor overwrites this with a fresh list holding each CONTEXT_TYPE value
     * in declaration order. setValidSearchContextList can narrow it afterwards.
     */
    private List<SearchConstants.CONTEXT_TYPE> _validSearchContextList = new ArrayList<SearchConstants.CONTEXT_TYPE>();
    
    
    private String _multilingualLanguageCode = null;	// language code i.e. EN/FR/...

	//
	// ATTRIBUTES
	//

	private TeamsNumberIdentifier _id = null;

	private String _name = null;

	private String _description = null;

	/**
	 * Written by both setPublic and setIsPublic.
	 */
	private boolean _isPublic = false;
	
	private boolean _isFavorite = false;
		
	private boolean _isInternal = false;

	private boolean _keywordSearchAllowed = false;

	private UserIdentifier _createUserId = null;
		
	private UserIdentifier _updateUserId = null;

	private Date _createDate = null;
	 
	private Date _updateDate = null;
	
	private Long _lockingSessionId = null;

	private TeamsIdentifier _legacyModelId = null;

	/**
	 * Stays the expert creation type unless setCreationType changes it.
	 */
	private TeamsIdentifier _creationType = SearchConstants.SEARCH_CREATION_TYPE_EXPERT;
	

	/**
	 * Null means not yet resolved: getDefaultOperator fills it from preferences on first read.
	 * setDefaultOperator admits only null, "and" or "or", in lower case.
	 */
	private String _defaultOperator = null;		// and or or
	
	private AssetConstants.GroupingAttribute _groupBy = null;
	
	private Set<TeamsNumberIdentifier> userGroupIds = new HashSet<TeamsNumberIdentifier>();
	
	private AssetIdentifier thumbnailAssetId = null;
	
	private ContentInfo thumbnailInfo = null;
	// facet information
	private FacetConfiguration _facetConfiguration = null;
	
	private List<FacetFieldRestriction> _facetFieldRestrictionList = new ArrayList<FacetFieldRestriction>();
	
	private TeamsNumberIdentifier _facetConfigId = null;
	
	private boolean _typeCountsRequested = false; 	// search Result will return counts per asset type.
	
	private boolean _applySearchFilterUserPrefs	= false;	
	 
	private String _contextNotes = null;
	
	
	/**
	 * Starts with no conditions, and every search context is valid.
	 */
	public Search()
	{
		List<SearchConstants.CONTEXT_TYPE> allSearchContextList = new ArrayList<SearchConstants.CONTEXT_TYPE>();
		// values() yields the constants in declaration order, so the valid-context list mirrors
		// the enum one for one.
		for (SearchConstants.CONTEXT_TYPE context : SearchConstants.CONTEXT_TYPE.values())
		{
			allSearchContextList.add(context);
		}
		_validSearchContextList = allSearchContextList;		
	}

	/**
	 * Copies the array elements in order. A null array leaves _conditionList as the empty list
	 * from its initializer. Fulltext conditions in the array stay in _conditionList, unlike in the
	 * single-condition constructor.
	 */
	public Search(final SearchCondition[] conditions)
	{
		if (conditions != null)
		{
			_conditionList = new ArrayList<SearchCondition>(conditions.length);

			for (int i=0; i<conditions.length; i++)
			{
				_conditionList.add(conditions[i]);
			}
				
		}
		
		List<SearchConstants.CONTEXT_TYPE> allSearchContextList = new ArrayList<SearchConstants.CONTEXT_TYPE>();
		for (SearchConstants.CONTEXT_TYPE context : SearchConstants.CONTEXT_TYPE.values())
		{
			allSearchContextList.add(context);
		}
		_validSearchContextList = allSearchContextList;		
		
	}

    /**
     * The list must be non-null because it is iterated directly, whereas addConditions(List)
     * checks for null and throws IllegalArgumentException. Elements are copied into this search's
     * own list, so later changes to the caller's list do not reach it.
     */
    public Search(final List<SearchCondition> conditionList) throws IllegalArgumentException
    {
		for (final SearchCondition condition : conditionList)
		{
			_conditionList.add(condition);
		}
		
		List<SearchConstants.CONTEXT_TYPE> allSearchContextList = new ArrayList<SearchConstants.CONTEXT_TYPE>();
		for (SearchConstants.CONTEXT_TYPE context : SearchConstants.CONTEXT_TYPE.values())
		{
			allSearchContextList.add(context);
		}
		_validSearchContextList = allSearchContextList;		 
    }

	/**
	 * Sorts one condition by its runtime type: a SearchFulltextCondition goes to the fulltext
	 * list, and anything else, null included, goes to _conditionList. So new
	 * Search((SearchCondition) null) reports hasConditions() as true.
	 */
	public Search(final SearchCondition conditions)
	{
		if (conditions instanceof SearchFulltextCondition)
		{
			_fulltextConditionList.add((SearchFulltextCondition)conditions);
		}
		else
		{
			_conditionList.add(conditions);
		}
		
		List<SearchConstants.CONTEXT_TYPE> allSearchContextList = new ArrayList<SearchConstants.CONTEXT_TYPE>();
		for (SearchConstants.CONTEXT_TYPE context : SearchConstants.CONTEXT_TYPE.values())
		{
			allSearchContextList.add(context);
		}
		_validSearchContextList = allSearchContextList;		
		
	}
	
	/**
	 * Replaces the conditions rather than appending. A null array keeps the current conditions
	 * instead of clearing them.
	 */
	public void setConditions(final SearchCondition[] conditions)
	{
		if (conditions != null)
		{		
			_conditionList = new ArrayList<SearchCondition>(conditions.length);

			for (int i=0; i<conditions.length; i++)
			{
				_conditionList.add(conditions[i]);
			}
		}
	}
	
	/**
	 * Same replace-or-keep rule as setConditions, applied to the fulltext list.
	 */
	public void setFulltextConditions(final SearchFulltextCondition[] ftConditions)
	{
		if (ftConditions != null)
		{		
			_fulltextConditionList = new ArrayList<SearchFulltextCondition>(ftConditions.length);

			for (int i=0; i<ftConditions.length; i++)
			{
				_fulltextConditionList.add(ftConditions[i]);
			}
		}		
	}	

	@XmlTransient
	@Hidden
	public SearchFulltextCondition[] getFulltextConditions()
	{
		return _fulltextConditionList.toArray(new SearchFulltextCondition[0]);
	}

	/**
	 * A copy of the sort fields in insertion order.
	 */
	@XmlTransient
	@Hidden
	public SearchSortField[] getSortFields()
	{
		return _sortFieldList.toArray(new SearchSortField[0]);
	}

	public void clearFulltextConditions()
	{
		_fulltextConditionList.clear();
	}

	
	@XmlTransient
	@Hidden
	public SearchCondition[] getConditions()
	{
		return _conditionList.toArray(new SearchCondition[0]);
	}

	public TeamsNumberIdentifier getId()
	{
		return _id;
	}

	public void setId(final TeamsNumberIdentifier searchId)
	{
		_id = searchId;
	}

	public String getName()
	{
		return _name;
	}

	public void setName(final String name)
	{
		_name = name;
	}

	public String getDescription()
	{
		return _description;
	}

	public void setDescription(final String description)
	{
		_description = description;
	}

	public boolean isPublic()
	{
		return _isPublic;
	}

	/**
	 * Same effect as setIsPublic; both names write _isPublic.
	 */
	public void setPublic(final boolean isPublic)
	{
		_isPublic = isPublic;
	}
	
	public void setIsPublic(final boolean isPublic)
	{
		_isPublic = isPublic;
	}

	public boolean isFavorite()
	{
		return _isFavorite;
	}

	public void setFavorite(final boolean isFavorite)
	{
		_isFavorite = isFavorite;
	}
	
	public UserIdentifier getCreateUserId()
	{
		return _createUserId;
	}

	public void setCreateUserId(UserIdentifier createUserId)
	{
		_createUserId = createUserId;
	}

	public UserIdentifier getUpdateUserId()
	{
		return _updateUserId;
	}

	public void setUpdateUserId(UserIdentifier updateUserId)
	{
		_updateUserId = updateUserId;
	}

	public Date getCreateDate()
	{
		return _createDate;
	}

	public void setCreateDate(final Date createDate)
	{
		_createDate = createDate;
	}
	
	public Date getUpdateDate()
	{
		return _updateDate;
	}

	public void setUpdateDate(final Date updateDate)
	{
		_updateDate = updateDate;
	}
	
	
	@XmlTransient
	@Hidden
	public Long getLockingSessionId() {
		return _lockingSessionId;
	}

	public void setLockingSessionId(Long lockingSessionId) {
		this._lockingSessionId = lockingSessionId;
	}

	@XmlTransient
	@Hidden
	public TeamsIdentifier getCreationType() {
		return _creationType;
	}

	public void setCreationType(TeamsIdentifier creatorType) {
		this._creationType = creatorType;
	}
	
	/**
	 * Makes the external condition the sole condition. Both lists are emptied first, so
	 * _conditionList ends with exactly one element, which is what isExternalSearch and
	 * getExternalIndexCondition test for. Sort fields, filters and the plugin id are left as they
	 * are.
	 */
	public void setExternalIndexCondition(final SearchExternalIndexCondition externalIndexCondition) 
	{
		clearConditions();
		clearFulltextConditions();
		_conditionList.add(externalIndexCondition);
	}
	
	/**
	 * Returns null unless isExternalSearch holds and the first condition is a
	 * SearchExternalIndexCondition. For example, with a plugin id set and one condition of another
	 * type, isExternalSearch is true but the instanceof test fails, so null is returned.
	 */
	@XmlTransient
	@Hidden
	public SearchExternalIndexCondition getExternalIndexCondition() 
	{
		SearchExternalIndexCondition externalIndexcondition = null;
		
		// the external index condition is the one and only condition
		if (isExternalSearch() && _conditionList != null && !_conditionList.isEmpty()
				&& _conditionList.get(0) instanceof SearchExternalIndexCondition) {
			externalIndexcondition = (SearchExternalIndexCondition) _conditionList.get(0);
		}
		return externalIndexcondition;
	}
	
	/**
	 * Returns a boolean that determines whether or not any conditions have been added.
	 * Handles null condition lists
	 */
	public boolean hasConditions()
	{
		// Looks at both lists. For example, a search holding a single fulltext condition and no
		// other conditions returns true.
		return (_conditionList != null && _conditionList.size() > 0) || (_fulltextConditionList != null && _fulltextConditionList.size() > 0);
	}
	
	
    public void addSortField(SearchSortField sortField) 
    {
        _sortFieldList.add(sortField);
    }

    public void clearSortFields() 
    {
    	_sortFieldList.clear();
    }

	/**
	 * Clears only the non-fulltext list; call clearFulltextConditions as well to empty both, as
	 * setExternalIndexCondition does.
	 */
	public void clearConditions()
	{
		_conditionList.clear();
	}

    public boolean hasSortFields() 
    {
    	return !_sortFieldList.isEmpty();
    }

    public TeamsIdentifier getLegacyModelId() {
    	return _legacyModelId;
    }

    public void setLegacyModelId(TeamsIdentifier legacyModelId) {
    	this._legacyModelId = legacyModelId;
    }

	/**
	 * Because && binds tighter than ||, this is true when a plugin id is set, or when the
	 * condition list holds exactly one element that is a SearchExternalIndexCondition. Two such
	 * conditions give false. It reads _pluginId directly, so the preference default from
	 * getPluginId does not make a search external.
	 */
	@XmlTransient
	@Hidden
    public boolean isExternalSearch()
    {
    	return 
    		_pluginId	!= null ||
    		_conditionList != null && _conditionList.size() == 1 &&
   			_conditionList.get(0) instanceof SearchExternalIndexCondition;
     		
    }

	
	public void addCondition(final SearchCondition condition)
	{
		_conditionList.add(condition);
	}
	
	/**
	 * Appends each element through addCondition. Null elements are added as they are; only a null
	 * array is rejected.
	 */
	public void addConditions(final SearchCondition [] conditions)
	{
		if (conditions == null)
		{
			throw new IllegalArgumentException("Search Error:  conditions argument cannot be null");
		}
		
		for (int i=0; i<conditions.length; i++)
		{
			addCondition(conditions[i]);
		}
	}	
	
	public void addFulltextCondition(final SearchFulltextCondition ftCondition)
	{
		_fulltextConditionList.add(ftCondition);
	}
	
	/**
	 * Appends in array order. Only a null array is rejected; null elements go in unchanged.
	 */
	public void addFulltextConditions(final SearchFulltextCondition [] ftConditions)
	{
		if (ftConditions == null)
		{
			throw new IllegalArgumentException("Search Error:  fulltextConditionList argument cannot be null");
		}
		
		for (int i=0; i<ftConditions.length; i++)
		{
			addFulltextCondition(ftConditions[i]);
		}
	}		

	/**
	 * Appends to the existing conditions, unlike setConditionList, which replaces the list.
	 */
	public void addConditions(final List<SearchCondition> conditionList) throws IllegalArgumentException
	{
		if (conditionList == null)
			throw new IllegalArgumentException("Search Error:  conditionList argument cannot be null");
		
		for (final SearchCondition condition : conditionList)
		{
			addCondition(condition);
		}
	}
	
	public void addFulltextConditions(final List<SearchFulltextCondition> fulltextConditionList) throws IllegalArgumentException
	{
		if (fulltextConditionList == null)
			throw new IllegalArgumentException("Search Error:  fulltextConditionList argument cannot be null");
		
		_fulltextConditionList.addAll(fulltextConditionList);
	}
	
	/**
	 * Returns the live list, so changes made through it change this search, unlike getConditions,
	 * which copies.
	 */
	public List<SearchCondition> getConditionList()
	{
		return _conditionList;
	}

	/**
	 * Stores the caller's list itself, null included; no copy is made, so later changes by the
	 * caller show up here.
	 */
	public void setConditionList(final List<SearchCondition> conditionList)
	{
		_conditionList = conditionList;
	}

	public List<SearchFulltextCondition> getFulltextConditionList()
	{
		return _fulltextConditionList;
	}

	public void setFulltextConditionList(final List<SearchFulltextCondition> fulltextConditionList)
	{
		_fulltextConditionList = fulltextConditionList;
	}
	
    public List<SearchSortField> getSortFieldList() 
    {
        return _sortFieldList;
    }

    /**
     * A null argument is ignored, so addSortField and hasSortFields keep working on the current
     * list.
     */
    public void setSortFieldList(List<SearchSortField> sortFieldList) 
    {
        if(sortFieldList != null)
        {
            _sortFieldList = sortFieldList;
        }
    }

    public SearchContainerFilter getContainerFilter() 
    {
        return this._containerFilter;
    }

    public void setContainerFilter(SearchContainerFilter containerFilter) 
    {
        this._containerFilter = containerFilter;
    }
    public SearchCollectionFilter getCollectionFilter()
    {
    	return this._collectionFilter;
    }
    
    public void setCollectionFilter(SearchCollectionFilter collectionFilter)
    {
    	this._collectionFilter = collectionFilter;
    	
    }
    
    public SearchCollectionListFilter getCollectionListFilter()
    {
    	return this._collectionListFilter;
    }
    
    public void setCollectionListFilter(SearchCollectionListFilter collectionListFilter)
    {
    	this._collectionListFilter = collectionListFilter;
    }
    
    public SearchColorFilter getColorFilter()
    {
    	return this._colorFilter;
    }
    
    public void setColorFilter(SearchColorFilter colorFilter)
    {
    	this._colorFilter = colorFilter;    	
    }
    
    /**
     * With no plugin set, builds a new TeamsIdentifier from the SEARCH/SERVER
     * DEFAULT_SEARCH_PLUGIN_ID preference on each call without storing it. _pluginId therefore
     * stays null.
     */
    public TeamsIdentifier getPluginId()
    {
    	if(_pluginId == null)
		{
			return new TeamsIdentifier(Preferences.getPreference("SEARCH", "SERVER", "DEFAULT_SEARCH_PLUGIN_ID"));
		}
    	return this._pluginId;
    }

    public void setPluginId(final TeamsIdentifier pluginId)
    {
    	this._pluginId = pluginId;
    }

	public List<SearchElementReference> getCandidateFieldList() {
		return _candidateFieldList;
	}

	public void setCandidateFieldList(List<SearchElementReference> candidateFieldList) {
		this._candidateFieldList = candidateFieldList;
	}

	public List<SearchCondition> getFixedConditionList() {
		return _fixedConditionList;
	}

	public void setFixedConditionList(List<SearchCondition> fixedConditionList) {
		this._fixedConditionList = fixedConditionList;
	}

	/**
	 * The check is case-sensitive: null, "and" and "or" are accepted, while "AND" or "not" throw
	 * IllegalArgumentException. Setting null makes the next getDefaultOperator read the preference
	 * again.
	 */
	public void setDefaultOperator(String defaultOperator) 
	{
		if (defaultOperator == null || defaultOperator.equals("and") || defaultOperator.equals("or"))
		{
			this._defaultOperator = defaultOperator;
		}
		else
		{
			throw new IllegalArgumentException("invalid relational operator = " + defaultOperator);
		}
	}

	/**
	 * Resolves lazily and caches the lower-case result in _defaultOperator. A preference of "OR"
	 * yields "or", and a missing or unrecognised value such as "xor" falls back to "and". Later
	 * preference changes are not seen until the field is reset to null.
	 */
	public String getDefaultOperator()
	{
		if (this._defaultOperator == null)
		{
			String defaultDefaultOperator = Preferences.getPreference("SEARCH", "SERVER", "DEFAULT_OPERATOR", true);
			// The literal is the receiver, so a null preference value fails both tests and ends in
			// the "and" branch.
			if ("and".equalsIgnoreCase(defaultDefaultOperator))
			{
				this._defaultOperator = "and";
			}
			else if ("or".equalsIgnoreCase(defaultDefaultOperator))
			{
				this._defaultOperator = "or";
			}
			else
			{
				this._defaultOperator = "and";
			}
		}
		return this._defaultOperator;
	}	

	public boolean isKeywordSearchAllowed() 
	{
		return _keywordSearchAllowed;
	}

	public void setKeywordSearchAllowed(boolean keywordSearchAllowed) 
	{
		this._keywordSearchAllowed = keywordSearchAllowed;
	}

	public void setIsInternal(boolean isInternal) 
	{
		this._isInternal = isInternal;
	}
	
	public boolean getIsInternal() 
	{
		return _isInternal;
	}
	
	/**
	 * Returns the live list, so edits through it change this search's valid contexts.
	 */
	public List<SearchConstants.CONTEXT_TYPE> getValidSearchContextList() {
		return _validSearchContextList;
	}
	
	public void setValidSearchContextList(
			List<SearchConstants.CONTEXT_TYPE> validSearchContextList) {
		this._validSearchContextList = validSearchContextList;
	}	
	
	/**
	 * Builds the same all-contexts list the constructors build and replaces the current one,
	 * undoing any narrowing made through setValidSearchContextList.
	 */
	private void setAllSearchContextsValid()
	{
		List<SearchConstants.CONTEXT_TYPE> allSearchContextList = new ArrayList<SearchConstants.CONTEXT_TYPE>();
		for (SearchConstants.CONTEXT_TYPE context : SearchConstants.CONTEXT_TYPE.values())
		{
			allSearchContextList.add(context);
		}
		_validSearchContextList = allSearchContextList;
	}	

	public FacetConfiguration getFacetConfiguration() {
		return _facetConfiguration;
	}

	public void setFacetConfiguration(FacetConfiguration facetConfiguration) {
		this._facetConfiguration = facetConfiguration;
	}

	/**
	 * Returns the live list; setFacetFieldRestrictionList stores the caller's list without
	 * copying.
	 */
	public List<FacetFieldRestriction> getFacetFieldRestrictionList() {
		return _facetFieldRestrictionList;
	}

	public void setFacetFieldRestrictionList(
			List<FacetFieldRestriction> facetFieldRestrictionList) {
		this._facetFieldRestrictionList = facetFieldRestrictionList;
	}

	public TeamsNumberIdentifier getFacetConfigId() {
		return _facetConfigId;
	}

	public void setFacetConfigId(TeamsNumberIdentifier _facetConfiid) {
		this._facetConfigId = _facetConfiid;
	}

	public boolean isTypeCountsRequested() {
		return _typeCountsRequested;
	}

	public void setTypeCountsRequested(boolean typeCountsRequested) {
		this._typeCountsRequested = typeCountsRequested;
	}

	public boolean isApplySearchFilterUserPrefs() {
		return _applySearchFilterUserPrefs;
	}

	public void setApplySearchFilterUserPrefs(boolean applySearchFiltersUserPrefs) {
		this._applySearchFilterUserPrefs = applySearchFiltersUserPrefs;
	}

	public AssetConstants.GroupingAttribute getGroupBy() {
		return _groupBy;
	}
	
	public void setGroupBy(AssetConstants.GroupingAttribute _groupBy) {
		this._groupBy = _groupBy;
	}
	
	public String getMultilingualLanguageCode() {
		return _multilingualLanguageCode;
	}

	public void setMultilingualLanguageCode( String multilingualLanguageCode) {
		this._multilingualLanguageCode = multilingualLanguageCode;
	}

	public Set<TeamsNumberIdentifier> getUserGroupIds() {
		return userGroupIds;
	}

	public void setUserGroupIds(Set<TeamsNumberIdentifier> userGroupIds) {
		this.userGroupIds = userGroupIds;
	}

	public AssetIdentifier getThumbnailAssetId() {
		return thumbnailAssetId;
	}

	public void setThumbnailAssetId(AssetIdentifier assetId) {
		this.thumbnailAssetId = assetId;
	}

	public ContentInfo getThumbnailInfo() {
		return thumbnailInfo;
	}

	public void setThumbnailInfo(ContentInfo thumbnail) {
		this.thumbnailInfo = thumbnail;
	}
	
	public String getContextNotes()
	{
		return _contextNotes;
	}
	
	public void setContextNotes(final String contextNotes)
	{
		_contextNotes = contextNotes;
	}
}
