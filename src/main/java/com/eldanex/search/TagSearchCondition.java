/*
 * Pairs a query string with the tag field it applies to, forming one condition of a tag search;
 * the no-argument constructor leaves both null, and the setters store values without checks.
 */
package com.eldanex.search;

public class TagSearchCondition extends SearchCondition {

    private String _query = null;
    protected TagSearchField _field = null;

    public TagSearchCondition() { }

    public TagSearchCondition(String query, TagSearchField field) {
        _query = query;
        _field = field;
    }

    public String getQuery() {
        return _query;
    }

    public void setQuery(String query) {
        this._query = query;
    }

    public TagSearchField getField() {
        return this._field;
    }

    public void setField(TagSearchField field) {
        this._field = field;
    }
}
