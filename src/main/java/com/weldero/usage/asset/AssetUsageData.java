/*
 * Holds the input for registering one asset usage, as plain mutable properties with no validation.
 * Unlike the AssetUsage record that is read back, it has no user or usage time. Category and
 * application are untyped Object values rather than id/name pairs, so the caller decides what form
 * to supply and the registering code interprets it.
 */
package com.weldero.usage.asset;

import com.eldanex.asset.AssetIdentifier;

/**
 * A POJO representation for a single record of the asset usage data to be registered.
 */
public class AssetUsageData
{
    private AssetIdentifier assetId;
    /**
     * Both fields are declared as Object, so the compiler accepts any value. A mismatch with the
     * form the registering code expects will only show up when that code handles it.
     */
    private Object category;
    private Object application;
    private String campaign;
    private String trackingUrl;
    private String externalTrackingId;
    private String projectUrl;
    private String insightsUrl;
    private String stagingUrl;
    /**
     * As a Boolean wrapper, this can be null as well as true or false, and it starts out null.
     */
    private Boolean publishedUrlExposable;
    private String altObjectId;


    public AssetIdentifier getAssetId()
    {
        return assetId;
    }

    public void setAssetId(AssetIdentifier assetId)
    {
        this.assetId = assetId;
    }

    public Object getCategory()
    {
        return category;
    }

    /**
     * The argument is stored as-is, so any type, null included, is kept without a check.
     */
    public void setCategory(Object category)
    {
        this.category = category;
    }

    public Object getApplication()
    {
        return application;
    }

    public void setApplication(Object application)
    {
        this.application = application;
    }

    public String getCampaign()
    {
        return campaign;
    }

    public void setCampaign(String campaign)
    {
        this.campaign = campaign;
    }

    public String getTrackingUrl()
    {
        return trackingUrl;
    }

    public void setTrackingUrl(String trackingUrl)
    {
        this.trackingUrl = trackingUrl;
    }

    public String getExternalTrackingId()
    {
        return externalTrackingId;
    }

    public void setExternalTrackingId(String externalTrackingId)
    {
        this.externalTrackingId = externalTrackingId;
    }

    public String getProjectUrl()
    {
        return projectUrl;
    }

    public void setProjectUrl(String projectUrl)
    {
        this.projectUrl = projectUrl;
    }

    public String getInsightsUrl()
    {
        return insightsUrl;
    }

    public void setInsightsUrl(String insightsUrl)
    {
        this.insightsUrl = insightsUrl;
    }

    public String getStagingUrl()
    {
        return stagingUrl;
    }

    public void setStagingUrl(String stagingUrl)
    {
        this.stagingUrl = stagingUrl;
    }

    public Boolean getPublishedUrlExposable()
    {
        return publishedUrlExposable;
    }

    public void setPublishedUrlExposable(Boolean publishedUrlExposable)
    {
        // Passing null clears the flag back to its unset state rather than to false.
        this.publishedUrlExposable = publishedUrlExposable;
    }

    public String getAltObjectId()
    {
        return altObjectId;
    }

    public void setAltObjectId(String altObjectId)
    {
        // The identifier is stored as a free-form string with no format check.
        this.altObjectId = altObjectId;
    }
}
