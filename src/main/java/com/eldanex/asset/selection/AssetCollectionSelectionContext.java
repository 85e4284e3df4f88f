/*
 * Selection context that adds a collection id string and an ordered list of metadata sort fields
 * to the base SelectionContext. Both start null, and the list is stored and returned by reference,
 * not copied.
 */
package com.eldanex.asset.selection;

import com.eldanex.asset.MetadataSortField;

import java.util.List;

public class AssetCollectionSelectionContext extends SelectionContext
{
    private String collectionId;
    private List<MetadataSortField> sortFieldList;

    public String getCollectionId()
    {
        return collectionId;
    }

    public void setCollectionId( String collectionId )
    {
        this.collectionId = collectionId;
    }

    public List<MetadataSortField> getSortFieldList()
    {
        return sortFieldList;
    }

    public void setSortFieldList( List<MetadataSortField> sortFieldList )
    {
        this.sortFieldList = sortFieldList;
    }
    
}
