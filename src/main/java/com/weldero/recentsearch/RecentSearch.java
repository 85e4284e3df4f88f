package com.weldero.recentsearch;

import com.eldanex.common.prefs.Preferences;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.search.SearchCollectionListFilter;
import com.eldanex.search.SearchCondition;
import com.eldanex.search.SearchContainerFilter;
import com.eldanex.search.SearchFulltextCondition;
import com.eldanex.search.SearchSortField;
import com.eldanex.user.UserIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Serializable so instances can travel as parameters and results of the session bean methods. The
 * root element name fixes the XML form of this class.
 */
@XmlRootElement(name="RecentSearch")
public class RecentSearch implements Serializable {
	
	
	private TeamsNumberIdentifier _id = null;
	private TeamsNumberIdentifier _savedSearchId = null; 
	private String _searchTerm = null;  
	private String _searchType = null; 
	private TeamsNumberIdentifier _searchConfigId = null; 
	private TeamsNumberIdentifier _scopeId = null;  
	private Date _accessDate = null;
	private UserIdentifier _userId = null; 
	
	private String _defaultOperator = null;
	private String _multilingualLanguageCode = null;
	
    /**
     * List fields start empty rather than null. The condition and fulltext setters still accept
     * null, so readers of those two lists must null-check.
     */
    private List<SearchCondition> _conditionList = new ArrayList<SearchCondition>();
    private List<SearchSortField> _sortFieldList = new ArrayList<SearchSortField>();
    
    private SearchContainerFilter _containerFilter = null;
    private SearchCollectionListFilter _collectionListFilter = null;
    private List<SearchFulltextCondition> _fulltextConditionList= new ArrayList<SearchFulltextCondition>();
    
	public TeamsNumberIdentifier getId() {
		return _id; 
	}
	
	public void setId(TeamsNumberIdentifier _id) {
		this._id = _id; 
	}
	
	public TeamsNumberIdentifier getSavedSearchId() {
		return _savedSearchId; 
	}
	
	public void setSavedSearchId(TeamsNumberIdentifier _savedSearchId) {
		this._savedSearchId = _savedSearchId; 
	}
	
	public String getSearchTerm() {
		return _searchTerm; 
	}
	
	public void setSearchTerm(String _searchTerm) {
		this._searchTerm = _searchTerm; 
	}
	
	public String getSearchType() {
		return _searchType;
	}
	
	public void setSearchType(String _searchType) {
		this._searchType = _searchType; 
	}
	
	public TeamsNumberIdentifier getSearchConfigId() {
		return _searchConfigId;
	}
	
	public void setSearchConfigId(TeamsNumberIdentifier _searchConfigId){
		this._searchConfigId = _searchConfigId; 
	}
	
	public TeamsNumberIdentifier getScopeId() {
		return _scopeId; 
	}
	
	public void setScopeId(TeamsNumberIdentifier _scopeId) {
		this._scopeId = _scopeId; 
	}
	
	public Date getAccessDate() {
		return _accessDate; 
	}
	
	public void setAccessDate(Date accessDate) {
		this._accessDate = accessDate; 
	}
	
	
	public UserIdentifier getUserId() {
		return _userId; 
	}
	
	public void setUserId(UserIdentifier _userId) {
		this._userId = _userId; 
	}
	
	
    /**
     * Get the default relational operator to relate conditions together. 
     * 
     * @return default relation operator
     */
    public String getDefaultOperator()
    {
    	
    	// Resolved lazily from the SEARCH/SERVER/DEFAULT_OPERATOR preference and cached in the
    	// field. Later preference changes do not reach this instance until the operator is set
    	// back to null.
    	if( _defaultOperator == null ) {
            String defaultDefaultOperator = Preferences.getPreference( "SEARCH", "SERVER", "DEFAULT_OPERATOR", true );
            // The preference match ignores case, but the stored value is always lowercase, so it
            // passes the exact check in setDefaultOperator.
            if( "and".equalsIgnoreCase( defaultDefaultOperator ) ) {
                _defaultOperator  = "and";
            } else if( "or".equalsIgnoreCase( defaultDefaultOperator ) ) {
                _defaultOperator  = "or";
            } else {
                // A missing or unrecognised preference falls back to "and".
                _defaultOperator  = "and";
            }
        }
        return( _defaultOperator );
    	
        
    }


    /**
     * Set the default relational operator to relate conditions together.
     * 
     * @param operator default relation operator
     */
    public void setDefaultOperator( String operator )
    {
        // Only exact lowercase "and" or "or" is accepted, so "AND" throws even though the getter
        // accepts it from preferences. Null clears the value, and the next get re-reads the
        // preference.
        if( (operator != null) && (!operator.equals( "and" )) &&
            (!operator.equals( "or" )) )
        {
            throw new IllegalArgumentException( "invalid relational operator = " + operator );
        }
        _defaultOperator = operator;
    }

    /**
     * Get the multi-lingual language code.
     * 
     * @return multi-lingual language code
     */
    public String getMultilingualLanguageCode()
    {
        return( _multilingualLanguageCode );
    }

    /**
     * Set the multi-lingual language code.
     * 
     * @param code multi-lingual language code
     */
    public void setMultilingualLanguageCode( String code )
    {
        _multilingualLanguageCode = code;
    }

    /**
     * Get the list of search conditions.
     * 
     * @return list of search conditions
     */
    public List<SearchCondition> getConditionList()
    {
        // Returns the live list, so changes made by the caller alter this search.
        return( _conditionList );
    }

    /**
     * Set the list of search conditions.
     * 
     * @param conditionList list of search conditions
     */
    public void setConditionList( List<SearchCondition> conditionList )
    {
        // Null is stored as given. hasConditions treats a null list as empty.
        _conditionList = conditionList;
    }

    /**
     * Return the list of sort field objects.
     * 
     * @return list of sort field objects
     */
    public List<SearchSortField> getSortFieldList()
    {
        return( _sortFieldList );
    }

    /**
     * Set the list of sort field objects. A null list is ignored.
     * 
     * @param sortFieldList list of sort field objects
     */
    public void setSortFieldList( List<SearchSortField> sortFieldList )
    {
        // Ignoring null keeps the sort list non-null, because it starts as an empty list and this
        // is its only setter.
        if(sortFieldList != null)
        {
            _sortFieldList = sortFieldList;
        }
    }

    /**
     * Get the container filter
     * 
     * @return container filter
     */
    public SearchContainerFilter getContainerFilter()
    {
        return( _containerFilter );
    }

    /**
     * Set the container filter
     * 
     * @param containerFilter container filter
     */
    public void setContainerFilter(SearchContainerFilter containerFilter)
    {
        _containerFilter = containerFilter;
    }
    
    /**
     * Get the collection list filter
     * 
     * @return collection list filter
     */
    public SearchCollectionListFilter getCollectionListFilter()
    {
        return( _collectionListFilter );
    }

    /**
     * Set the collection list filter
     * 
     * @param collectionListFilter collection list filter
     */
    public void setCollectionListFilter(SearchCollectionListFilter collectionListFilter)
    {
        _collectionListFilter = collectionListFilter;
    }    

    /**
     * Add a fulltext condition to the search
     * 
     * @param ftCondition fulltext condition object
     */
    public void addFulltextCondition( SearchFulltextCondition ftCondition )
    {
        // Requires a non-null list. After setFulltextConditionList(null) this throws
        // NullPointerException.
        _fulltextConditionList.add( ftCondition );
    }

    /**
     * Get the list of fulltext conditions.
     */
    public List<SearchFulltextCondition> getFulltextConditionList()
    {
        return( _fulltextConditionList );
    }

    public void setFulltextConditionList( List<SearchFulltextCondition> fulltextConditionList )
    {
        _fulltextConditionList = fulltextConditionList;
    }
    
    
    
    
    /**
     * Return whether or not this search object has any conditions defined
     *
     * @return true if some conditions are defined
     */
    public boolean hasConditions()
    {
        // Only condition and fulltext entries count. A search with just a term, sort fields or
        // filters returns false. A null list counts as empty.
        boolean hasConditions = ((_conditionList != null && _conditionList.size() > 0) ||
                (_fulltextConditionList != null && _fulltextConditionList.size() > 0));
        return( hasConditions );
    }	
	

}
