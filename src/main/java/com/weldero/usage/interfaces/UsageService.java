package com.weldero.usage.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;
import com.weldero.usage.UsageApplication;
import com.weldero.usage.UsageCategory;
import com.weldero.usage.asset.AssetUsageCollection;
import com.weldero.usage.asset.AssetUsageCriteria;
import com.weldero.usage.asset.AssetUsageData;

import java.util.List;

/**
 * Remote interface for UsageService.
 */
public interface UsageService extends TeamsSessionBean
{
    /**
     * Retrieves all usage categories.
     *
     * @return List of UsageCategory
     */
    List<UsageCategory> retrieveUsageCategories(SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Retrieves all usage applications.
     *
     * @return List of UsageApplication
     */
    List<UsageApplication> retrieveUsageApplications(SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Registers a usage category.
     *
     * @param categoryName        name of the category
     * @param categoryDescription description of the category
     * @return the registered category
     */
    UsageCategory registerUsageCategory(String categoryName, String categoryDescription, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Registers a usage application.
     *
     * @param applicationName        name of the application
     * @param applicationDescription description of the application
     * @return the registered application
     */
    UsageApplication registerUsageApplication(String applicationName, String applicationDescription, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Registers the usage of an asset.
     *
     * @param assetUsageData contains the details and options of the asset usage
     */
    void registerAssetUsage(AssetUsageData assetUsageData, SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Registers the asset usage with or without security checks.
     *
     * @param event          the usage data
     * @param bypassSecurity indicates whether to check permission
     */
    void registerAssetUsageInternal(AssetUsageData event, boolean bypassSecurity,
                                    SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Retrieves the usage record of a particular asset.
     *
     * @param assetIdentifier asset identifier
     * @param assetUsageCriteria usage criteria
     * @return a collection of usage entries
     */
    AssetUsageCollection retrieveAssetUsages(AssetIdentifier assetIdentifier,
                                             AssetUsageCriteria assetUsageCriteria,
                                             SecuritySession securitySession) throws BaseTeamsException;

}
