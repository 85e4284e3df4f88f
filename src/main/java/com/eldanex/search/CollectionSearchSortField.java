/*
 * Names one field to sort collection search results by and its direction, which must be "asc" or
 * "desc".
 */
package com.eldanex.search;

import java.io.Serializable;

/**
 * Encapsulates individual sort fields.
 */
public class CollectionSearchSortField implements Serializable
{
    private static final long   serialVersionUID  = 1L;

    protected String  collectionFieldName  = null;
    protected String sortOrder = null;


    /**
     * Leaves both values null; the direction is only checked when it is set through the other
     * constructor or setSortOrder.
     */
    public CollectionSearchSortField()
    {
    }

    /**
     * The direction check is case-sensitive, so "ASC" throws IllegalArgumentException, and a null
     * sortOrder fails with a NullPointerException from equals.
     */
    public CollectionSearchSortField(String collectionFieldName, String sortOrder)
    {
        this.collectionFieldName = collectionFieldName;
        if (!sortOrder.equals("asc") &&
            !sortOrder.equals("desc"))
        {
            throw new IllegalArgumentException("invalid sortOrder = " + sortOrder);
        }

        this.sortOrder = sortOrder;
    }

    public String getCollectionFieldName()
    {
        return this.collectionFieldName;
    }

    /**
     * The field name is not checked against CollectionSearchField or anything else.
     */
    public void setCollectionFieldName(String collectionFieldName)
    {
        this.collectionFieldName = collectionFieldName;
    }

    public String getSortOrder()
    {
        return this.sortOrder;
    }

    public void setSortOrder(String sortOrder)
    {
        if (!sortOrder.equals("asc") &&
            !sortOrder.equals("desc"))
        {
            throw new IllegalArgumentException("invalid sortOrder = " + sortOrder);
        }
        this.sortOrder = sortOrder;
    }
}
