/*
 * Holds the options for selecting a review job's assets: job and task ids, a sort field name and
 * direction, a content filter, a status filter and whether all versions are included. Each filter
 * is a nested enum whose prompt is its constant name in lower case, so a prompt string passed to
 * the String setters maps back to its constant. Until they are set, both filters are ALL, sorting
 * is ascending and includeAllVersions is false.
 */
package com.eldanex.asset.selection;

import com.eldanex.entity.TeamsIdentifier;

/**
 * 
 * Selection context for retrieval of assets for an open
 *  web review job. 
 * 
 */
public class ReviewJobSelectionContext extends SelectionContext
{
    /**
     * Three-way content filter; the field default is ALL.
     */
    public static enum ReviewJobAssetContentFilter
    {
        NO_CONTENT
          ("no_content"),
        CONTENT_ONLY
          ("content_only"),
        ALL
          ("all"),;
        private String prompt;

        ReviewJobAssetContentFilter( String prompt )
        {
            this.prompt = prompt;
        }
        public String getPrompt()
        {
            return prompt;
        }
    } 
    
    /**
     * Four-way status filter; NONE is a constant in its own right, distinct from a null field, and
     * the default is ALL.
     */
    public static enum ReviewJobAssetStatusFilter
    {
        NONE
          ("none"),
        APPROVED
          ("approved"),
        REQUESTED_CHANGES
          ("requested_changes"),
        ALL
          ("all");
        
        private String prompt;

        ReviewJobAssetStatusFilter( String prompt )
        {
           this.prompt = prompt;
        }
        public String getPrompt()
        {
           return prompt;
        }
    } 
   
    private TeamsIdentifier _reviewJobId = null;
    private TeamsIdentifier _taskId = null;
    /**
     * Null until set; stored as a plain string with no check against known fields.
     */
    private String _sortField = null;
    private boolean _sortAscending = true;
    private ReviewJobAssetContentFilter _contentFilter = ReviewJobAssetContentFilter.ALL;
    private boolean _includeAllVersions = false;
    private ReviewJobAssetStatusFilter _statusFilter = ReviewJobAssetStatusFilter.ALL;
    

    public TeamsIdentifier getReviewJobId()
    {
        return _reviewJobId;
    }

    public void setReviewJobId( TeamsIdentifier reviewJobId )
    {
        this._reviewJobId = reviewJobId;
    }
    
    /**
     * set sort field
     * 
     * @param sortField
     */
    public void setSortField( String sortField )
    {
        this._sortField = sortField;
    }

    public String getSortField()
    {
        return _sortField;
    }
    
    public void setSortAscending( boolean sortAscending )
    {
        this._sortAscending = sortAscending;
    }
    public boolean isSortAscending()
    {
        return _sortAscending;
    }
    
    public void setContentFilter( String contentFilterString )
    {
        // Upper-casing lets the lower-case prompt select its constant, e.g. "content_only" becomes
        // CONTENT_ONLY; a null argument throws NullPointerException here.
        String enumName = contentFilterString.toUpperCase();
        try
        {
            // valueOf throws IllegalArgumentException for a name with no constant, such as
            // "partial"; the catch swallows it, so the previous filter is kept.
            this._contentFilter = ReviewJobAssetContentFilter.valueOf(enumName);
        }
        catch ( IllegalArgumentException e)
        {
        }
    }
    
    /**
     * Unlike the String overload, this accepts null and stores it as is.
     */
    public void setContentFilter( ReviewJobAssetContentFilter contentFilter )
    {
        this._contentFilter = contentFilter;
    }
    
    public ReviewJobAssetContentFilter getContentFilter()
    {
        return _contentFilter;
    }
    public void setIncludeAllVersions( boolean includeAllVersions )
    {
        this._includeAllVersions = includeAllVersions;
    }
    /**
     * Boolean getter named without the is prefix, so bean introspection does not treat it as a
     * property.
     */
    public boolean includeAllVersions()
    {
        return _includeAllVersions;
    }
    
    public void setTaskId( TeamsIdentifier taskId)
    {
        this._taskId = taskId;
    }
    public TeamsIdentifier getTaskId()
    {
        return _taskId;
    }
    public void setStatusFilter( String statusFilterString )
    {
        String enumName = statusFilterString.toUpperCase();
        try
        {
            // Same lookup as the content filter: "requested_changes" maps to REQUESTED_CHANGES, an
            // unknown name leaves the current filter, and null throws before the lookup.
            this._statusFilter = ReviewJobAssetStatusFilter.valueOf(enumName);
        }
        catch ( IllegalArgumentException e)
        {
        }
    }
    public void setStatusFilter( ReviewJobAssetStatusFilter statusFilter )
    {
        this._statusFilter = statusFilter;
    }
    public ReviewJobAssetStatusFilter getStatusFilter()
    {
        return _statusFilter;
    }
}
