/*
 * Client-side facade for usage categories, usage applications and asset usage records. Each public
 * method packs its arguments into an Object array, with the SecuritySession always last, and
 * passes it with a method name to the inherited executeEjbMethod. It then casts the returned
 * Object to the expected type. The local and remote interface classes are handed to the superclass
 * constructor. One eagerly created instance is shared through getInstance, and the class keeps no
 * per-call state, so calls need no set order.
 */
package com.weldero.usage.services;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;
import com.weldero.usage.UsageApplication;
import com.weldero.usage.UsageCategory;
import com.weldero.usage.asset.AssetUsageCollection;
import com.weldero.usage.asset.AssetUsageCriteria;
import com.weldero.usage.asset.AssetUsageData;
import com.weldero.usage.interfaces.UsageService;
import com.weldero.usage.interfaces.UsageServiceLocal;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UsageServices extends BaseServices {

    private static final Log log = LogFactory.getLog(UsageServices.class);

    /**
     * Built when the class is initialised, so getInstance never returns null and needs no locking.
     */
    private static final UsageServices _instance = new UsageServices();

    /**
     * Protected, so subclasses and classes in this package can construct further instances; other
     * callers use getInstance.
     */
    protected UsageServices() {
        super(UsageServiceLocal.class, UsageService.class);
    }

    public static final UsageServices getInstance() {
        return _instance;
    }

    /**
     * Retrieves all Usage category
     *
     * @return - <code>List</code> of UsageCategories
     * @throws com.eldanex.common.exception.BaseTeamsException
     */
    @SuppressWarnings("unchecked")
    public List<UsageCategory> retrieveUsageCategories(SecuritySession securitySession) throws BaseTeamsException {

        log.debug(">>retrieveUsageCategories");

        // A one-element array, because the session is the only argument passed on.
        Object[] params = new Object[1];
        params[0] = securitySession;

        // The cast only checks that the result is a List, and a null result passes through;
        // element types are not checked, so a wrong element type would fail later with
        // ClassCastException wherever an element is read as UsageCategory.
        List<UsageCategory> assetUsageCategories = (List<UsageCategory>) super.executeEjbMethod("retrieveUsageCategories",
                params);
        log.debug("<<retrieveUsageCategories");
        return assetUsageCategories;
    }

    /**
     * Retrieves all Usage applications
     *
     * @return - <code>List</code> of UsageApplications.
     * @throws com.eldanex.common.exception.BaseTeamsException
     */
    @SuppressWarnings("unchecked")
    public List<UsageApplication> retrieveUsageApplications(SecuritySession securitySession) throws BaseTeamsException {
        log.debug(">>retrieveUsageApplications");
        Object[] params = new Object[1];
        params[0] = securitySession;

        List<UsageApplication> assetUsageApplications = (List<UsageApplication>) super
                .executeEjbMethod("retrieveUsageApplications", params);
        log.debug("<<retrieveUsageApplications");
        return assetUsageApplications;
    }

    /**
     * Register new usage category
     *
     * @param name        - Usage category name
     * @param description - Usage category description
     * @return - <code>UsageCategory</code> with the category details
     * @throws com.eldanex.common.exception.BaseTeamsException
     */
    public UsageCategory registerUsageCategory(String name, String description, SecuritySession securitySession) throws BaseTeamsException {
        log.trace(">>registerUsageCategory()");
        // The order is name, description, session, following this method's own parameters; a null
        // name or description is passed on unchecked here.
        Object[] params = new Object[3];
        params[0] = name;
        params[1] = description;
        params[2] = securitySession;

        // The result is cast straight to UsageCategory, so any other returned type throws
        // ClassCastException here, while null is returned to the caller as is.
        UsageCategory userCategory = (UsageCategory) super.executeEjbMethod("registerUsageCategory", params);

        log.trace("<<registerUsageCategory()");
        return userCategory;
    }

    /**
     * Register new usage application
     *
     * @param name        - Usage application name
     * @param description - Usage application description
     * @return - <code>UsageApplication</code> with the application details
     * @throws com.eldanex.common.exception.BaseTeamsException
     */
    public UsageApplication registerUsageApplication(String name, String description, SecuritySession securitySession) throws BaseTeamsException {
        log.trace(">>registerUsageApplication()");
        Object[] params = new Object[3];
        params[0] = name;
        params[1] = description;
        params[2] = securitySession;

        // This has the same cast behaviour as registerUsageCategory, here to UsageApplication.
        UsageApplication usageApplication = (UsageApplication) super.executeEjbMethod("registerUsageApplication",
                params);

        log.trace("<<registerUsageApplication()");
        return usageApplication;
    }

    /**
     * Register asset usage record within system
     *
     * @param assetUsageData - Asset usage data details
     * @throws com.eldanex.common.exception.BaseTeamsException
     */
    public void registerAssetUsage(AssetUsageData assetUsageData, SecuritySession securitySession) throws BaseTeamsException {

        log.trace(">>registerAssetUsage()");

        Object[] params = new Object[2];
        params[0] = assetUsageData;
        params[1] = securitySession;

        // The return value is discarded, so success shows only as the absence of a
        // BaseTeamsException.
        super.executeEjbMethod("registerAssetUsage", params);

        log.trace("<<registerAssetUsage()");
    }

    /**
     * For Internal purpose
     *
     * @param assetUsageData
     * @param registerAppCatgFlag
     * @throws BaseTeamsException
     */
    public void registerAssetUsage(AssetUsageData assetUsageData, boolean registerAppCatgFlag, SecuritySession securitySession) throws BaseTeamsException {

        log.trace(">>registerAssetUsageInternal()");

        Object[] params = new Object[3];
        params[0] = assetUsageData;
        // The boolean is autoboxed to a Boolean to fit the Object array.
        params[1] = registerAppCatgFlag;
        params[2] = securitySession;

        // This overload sends the name registerAssetUsageInternal rather than registerAssetUsage,
        // so the two Java overloads reach differently named remote methods; the trace lines use
        // that same name.
        super.executeEjbMethod("registerAssetUsageInternal", params);
        log.trace("<<registerAssetUsageInternal()");

    }

    /**
     * Retrieve usage details for an asset
     *
     * @param assetId            - asset identifier
     * @param assetUsageCriteria - criteria object
     * @return - <code>AssetUsageCollection</code> object with the usages of the asset
     * @throws com.eldanex.common.exception.BaseTeamsException
     */
    public AssetUsageCollection retrieveAssetUsages(AssetIdentifier assetId,
                                                    AssetUsageCriteria assetUsageCriteria, SecuritySession securitySession) throws BaseTeamsException {

        log.trace(">>retrieveAssetUsages()");
        Object[] params = new Object[3];
        // The order is asset id, criteria, session; the criteria object is sent as given,
        // including null.
        params[0] = assetId;
        params[1] = assetUsageCriteria;
        params[2] = securitySession;
        AssetUsageCollection assetUsageCollection = (AssetUsageCollection) super
                .executeEjbMethod("retrieveAssetUsages", params);
        log.trace(">>retrieveAssetUsages()");
        return assetUsageCollection;
    }
}
