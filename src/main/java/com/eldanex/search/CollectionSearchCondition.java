/*
 * Pairs a query string with the collection field it applies to, as one condition of a collection
 * search; the no-argument constructor leaves both null for the setters to fill.
 */
package com.eldanex.search;

/**
 * Defines a condition of a Collection Search.
 */
public class CollectionSearchCondition extends SearchCondition
{
    private String _query = null;
    /**
     * Protected, so subclasses can assign the field directly.
     */
    protected CollectionSearchField _field =  null;

    public CollectionSearchCondition()
    {
    }

    public CollectionSearchCondition(String query, CollectionSearchField field)
    {
        _query = query;
        _field = field;
    }

    public String getQuery()
    {
        return _query;
    }

    public void setQuery(String query)
    {
        _query = query;
    }

    public CollectionSearchField getField()
    {
        return _field;
    }

    public void setField(CollectionSearchField field)
    {
        _field = field;
    }
}
