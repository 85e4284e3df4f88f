/*
 * Describes a saved search configuration: its id, name, description, the user groups it applies
 * to, a facet configuration id, extra scope strings and the Search it wraps. The constructor and
 * setSearch keep _search non-null, and getSearch resets that search's default operator each time
 * it returns it.
 */
package com.eldanex.search;

import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchConfiguration implements Serializable
{
	//
	// ATTRIBUTES
	//

	private TeamsNumberIdentifier _id = null;

	private String _name = null;

	private String _description = null;

	private List<TeamsNumberIdentifier> _userGroupIdList = new ArrayList<TeamsNumberIdentifier>();

	/**
	 * Never null: it is created in the constructor, and setSearch refuses null.
	 */
	private Search _search = null;

	private boolean _isCustomConfig= false;
	
	private TeamsNumberIdentifier _facetConfigurationId = null;
	
	private List<String> _enhancedScopes = new ArrayList<String>();

	
	public SearchConfiguration()
	{
		_search = new Search();
	}

	public TeamsNumberIdentifier getId()
	{
		return _id;
	}

	public void setId(final TeamsNumberIdentifier configId)
	{
		_id = configId;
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

	/**
	 * Returns the live list; setUserGroupIdList stores the caller's list without copying.
	 */
	public List<TeamsNumberIdentifier> getUserGroupIdList()
	{
		return _userGroupIdList;
	}

	public void setUserGroupIdList(final List<TeamsNumberIdentifier> userGroupIdList)
	{
		_userGroupIdList = userGroupIdList;
	}

	/**
	 * Clearing the operator discards any value cached by Search.getDefaultOperator, so the next
	 * read takes the current preference again. An operator set explicitly on the search is
	 * discarded the same way. The shared Search object itself is changed, not a copy.
	 */
	public Search getSearch()
	{
		_search.setDefaultOperator(null);		// used to remove the default operator added to a search
		return _search;
	}

	public void setSearch(final Search search) throws IllegalArgumentException
	{
		if (search == null)
		{
			throw new IllegalArgumentException("SearchConfiguration Error:  search argument cannot be null");
		}
		_search = search;
	}
	
	public boolean getIsCustomConfig() 
    {			
		return _isCustomConfig;
    }
	
	public void setIsCustomConfig(boolean isCustomConfig) 
	{
		this._isCustomConfig = isCustomConfig;
	}

	public TeamsNumberIdentifier getFacetConfigurationId() {
		return _facetConfigurationId;
	}

	public void setFacetConfigurationId(
			TeamsNumberIdentifier facetConfigurationId) {
		this._facetConfigurationId = facetConfigurationId;
	}

	public List<String> getEnhancedScopes() {
		return _enhancedScopes;
	}

	public void setEnhancedScopes(List<String> enhancedScopes) {
		this._enhancedScopes = enhancedScopes;
	}	
	

}
