/*
 * Declares the remote contract for asset administration: listing deleted and checked-out assets,
 * undeleting in bulk, storing asset identifiers under a generated key and reading them back, and
 * paging and counting locked assets. Every operation takes a SecuritySession and declares
 * BaseTeamsException. Each paged list has a count operation that takes the same criteria or
 * session. A caller can therefore fetch one page and size its pager from the matching count. The
 * local interface declares the same signatures.
 */
package com.eldanex.asset.admin.interfaces;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetDeleteCriteria;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.AssetUndeleteCriteria;
import com.eldanex.asset.BulkAssetResult;
import com.eldanex.asset.LockedAssetsCriteria;
import com.eldanex.common.LockedSortOptions;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.security.SecuritySession;

import java.util.List;

public interface AssetAdminService extends TeamsSessionBean
{
    public Asset[] retrieveDeletedAssets(SecuritySession sec) throws BaseTeamsException;  

    public Asset[] retrieveAssetsCheckedOutByUser(SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Returns a Long key that retrieveTransientAssets takes to read the same identifiers back;
     * expiration is a boxed Long, so the signature accepts null.
     */
    public Long createTransientAssets(AssetIdentifier[] assets,
            Long expiration, SecuritySession session)
            throws BaseTeamsException;

    public AssetIdentifier[] retrieveTransientAssets(Long createTransientAssetsKey,
            SecuritySession session) throws BaseTeamsException;
    
    /**
     * pageNumber and pageSize are boxed Integers here, unlike the int page arguments of the
     * locked-asset methods, and the session sits second rather than first or last. For example,
     * with 45 from retrieveDeletedAssetsCount and pageSize 20, a caller needs three pages (20, 20
     * and 5).
     */
    public List<Asset> retrieveDeletedPagedAssets(AssetDeleteCriteria assetDeleteCriteria, SecuritySession session,Integer pageNumber, Integer pageSize) throws BaseTeamsException;    
    
    public Integer retrieveDeletedAssetsCount(AssetDeleteCriteria assetDeleteCriteria, SecuritySession securitySession) throws BaseTeamsException;    
    
    public BulkAssetResult undeleteAllAssets(AssetUndeleteCriteria assetUndeleteCriteria, SecuritySession session) throws BaseTeamsException;
    
    public List<AssetIdentifier> retrieveDeletedAssetIds(SecuritySession session) throws BaseTeamsException;
    
    public List<Asset> retrievePagedLockedAssets(SecuritySession userSession, int pageIndex, int pageSize) throws BaseTeamsException;
    
    /**
     * Despite its name this takes a LockedAssetsCriteria, while the current-user variant below
     * takes LockedSortOptions.
     */
    public List<Asset> retrievePagedLockedAssetsBySortOptions(SecuritySession session, LockedAssetsCriteria lockedAssetsCriteria, int pageIndex, int pageSize) throws BaseTeamsException;
    
    public Integer retrieveLockedAssetsCount(SecuritySession userSession) throws BaseTeamsException;
    
    public Integer retrieveLockedAssetsCountByPrivilege(LockedAssetsCriteria lockAssetsCriteria, SecuritySession session) throws BaseTeamsException;

    public List<Asset> retrieveCurrentUserPagedLockedAssets(SecuritySession userSession, int pageIndex, int pageSize) throws BaseTeamsException;
    
    public List<Asset> retrieveCurrentUserPagedLockedAssetsBySortOptions(SecuritySession session, LockedSortOptions lockedAssetsSortOptions, int pageNumber, int pageSize) throws BaseTeamsException;
    
    public List<Asset> retrievePagedLockedAssetsByCriteria(LockedAssetsCriteria lockAssetsCriteria, int pageNumber, int pageSize, SecuritySession session) throws BaseTeamsException;
    
    public Integer retrieveLockedAssetsCountByCriteria(LockedAssetsCriteria lockAssetsCriteria, SecuritySession session) throws BaseTeamsException;
    
    public Integer retrieveCurrentUserLockedAssetsCount(SecuritySession userSession) throws BaseTeamsException;
    

}
