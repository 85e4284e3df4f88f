/*
 * Holds one page of collection search results as a serializable bean marked as an XML root
 * element: the collection identifiers on the page plus three counts.
 */
package com.eldanex.search;

import com.eldanex.entity.TeamsIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The results for a Collection search page.
 */
@XmlRootElement(name="CollectionSearchPagedResult")
public class CollectionSearchPagedResult implements Serializable
{
    private static final long   serialVersionUID  = 1L;

    /**
     * Starts empty, but the setter accepts null and stores the caller's list without copying it.
     */
    private List<TeamsIdentifier> _collectionIdList = new ArrayList<TeamsIdentifier>();
    /**
     * All three counts default to zero, and their setters accept any long, including negatives;
     * nothing checks them against each other or against the size of the identifier list.
     */
    private long _hitCount = 0;
    private long _totalHitCount = 0;
    private long _offset = 0;

    public List<TeamsIdentifier> getCollectionIdList()
    {
        return _collectionIdList;
    }

    public void setCollectionIdList(List<TeamsIdentifier> collectionIdList)
    {
        _collectionIdList = collectionIdList;
    }

    public long getHitCount()
    {
        return _hitCount;
    }

    public void setHitCount(long hitCount)
    {
        _hitCount = hitCount;
    }

    public long getTotalHitCount()
    {
        return _totalHitCount;
    }

    public void setTotalHitCount(long totalHitCount)
    {
        _totalHitCount = totalHitCount;
    }

    public long getOffset()
    {
        return _offset;
    }

    public void setOffset(long offset)
    {
        _offset = offset;
    }
}
