/*
 * Declares the in-process counterpart of the remote asset administration contract, extending
 * TeamsSessionBeanLocal instead of TeamsSessionBean. It lists the same operations with the same
 * parameter types and order, in a slightly different sequence, so one implementation can satisfy
 * both. AssetAdminServices passes this interface and the remote one to its base class.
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
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;

import java.util.List;

public interface AssetAdminServiceLocal extends TeamsSessionBeanLocal
{
    public Asset[] retrieveDeletedAssets(SecuritySession sec) throws BaseTeamsException;  

    public Asset[] retrieveAssetsCheckedOutByUser(SecuritySession securitySession)
            throws BaseTeamsException;

    /**
     * The returned key is what retrieveTransientAssets takes to read the same identifiers back.
     */
    public Long createTransientAssets(AssetIdentifier[] assets,
            Long expiration, SecuritySession session)
            throws BaseTeamsException;

    public AssetIdentifier[] retrieveTransientAssets(Long createTransientAssetsKey,
            SecuritySession session) throws BaseTeamsException;
    

    /**
     * Pairs with retrieveDeletedAssetsCount, which takes the same AssetDeleteCriteria; passing
     * identical criteria to both keeps the page contents and the total in agreement.
     */
    public List<Asset> retrieveDeletedPagedAssets(AssetDeleteCriteria assetDeleteCriteria, SecuritySession session,Integer pageNumber, Integer pageSize) throws BaseTeamsException;    
    
    public Integer retrieveDeletedAssetsCount(AssetDeleteCriteria assetDeleteCriteria, SecuritySession securitySession) throws BaseTeamsException;    
    
    public BulkAssetResult undeleteAllAssets(AssetUndeleteCriteria assetUndeleteCriteria, SecuritySession session) throws BaseTeamsException;
    
    public List<AssetIdentifier> retrieveDeletedAssetIds(SecuritySession session) throws BaseTeamsException;
    
    public List<Asset> retrievePagedLockedAssets(SecuritySession userSession, int pageIndex, int pageSize) throws BaseTeamsException;
    
    public List<Asset> retrievePagedLockedAssetsBySortOptions(SecuritySession session, LockedAssetsCriteria lockedAssetsCriteria, int pageIndex, int pageSize) throws BaseTeamsException;
    
    public Integer retrieveLockedAssetsCount(SecuritySession userSession) throws BaseTeamsException;
    
    public Integer retrieveLockedAssetsCountByPrivilege(LockedAssetsCriteria lockAssetsCriteria, SecuritySession session) throws BaseTeamsException;

    /**
     * Here the criteria come first and the session last, the reverse of
     * retrievePagedLockedAssetsBySortOptions; keep this order in step with the remote interface
     * and with the args array built in AssetAdminServices.
     */
    public List<Asset> retrievePagedLockedAssetsByCriteria(LockedAssetsCriteria lockAssetsCriteria, int pageNumber, int pageSize, SecuritySession session) throws BaseTeamsException;
    
    public List<Asset> retrieveCurrentUserPagedLockedAssets(SecuritySession userSession, int pageIndex, int pageSize) throws BaseTeamsException;
    
    public List<Asset> retrieveCurrentUserPagedLockedAssetsBySortOptions(SecuritySession session, LockedSortOptions lockedAssetsSortOptions, int pageNumber, int pageSize) throws BaseTeamsException;
    
    public Integer retrieveLockedAssetsCountByCriteria(LockedAssetsCriteria lockAssetsCriteria, SecuritySession session) throws BaseTeamsException;
    
    /**
     * Count companion of retrieveCurrentUserPagedLockedAssets; both take the session, the paged
     * one adding only page index and size.
     */
    public Integer retrieveCurrentUserLockedAssetsCount(SecuritySession userSession) throws BaseTeamsException;

}
