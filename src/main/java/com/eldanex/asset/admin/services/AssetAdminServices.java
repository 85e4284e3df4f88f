/*
 * Gives callers one shared entry point for asset administration that forwards each call to a
 * session bean through the inherited executeEjbMethod. Each public method logs entry at trace
 * level and packs its parameters into an Object array in declared order. It passes that array with
 * the target method's name, casts the untyped result to the declared return type and logs exit.
 * The constructor hands both the local and the remote interface classes to BaseServices, and the
 * instance built at class load is reached through getInstance. Only static final fields are
 * declared here.
 */
package com.eldanex.asset.admin.services;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetDeleteCriteria;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.AssetUndeleteCriteria;
import com.eldanex.asset.BulkAssetResult;
import com.eldanex.asset.LockedAssetsCriteria;
import com.eldanex.asset.admin.interfaces.AssetAdminService;
import com.eldanex.asset.admin.interfaces.AssetAdminServiceLocal;
import com.eldanex.common.LockedSortOptions;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.security.SecuritySession;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class AssetAdminServices extends BaseServices
{
    /**
     * Define a static logger variable
     */
    private static final Log log = LogFactory.getLog(AssetAdminServices.class);

    /**
     * Get a reference to this singleton
     */
    private static final AssetAdminServices _instance = new AssetAdminServices();

    /**
     * Singleton private constructor
     */
    private AssetAdminServices()
    {
        // Local interface first, remote second; both declare every method name forwarded below, so
        // a new operation should get a matching declaration in each as well as a method here.
        super(AssetAdminServiceLocal.class, AssetAdminService.class);
    }

    /**
     * Returns the instance created during class initialisation, so every caller shares one object
     * and building it needs no locking.
     */
    public static final AssetAdminServices getInstance()
    {
        return _instance;
    }

    

    /**
     * Used by retrieveDeletedAssets below, not by the method that directly follows; its value
     * matches the interface method name.
     */
    private static final String RETRIEVE_DELETED_ASSETS_METHOD="retrieveDeletedAssets";
    public Asset[] retrieveAssetsCheckedOutByUser(SecuritySession session) throws BaseTeamsException {
        log.trace(">>retrieveAssetsCheckedOutByUser()");
        Object args[] = {session};
        // The name is a literal here; the cast throws ClassCastException if the call returns
        // anything other than an Asset array, while a null result passes through unchanged.
        Asset[] aa = (Asset[]) super.executeEjbMethod("retrieveAssetsCheckedOutByUser", args);
        log.trace("<<retrieveAssetsCheckedOutByUser()");
        return aa;
    }

    public Asset[] retrieveDeletedAssets(SecuritySession session) throws BaseTeamsException {
        log.trace(">>retrieveDeletedAssets()");
        Object args[] = {session};
        Asset[] aa = (Asset[]) super.executeEjbMethod(RETRIEVE_DELETED_ASSETS_METHOD, args);
        log.trace("<<retrieveDeletedAssets()");
        return aa;
    }

    public Long createTransientAssets(AssetIdentifier[] assets,
            Long expiration, SecuritySession session)
            throws BaseTeamsException {
        log.trace(">>>CreateTransientAssets");
        // Element order mirrors the declared parameters of createTransientAssets: identifiers,
        // expiration, session.
        Object[] args = { assets, expiration, session };
        Long returnValue = (Long) super.executeEjbMethod("createTransientAssets",
                args);
        log.trace("<<<CreateTransientAssets");
        return returnValue;
    }

    public AssetIdentifier[] retrieveTransientAssets(Long createTransientAssetsKey,
            SecuritySession session) throws BaseTeamsException {
        log.trace(">>>RetrieveTransientAssets");
        Object[] args = { createTransientAssetsKey, session };
        // The key should come from an earlier createTransientAssets call; this method adds no
        // check of the key itself.
        AssetIdentifier[] returnValue = (AssetIdentifier[]) super.executeEjbMethod("retrieveTransientAssets",
                args);
        log.trace("<<<RetrieveTransientAssets");
        return returnValue;
    }
    
    private static final String RETRIEVE_DELETED_PAGED_ASSETS_METHOD="retrieveDeletedPagedAssets";
    
    public List<Asset> retrieveDeletedPagedAssets(AssetDeleteCriteria assetDeleteCriteria, SecuritySession session,
            Integer pageNumber, Integer pageSize) throws BaseTeamsException {
        log.trace(">>retrieveDeletedPagedAssets()");
        // The Integer page arguments go in as given, so nulls are passed on unchanged.
        Object args[] = {assetDeleteCriteria, session, pageNumber, pageSize};
        List<Asset> assets = (List<Asset>) super.executeEjbMethod(RETRIEVE_DELETED_PAGED_ASSETS_METHOD, args);
        // This line calls size() on the result whatever the log level, so the bean has to return a
        // list, possibly empty, and never null.
        log.trace("<<retrieveDeletedPagedAssets() assets " + assets.size());
        return assets;
    }
    
    private static final String RETRIEVE_DELETED_ASSETS_COUNT_METHOD="retrieveDeletedAssetsCount";
    
    public Integer retrieveDeletedAssetsCount(AssetDeleteCriteria assetDeleteCriteria, SecuritySession session) 
    throws BaseTeamsException {
        log.trace(">>retrieveDeletedAssetsCount()");
        Object args[] = { assetDeleteCriteria,  session};
        Integer count = (Integer) super.executeEjbMethod(RETRIEVE_DELETED_ASSETS_COUNT_METHOD, args);
        // String concatenation turns a null count into the text null rather than throwing.
        log.trace("<<retrieveDeletedAssetsCount() count " + count);
        return count;
    }
    
    private static final String UN_DELETE_ALL_ASSETS_METHOD="undeleteAllAssets";
    
    public BulkAssetResult undeleteAllAssets(AssetUndeleteCriteria assetUndeleteCriteria, SecuritySession session) throws BaseTeamsException {
        log.trace(">>undeleteAllAssets()");
        Object args[] = { assetUndeleteCriteria, session};
        BulkAssetResult assets = (BulkAssetResult) super.executeEjbMethod(UN_DELETE_ALL_ASSETS_METHOD, args);
        log.trace("<<undeleteAllAssets()");
        return assets;
    }
    
    private static final String RETRIEVE_DELETED_ASSET_IDS_METHOD="retrieveDeletedAssetIds";
    
    public List<AssetIdentifier> retrieveDeletedAssetIds(SecuritySession session) throws BaseTeamsException {
        log.trace(">>retrieveDeletedAssetIds()");
        Object args[] = { session};
        // Unchecked cast: only the List type is checked at runtime, so elements of another type
        // would fail later where they are read as AssetIdentifier.
        List<AssetIdentifier> assetids = (List<AssetIdentifier>) super.executeEjbMethod(RETRIEVE_DELETED_ASSET_IDS_METHOD, args);
        log.trace("<<retrieveDeletedAssetIds()");
        return assetids;
    }
    
    private static final String RETRIEVE_PAGED_LOCKED_ASSETS_METHOD="retrievePagedLockedAssets";
    
    public List<Asset> retrievePagedLockedAssets(SecuritySession userSession, int pageIndex, int pageSize) throws BaseTeamsException {
        log.trace(">>retrievePagedLockedAssets()");
        // The int page values are autoboxed to Integer when stored in the Object array.
        Object args[] = { userSession, pageIndex, pageSize};
        List<Asset> assets = (List<Asset>) super.executeEjbMethod(RETRIEVE_PAGED_LOCKED_ASSETS_METHOD, args);
        log.trace("<<retrievePagedLockedAssets()");
        return assets;
    }
    
    private static final String RETRIEVE_PAGED_LOCKED_ASSETS_METHOD_BY_SORT_OPTIONS="retrievePagedLockedAssetsBySortOptions";
    
    public List<Asset> retrievePagedLockedAssetsBySortOptions(SecuritySession session,
                                                LockedAssetsCriteria lockedAssetsCriteria, int pageNumber, int pageSize) throws BaseTeamsException {
        log.trace(">>retrievePagedLockedAssetsBySortOptioons()");
        // Session first and criteria second, matching the interface signature of this method.
        Object args[] = { session, lockedAssetsCriteria, pageNumber, pageSize};
        List<Asset> assets = (List<Asset>) super.executeEjbMethod(RETRIEVE_PAGED_LOCKED_ASSETS_METHOD_BY_SORT_OPTIONS, args);
        log.trace("<<retrievePagedLockedAssetsBySortOptions()");
        return assets;
    }
    
    private static final String RETRIEVE_LOCKED_ASSETS_COUNT_METHOD="retrieveLockedAssetsCount";
    
    public Integer retrieveLockedAssetsCount(SecuritySession userSession) throws BaseTeamsException {
        log.trace(">>retrieveLockedAssetsCount()");
        Object args[] = { userSession};
        // Cast only, so a null result comes back as null and callers that unbox it to int must
        // allow for that.
        Integer count = (Integer) super.executeEjbMethod(RETRIEVE_LOCKED_ASSETS_COUNT_METHOD, args);
        log.trace("<<retrieveLockedAssetsCount()");
        return count;
    }
    
    private static final String RETRIEVE_LOCKED_ASSETS_COUNT_BY_PRIVILEGE_METHOD="retrieveLockedAssetsCountByPrivilege";
    
    public Integer retrieveLockedAssetsCountByPrivilege(LockedAssetsCriteria lockAssetsCriteria, SecuritySession session) throws BaseTeamsException {
        log.trace(">>retrieveLockedAssetsCountByPrivilege()");
        Object args[] = { lockAssetsCriteria, session};
        Integer count = (Integer) super.executeEjbMethod(RETRIEVE_LOCKED_ASSETS_COUNT_BY_PRIVILEGE_METHOD, args);
        log.trace("<<retrieveLockedAssetsCountByPrivilege()");
        return count;
    }
    
    private static final String RETRIEVE_CURRENT_USER_PAGED_LOCKED_ASSETS_METHOD="retrieveCurrentUserPagedLockedAssets";
    
    public List<Asset> retrieveCurrentUserPagedLockedAssets(SecuritySession userSession, int pageIndex, int pageSize) throws BaseTeamsException {
        log.trace(">>retrieveCurrentUserPagedLockedAssets()");
        Object args[] = { userSession, pageIndex, pageSize};
        List<Asset> assets = (List<Asset>) super.executeEjbMethod(RETRIEVE_CURRENT_USER_PAGED_LOCKED_ASSETS_METHOD, args);
        log.trace("<<retrieveCurrentUserPagedLockedAssets()");
        return assets;
    }
    
    private static final String RETRIEVE_CURRENT_USER_PAGED_LOCKED_ASSETS_METHOD_BY_SORT_OPTIONS="retrieveCurrentUserPagedLockedAssetsBySortOptions";
    
    public List<Asset> retrieveCurrentUserPagedLockedAssetsBySortOptions(SecuritySession session,
                                                LockedSortOptions lockedAssetsSortOptions, int pageNumber, int pageSize) throws BaseTeamsException {
        log.trace(">>retrieveCurrentUserPagedLockedAssetsBySortOptions()");
        // The second element is a LockedSortOptions, not the LockedAssetsCriteria used by
        // retrievePagedLockedAssetsBySortOptions.
        Object args[] = { session, lockedAssetsSortOptions, pageNumber, pageSize};
        List<Asset> assets = (List<Asset>) super.executeEjbMethod(RETRIEVE_CURRENT_USER_PAGED_LOCKED_ASSETS_METHOD_BY_SORT_OPTIONS, args);
        log.trace("<<retrieveCurrentUserPagedLockedAssetsBySortOptions()");
        return assets;
    }
    
    private static final String RETRIEVE_PAGED_LOCKED_ASSETS_BY_CRITERIA_METHOD = "retrievePagedLockedAssetsByCriteria";

    public List<Asset> retrievePagedLockedAssetsByCriteria(LockedAssetsCriteria lockAssetsCriteria, int pageNumber, int pageSize, SecuritySession session) throws BaseTeamsException {
        log.trace(">>retrievePagedLockedAssetsByCriteria()");
        // Order is criteria, page number, page size, session; reordering this array alone would
        // stop it mirroring the declared signature.
        Object args[] = { lockAssetsCriteria, pageNumber, pageSize, session};
        List<Asset> assets = (List<Asset>) super.executeEjbMethod(RETRIEVE_PAGED_LOCKED_ASSETS_BY_CRITERIA_METHOD, args);
        log.trace("<<retrievePagedLockedAssetsByCriteria()");
        return assets;
    }
    
    private static final String RETRIEVE_LOCKED_ASSETS_COUNT_BY_CRITERIA_METHOD = "retrieveLockedAssetsCountByCriteria";

    public Integer retrieveLockedAssetsCountByCriteria(LockedAssetsCriteria lockAssetsCriteria, SecuritySession session) throws BaseTeamsException {
        log.trace(">>retrieveLockedAssetsCountByCriteria()");
        Object args[] = { lockAssetsCriteria, session};
        // Same criteria-then-session order as retrieveLockedAssetsCountByPrivilege, sent under a
        // different method name.
        Integer count = (Integer) super.executeEjbMethod(RETRIEVE_LOCKED_ASSETS_COUNT_BY_CRITERIA_METHOD, args);
        log.trace("<<retrieveLockedAssetsCountByCriteria()");
        return count;
    }
      
    private static final String RETRIEVE_CURRENT_USER_LOCKED_ASSETS_COUNT_METHOD="retrieveCurrentUserLockedAssetsCount";
    
    public Integer retrieveCurrentUserLockedAssetsCount(SecuritySession userSession) throws BaseTeamsException {
        log.trace(">>retrieveCurrentUserLockedAssetsCount()");
        Object args[] = { userSession};
        // Like the other count methods, returns the Integer as received without turning null into
        // zero.
        Integer count = (Integer) super.executeEjbMethod(RETRIEVE_CURRENT_USER_LOCKED_ASSETS_COUNT_METHOD, args);
        log.trace("<<retrieveCurrentUserLockedAssetsCount()");
        return count;
    }
}
