/*
 * Carries the paging, sorting and filtering options for a request to retrieve asset usage. It only
 * holds values; none of the setters validates or normalises anything.
 */
package com.weldero.usage.asset;

import com.weldero.common.SortOrder;

import java.util.Map;

/**
 * A POJO representation for the retrieval criteria of the asset usage data.
 */
public class AssetUsageCriteria
{
    // pagination and sort
    private int pageNumber = 1;
    /**
     * The page size defaults to 0 and the page number defaults to 1, so a caller who sets neither
     * gets page 1 with a size of zero.
     */
    private int pageSize;
    /**
     * This field has package-private access and is null until set. When several sort fields are
     * given, their order depends on the Map implementation the caller supplies.
     */
    Map<SortAssetUsageField, SortOrder> sortCriteria;

    // filter
    private boolean loadCountsOnly;
    /**
     * The filters are typed Object, so any value is accepted here, and its meaning is left to
     * whichever code consumes the criteria.
     */
    private Object filterByCategory;
    private Object filterByApplication;
    /**
     * Null is a distinct state from true and false, and it is the starting value.
     */
    private Boolean filterByPublishedUrlExposable = null;


    public int getPageNumber()
    {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber)
    {
        this.pageNumber = pageNumber;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }

    public Object getFilterByCategory()
    {
        return filterByCategory;
    }

    public void setFilterByCategory(Object filterByCategory)
    {
        this.filterByCategory = filterByCategory;
    }

    public Object getFilterByApplication()
    {
        return filterByApplication;
    }

    public void setFilterByApplication(Object filterByApplication)
    {
        this.filterByApplication = filterByApplication;
    }

    public Map<SortAssetUsageField, SortOrder> getSortCriteria()
    {
        return sortCriteria;
    }

    public void setSortCriteria(Map<SortAssetUsageField, SortOrder> sortCriteria)
    {
        this.sortCriteria = sortCriteria;
    }

    public boolean isLoadCountsOnly()
    {
        return loadCountsOnly;
    }

    public void setLoadCountsOnly(boolean loadCountsOnly)
    {
        this.loadCountsOnly = loadCountsOnly;
    }

    public Boolean getFilterByPublishedUrlExposable() {
        return filterByPublishedUrlExposable;
    }

    public void setFilterByPublishedUrlExposable(Boolean filterByPublishedUrlExposable) {
        this.filterByPublishedUrlExposable = filterByPublishedUrlExposable;
    }
}
