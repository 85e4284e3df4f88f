/*
 * Holds one collection search request as a mutable, serializable bean marked as an XML root
 * element: a list of conditions, a list of sort fields, optional filters, a plugin identifier, a
 * default operator and free-text context notes. Callers build it by adding conditions and sort
 * fields one at a time or by replacing whole lists through the setters. When the plugin identifier
 * or default operator is unset, the first get fills it from server preferences and caches it, so a
 * later preference change does not reach an existing instance.
 */
package com.eldanex.search;

import com.eldanex.common.prefs.Preferences;
import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Encapsulates a collection search request: its conditions, sort fields,
 * filters, search plugin and default operator.
 */
@XmlRootElement(name="CollectionSearch")
public class CollectionSearch implements Serializable
{
    private static final long   serialVersionUID  = 1L;

    // search contents
    private List<CollectionSearchCondition> _collectionSearchConditionList = new ArrayList<CollectionSearchCondition>();
    /**
     * Never null: it starts empty and setSortFieldList ignores null, so hasSortFields and the add
     * and clear methods can use it without a check.
     */
    private List<CollectionSearchSortField> _sortFieldList = new ArrayList<CollectionSearchSortField>();
    private CollectionSearchFilters _collectionSearchFilters = null;
    private TeamsIdentifier _pluginId = null;
    private String _defaultOperator = null;
    private String _contextNotes = null;

    public boolean hasConditions()
    {
        // Null-safe, so a list set to null through setCollectionSearchConditionList counts the
        // same as an empty one.
        return (_collectionSearchConditionList != null && _collectionSearchConditionList.size()>0);
    }

    public void clearCollectionSearchConditions()
    {
        _collectionSearchConditionList.clear();
    }

    public void addCollectionSearchCondition(CollectionSearchCondition collectionSearchCondition)
    {
        _collectionSearchConditionList.add(collectionSearchCondition);
    }

    public void addCollectionSearchConditions(List<CollectionSearchCondition> collectionSearchConditionList)
            throws IllegalArgumentException
    {
        if (collectionSearchConditionList == null)
        {
            throw new IllegalArgumentException("Search Error:  collectionSearchConditionList argument cannot be null");
        }

        // Appends in the given order after any conditions already present; duplicates are kept.
        _collectionSearchConditionList.addAll(collectionSearchConditionList);
    }

    public List<CollectionSearchCondition> getCollectionSearchConditionList()
    {
        // Returns the live list, so changes the caller makes to it show up in this search.
        return _collectionSearchConditionList;
    }

    public void setCollectionSearchConditionList(List<CollectionSearchCondition> collectionSearchConditionList)
    {
        _collectionSearchConditionList = collectionSearchConditionList;
    }

    public void addSortField(CollectionSearchSortField sortField)
    {
        _sortFieldList.add(sortField);
    }

    public void clearSortFields()
    {
        _sortFieldList.clear();
    }

    public CollectionSearchFilters getCollectionSearchFilters()
    {
        return _collectionSearchFilters;
    }

    public void setCollectionSearchFilters(CollectionSearchFilters collectionSearchFilters)
    {
        _collectionSearchFilters = collectionSearchFilters;
    }
    
    public boolean hasSortFields()
    {
        return !_sortFieldList.isEmpty();
    }

    public List<CollectionSearchSortField> getSortFieldList()
    {
        return _sortFieldList;
    }

    /*
     * A null list is ignored and the current one kept.
     */
    public void setSortFieldList(List<CollectionSearchSortField> sortFieldList)
    {
        if (sortFieldList != null)
        {
            _sortFieldList = sortFieldList;
        }
    }

    public TeamsIdentifier getPluginId()
    {
        // A null identifier, either never set or cleared with setPluginId(null), is replaced by
        // one built from the search server's default plugin preference and kept for later calls.
        if (_pluginId == null)
        {
            _pluginId = new TeamsIdentifier(Preferences.getPreference(
                                                       "SEARCH",
                                                       "SERVER",
                                                       "DEFAULT_SEARCH_PLUGIN_ID"));
        }

        return _pluginId;
    }

    public void setPluginId(TeamsIdentifier pluginId)
    {
        _pluginId = pluginId;
    }

    public void setDefaultOperator(String defaultOperator)
    {
        // The check is case-sensitive, so only lowercase "and" or "or" pass; "AND", for example,
        // throws. Null is allowed and makes the next getDefaultOperator call recompute from
        // preferences.
        if (defaultOperator != null &&
                !defaultOperator.equals("and") &&
                !defaultOperator.equals("or"))
        {
            throw new IllegalArgumentException("invalid relational operator = " + defaultOperator);
        }

        _defaultOperator = defaultOperator;
    }

    public String getDefaultOperator()
    {
        if (_defaultOperator == null)
        {
            String defaultDefaultOperator = Preferences.getPreference(
                                                                "SEARCH",
                                                                "SERVER",
                                                                "DEFAULT_OPERATOR",
                                                                true);

            // The preference match ignores case and stores the lowercase form, so a preference of
            // "OR" gives "or"; a null preference matches neither branch.
            if ("and".equalsIgnoreCase(defaultDefaultOperator))
            {
                _defaultOperator = "and";
            }
            else if ("or".equalsIgnoreCase(defaultDefaultOperator))
            {
                _defaultOperator = "or";
            }
            else
            {
                // no usable preference means use AND
                _defaultOperator = "and";
            }
        }

        return _defaultOperator;
    }
    
    public String getContextNotes()
    {
        return _contextNotes;
    }

    public void setContextNotes(String contextNotes)
    {
        _contextNotes = contextNotes;
    }

}
