/*
 * Pairs a sort field name with a direction for ordering lookup values; the direction defaults to
 * ASCENDING and the field to null.
 */
package com.eldanex.metadata.admin;

import java.io.Serializable;

public class LookupValueSortCriteria implements Serializable
{
    //PROPERTIES
    private LookupValueSortOrder _sortOrder = LookupValueSortOrder.ASCENDING;
    private String _sortField;
    
    public enum LookupValueSortOrder
    {
        ASCENDING,
        DESCENDING
    }

    //getters/setters
    public LookupValueSortOrder getSortOrder()
    {
        return _sortOrder;
    }

    public void setSortOrder(LookupValueSortOrder _sortOrder)
    {
        this._sortOrder = _sortOrder;
    }

    /**
     * Exposed as the sortParameter property although it reads the _sortField field.
     */
    public String getSortParameter()
    {
        return _sortField;
    }

    public void setSortParameter(String _sortParameter)
    {
        this._sortField = _sortParameter;
    }
    
    public boolean equals(Object obj)
    {
        if(this == obj) return true;

        if(obj == null) return false;
        
        if(getClass() != obj.getClass()) return false;

        final LookupValueSortCriteria other = (LookupValueSortCriteria) obj;

        // Only the sort field takes part in equality, so two criteria that differ only in
        // direction compare equal.
        if(this._sortField == null ? other._sortField != null : !this._sortField.equals(other._sortField)) return false;
        
        return true;
    }
    
    public int hashCode()
    {
        // Hashes the same single field that equals uses, with null mapping to 0.
        return this._sortField == null ? 0 : this._sortField.hashCode();
    }
}
