/*
 * Holds one asset usage record that has been read back, as plain mutable properties. Each getter
 * returns exactly what its setter last stored, with no validation, defaults or copying, so every
 * field stays null until it is set. Unlike AssetUsageData, it carries the resolved category and
 * application as id/name pairs, along with the user and the time of use.
 */
package com.weldero.usage.asset;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.user.UserIdentifier;

import java.util.Date;

/**
 * A POJO representation of a single record of the asset usage data.
 */
public class AssetUsage
{
    private AssetIdentifier assetId;
    /**
     * Category and application are each stored as a Long id next to a display name; the two are
     * independent fields, and nothing here keeps them consistent with each other.
     */
    private Long categoryId;
    private String categoryName;
    private Long applicationId;
    private String applicationName;
    private String campaign;
    /**
     * The user is stored as an identifier plus a separate full-name string, so renaming a user
     * does not update records that were already built.
     */
    private UserIdentifier userId;
    private String userFullname;
    /**
     * The Date is kept by reference, so if the caller mutates the Date it passed in, this record's
     * usage time changes too.
     */
    private Date usageTime;
    private String trackingUrl;
    private String externalTrackingId;
    private String projectUrl;
    private String insightsUrl;
    private String stagingUrl;
    /**
     * This is a Boolean wrapper, so null is a third state alongside true and false; unboxing it
     * into a primitive boolean while it is null throws NullPointerException.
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

    public Long getCategoryId()
    {
        return categoryId;
    }

    public void setCategoryId(Long categoryId)
    {
        this.categoryId = categoryId;
    }

    public String getCategoryName()
    {
        return categoryName;
    }

    public void setCategoryName(String categoryName)
    {
        this.categoryName = categoryName;
    }

    public Long getApplicationId()
    {
        return applicationId;
    }

    public void setApplicationId(Long applicationId)
    {
        this.applicationId = applicationId;
    }

    public String getApplicationName()
    {
        return applicationName;
    }

    public void setApplicationName(String applicationName)
    {
        this.applicationName = applicationName;
    }

    public String getCampaign()
    {
        return campaign;
    }

    public void setCampaign(String campaign)
    {
        this.campaign = campaign;
    }

    public UserIdentifier getUserId()
    {
        return userId;
    }

    public void setUserId(UserIdentifier userId)
    {
        this.userId = userId;
    }

    public String getUserFullname()
    {
        return userFullname;
    }

    public void setUserFullname(String userFullname)
    {
        this.userFullname = userFullname;
    }

    public Date getUsageTime()
    {
        return usageTime;
    }

    /**
     * The setter stores the caller's Date object itself, not a copy, and getUsageTime hands that
     * same mutable instance back.
     */
    public void setUsageTime(Date usageTime)
    {
        this.usageTime = usageTime;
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
        this.publishedUrlExposable = publishedUrlExposable;
    }

    public String getAltObjectId()
    {
        return altObjectId;
    }

    public void setAltObjectId(String altObjectId)
    {
        this.altObjectId = altObjectId;
    }
}
