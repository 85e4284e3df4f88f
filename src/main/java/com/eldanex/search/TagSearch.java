/*
 * Collects the parts of a tag search: a list of conditions, a list of sort fields, a plugin
 * identifier, a search configuration identifier, a default operator and free-text context notes.
 * Conditions and sort fields can be added one at a time, appended in bulk, cleared or replaced as
 * a whole. getPluginId and getDefaultOperator supply defaults when nothing is set: the plugin
 * falls back to a constant on every call, while the operator is resolved once from a server
 * preference and then cached.
 */
package com.eldanex.search;

import com.eldanex.common.prefs.Preferences;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Describes all of the conditions to be used in a search of tags
 * 
 *
 */
@XmlRootElement(name = "TagSearch")
public class TagSearch implements Serializable {

	private static final long serialVersionUID = 1L;

    private List<TagSearchCondition> _tagSearchConditionList = new ArrayList<TagSearchCondition>();
    private List<TagSearchSortField> _sortFieldList = new ArrayList<TagSearchSortField>();
    private TeamsIdentifier _pluginId = null;
    private TeamsNumberIdentifier _searchConfigId = null;
    private String _defaultOperator = null;
    private String _contextNotes = null;


    /**
	 * Returns true if this search contains conditions, false otherwise.
	 */
	public boolean hasConditions() {
		// Checks for null because setTagSearchConditionList stores null as is; an empty list also
		// yields false.
		return (_tagSearchConditionList != null && _tagSearchConditionList.size() > 0) ? true : false;
	}


    public void clearTagSearchConditions() {
        _tagSearchConditionList.clear();
	}

    public void addTagSearchCondition(TagSearchCondition tagSearchCondition) {
        // Both clear and add work on the stored list in place, so a list handed to
        // setTagSearchConditionList is changed as well.
        _tagSearchConditionList.add(tagSearchCondition);
	}

	/**
     * Appends tagSearchConditionList at the end of the original tagSearchConditionList.
	 * 
     * @param tagSearchConditionList The tagSearchConditionList to be appended
	 */
    public void addTagSearchConditions(List<TagSearchCondition> tagSearchConditionList) throws IllegalArgumentException {
        // Null is rejected explicitly, while an empty list is accepted and adds nothing.
        if (tagSearchConditionList == null) {
            throw new IllegalArgumentException("Search Error:  tagSearchConditionList argument cannot be null");
		} else {
            _tagSearchConditionList.addAll(tagSearchConditionList);
		}
	}


    public List<TagSearchCondition> getTagSearchConditionList() {
        return _tagSearchConditionList;
	}

    /**
     * The given list is kept by reference, and null is stored as is, which hasConditions reports
     * as no conditions.
     */
    public void setTagSearchConditionList(List<TagSearchCondition> tagSearchConditionList) {
        this._tagSearchConditionList = tagSearchConditionList;
	}


    public void addSortField(TagSearchSortField sortField) {
        _sortFieldList.add(sortField);
	}

    public void clearSortFields() {
        _sortFieldList.clear();
	}

	/**
	 * Returns true if this search object contains 1 or more sort fields.
	 */
	public boolean hasSortFields() {
        // Needs no null check, because the field starts as an empty list and setSortFieldList
        // ignores null.
        return !_sortFieldList.isEmpty();
	}

    public List<TagSearchSortField> getSortFieldList() {
        return _sortFieldList;
	}

    public void setSortFieldList(List<TagSearchSortField> sortFieldList) {
        // A null argument keeps the current list, unlike setTagSearchConditionList.
        if (sortFieldList != null) {
            this._sortFieldList = sortFieldList;
		}
	}

    public TeamsIdentifier getPluginId() {
        // The fallback is returned but not stored, so _pluginId stays null and later calls keep
        // returning the constant.
        if (_pluginId == null) {
            return SearchConstants.SOLR_TAG_SEARCH_PLUGIN_ID;
        }
        return _pluginId;
    }

    public void setPluginId(TeamsIdentifier pluginId) {
        this._pluginId = pluginId;
	}

    public TeamsNumberIdentifier getSearchConfigId() {
        return _searchConfigId;
    }

    public void setSearchConfigId(TeamsNumberIdentifier searchConfigId) {
        this._searchConfigId = searchConfigId;
    }

    public void setDefaultOperator(String defaultOperator) {
        // Only lowercase "and" or "or" pass. Null is also allowed and clears the operator, so the
        // next getDefaultOperator call resolves it again from the preference.
        if (defaultOperator == null || defaultOperator.equals("and") || defaultOperator.equals("or")) {
            this._defaultOperator = defaultOperator;
        } else {
            throw new IllegalArgumentException("invalid relational operator = " + defaultOperator);
        }
    }

    /**
     * Returns the default operator, falling back to the server preference and then to "and".
     */
    public String getDefaultOperator() {
        if (_defaultOperator == null) {

            // The preference is compared ignoring case, so "OR" gives "or", and any other value,
            // including null, gives "and". The result is written to the field, so the preference
            // is read only once until setDefaultOperator(null) clears it.
            String defaultDefaultOperator = Preferences.getPreference("SEARCH", "SERVER", "DEFAULT_OPERATOR", true);
            if ("and".equalsIgnoreCase(defaultDefaultOperator)) {
                _defaultOperator = "and";
            } else if ("or".equalsIgnoreCase(defaultDefaultOperator)) {
                _defaultOperator = "or";
            } else {
                _defaultOperator = "and";
            }
		}

        return _defaultOperator;
	}

    public String getContextNotes() {
        return _contextNotes;
	}

    public void setContextNotes(String contextNotes) {
        this._contextNotes = contextNotes;
    }
}
