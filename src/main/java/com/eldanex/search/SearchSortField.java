/*
 * Pairs a metadata field identifier with a sort direction, plus an optional numeric identifier of
 * its own. The two-argument constructor and setSortOrder accept only the exact lowercase strings
 * "asc" and "desc"; any other value, including "ASC", throws IllegalArgumentException, and a null
 * order throws NullPointerException from the equals call. The no-argument constructor leaves the
 * order null until it is set.
 */
package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;

import java.io.Serializable;

/**
 * Represents a metadata field to sort by and the sort order.
 * 
 */
public class SearchSortField  implements Serializable {

    protected TeamsNumberIdentifier id = null;
    protected TeamsIdentifier metadataFieldId = null;
    protected String sortOrder = null; // valid values are asc and desc

    public SearchSortField() {

    }

    public SearchSortField(TeamsIdentifier metadataFieldId, String sortOrder) {
        this.metadataFieldId = metadataFieldId;

        // The metadata field is assigned before this check, but a rejected order still throws, so
        // no object reaches the caller.
        if (sortOrder.equals("asc") || sortOrder.equals("desc")) {
            this.sortOrder = sortOrder;
        } else {
            throw new IllegalArgumentException("invalid sortOrder = " + sortOrder);
        }
    }

    public TeamsNumberIdentifier getId() {
        return this.id;
    }

    public void setId(TeamsNumberIdentifier id) {
        this.id = id;
    }
    
    public TeamsIdentifier getMetadataFieldId() {
        return this.metadataFieldId;
    }

    public void setMetadataFieldId(TeamsIdentifier metadataFieldId) {
        this.metadataFieldId = metadataFieldId;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        if (sortOrder.equals("asc") || sortOrder.equals("desc")) {
            this.sortOrder = sortOrder;
        } else {
            throw new IllegalArgumentException("invalid sortOrder = " + sortOrder);
        }
    }

}
