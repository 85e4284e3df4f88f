package com.eldanex.asset.interfaces;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetConstants;
import com.eldanex.asset.AssetEditDataSet;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.AssetList;
import com.eldanex.asset.AssetStateOptions;
import com.eldanex.asset.AssetUnlockCriteria;
import com.eldanex.asset.BulkAssetResult;
import com.eldanex.asset.BulkEditDataSet;
import com.eldanex.asset.BulkEditJob;
import com.eldanex.asset.BulkEditRequest;
import com.eldanex.asset.DuplicateCheckRequestCriteria;
import com.eldanex.asset.OrphanAssetSortCriteria;
import com.eldanex.asset.Spin360ContentInfo;
import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.asset.services.RetrieveAssetsCriteria;
import com.eldanex.common.bulk.BulkProcessingResult;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.recent.RecentAccessAssetSortCriteria;
import com.eldanex.security.SecuritySession;
import com.weldero.asset.color.AssetColorInfo;
import com.weldero.is.AssignmentOperator;

import java.util.List;
import java.util.Map;

/**
 * Local view of the asset service. It mirrors AssetService and adds lockAsset,
 * purgeAssetsWithNoLockValidation, raiseBulkEditEvent and checkDuplicateAssets, which the remote
 * view does not declare. Its expireAssetsBasedOnSelectionContext returns BulkAssetResult where the
 * remote one returns Boolean.
 */
public interface AssetServiceLocal extends TeamsSessionBeanLocal {

    /**
     * Retrieves a list of asset ids from the result set
     * matching the given start and end positions.
     *
     * @param resultSetId The id of the result set
     * @param start The start position
     * @param end The end position
     * @param securitySession The security session
     * @return AssetIdentifier[] The array of asset identifiers 
     * @exception BaseTeamsException
     */
    AssetIdentifier[] retrieveAssetIdsFromResultSet(
                        						int resultSetId,
                        						int start,
                        						int end,
                        						SecuritySession securitySession)
                    throws BaseTeamsException;
    
       /**
     * Retrieves a list of asset ids from the given result set matching the
     * given array of positions
     *
     * @param resultSetId The id of the result set
     * @param positions The array of positions
     * @param securitySession The security session
     * @return AssetIdentifier[] The array of asset identifiers 
     * @exception BaseTeamsException
     */
    public AssetIdentifier[] retrieveAssetIdsFromResultSetForPositions(
                        						int resultSetId, 
                        						int[] positions, 
                                                SecuritySession securitySession)
                    throws BaseTeamsException;
    	
     /**
      * Looks for the listed assets in the given result set and builds the position
      * collection in the same order as given in the asset list.
      * @param resultSetId
      * @param assets list of asset identifiers
      * @param securitySession
      *
      * @return List of Integer position instances
      * 
      *
      * @exception BaseTeamsException
      */
      
    	public List<Integer> retrieveAssetPositionsById(
    							int resultSetId, 
    							List<AssetIdentifier> assets, 
                 				SecuritySession securitySession) 
                			 throws BaseTeamsException;
    	
    	
    /**
     * Locks the given assets
     * 
     * @param assets The array of asset identifiers to lock
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     */	
    BulkAssetResult lockAssets(AssetIdentifier[] assets, 
                                     SecuritySession securitySession)
                    throws BaseTeamsException;	
    
    /**
     * CheckOuts the given assets
     * 
     * @param assets List of the assets to checkout
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     */
    BulkAssetResult checkoutAssets(List assets,
                                        SecuritySession securitySession)
                    throws BaseTeamsException;
        
  /**
     * Cancels CheckOut for the given assets
     * 
     * @param assets List of the assets to Cancelcheckout
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     */
    BulkAssetResult cancelCheckoutOfAssets(List assets,
                                        SecuritySession securitySession)
                    throws BaseTeamsException;

    /**
     * Unlocks the given assets
     * 
     * @param assets The array of asset identifiers
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     */
    BulkAssetResult unlockAssets(AssetIdentifier assets[],
                        					SecuritySession securitySession) 
								throws BaseTeamsException;	
    
  /**
     * This Method will return the ResultSet id for the passed Assets
     * 
     * @param assets The array of asset identifiers
     * @param securitySession The security session
     * @return TeamsNumberIdentifier
     * @exception BaseTeamsException
     */
    public TeamsNumberIdentifier createAssetIdResultSet(AssetIdentifier assets[],SecuritySession securitySession) throws BaseTeamsException;
    		
    /**
     * Retrieves the history of the given asset
     * 
     * @param asset The asset identifier
     * @param showEvents
     * @param showVersions
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     */	
    BulkAssetResult retrieveAssetHistory(AssetIdentifier asset, 
                                               boolean showEvents, 
                                               boolean showVersions, 
                                               SecuritySession securitySession) 
                                               throws BaseTeamsException;

    /**
     * Retrieves the given assets.
     *
     * Returns an array of Asset instances which match the given criteria
     *
     * @param criteria The search criteria
     * @param entityIds The list of entity identifiers to filter results
     * @param loadRequest The data load request
     * @param securitySession The security session
     *
     * @return Asset array The array of retrieved assets
     * @exception BaseTeamsException
     */
    Asset[] retrieveAssets(RetrieveAssetsCriteria criteria,
                            List<TeamsIdentifier> entityIds,
                            AssetDataLoadRequest loadRequest,
                            SecuritySession securitySession) 
                        throws BaseTeamsException;
    
    /**
     * Renames the given asset
     *
     * @param asset The asset identifier
     * @param newName The new name of the asset
     * @param securitySession The security session
     *
     * @exception BaseTeamsException
     */
    void renameAsset(AssetIdentifier asset, String newName, 
                        SecuritySession securitySession) throws BaseTeamsException;
    
	 /**
     * Retrieves assets matching the given MD5 value
     * 
     * @param MD5Value The array of MD5 values
     * @param loadRequest The load request
     * @param securitySession The security session
     * @return Asset array
     */	
    Asset[] retrieveAssetsByMD5(
    						  String MD5Value[], 
    						  AssetDataLoadRequest loadRequest, 
                            SecuritySession securitySession) 
                    throws BaseTeamsException;
    	
    
    /**
     * Delete the given assets
     * 
     * @param assets The list of assets to delete
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     *
     */
    BulkAssetResult deleteAssets(List assets, 
                                        SecuritySession securitySession) 
                    throws BaseTeamsException;
    	
    /**
     * Undeletes the given assets
     * 
     * @param assets The list of assets to Undelete
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     *
     */
    BulkAssetResult undeleteAssets(List assets, 
                                           SecuritySession securitySession) 
                    throws BaseTeamsException;
    
    /**
     * Purges the given assets
     * 
     * @param assets The list of assets to purge
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     *
     */
    BulkAssetResult purgeAssets(List assets,
                                SecuritySession securitySession) 
                    throws BaseTeamsException;	
    
    /**
     * Purges the given assets without lock validation
     * 
     * @param assets The list of assets to purge
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     *
     */
    BulkAssetResult purgeAssetsWithNoLockValidation(List assets,
			SecuritySession securitySession) 
throws BaseTeamsException;	
    
    /**
     * Send Checked Out Events for assets
     * 
     * @param assets The array of assets
     * @param securitySession The security session
     * @exception BaseTeamsException
     *
     */
    
    void sendAssetCheckOutEvent(Asset[] assets, 
    								SecuritySession securitySession) 
    				throws BaseTeamsException;
    
    
    /**
     * Content delete asset
     * 
     * @param assets The list of assets to delete
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     *
     */
    public BulkAssetResult contentDeleteAssets(List assets, SecuritySession securitySession) throws BaseTeamsException;
    
    
    /**
     * Delete asset version
     * 
     * @param assets The list of assets
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     *
     */
    public BulkAssetResult deleteAssetVersions(List assets, SecuritySession securitySession) throws BaseTeamsException;
    
    
  /**
     * UnDelete asset version
     * 
     * @param assets The list of assets
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     *
     */
    public BulkAssetResult unDeleteAssetVersions(List assets, SecuritySession securitySession) throws BaseTeamsException;
    
    
  /**
     * Content delete asset version
     * 
     * @param assets The list of assets
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     *
     */
    public BulkAssetResult contentDeleteAssetVersions(List assets, SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * @param assetId The asset identifier
     * @param securitySession The security session
     * @return java.lang.Boolean
     * @exception BaseTeamsException
     */
    public Boolean isSelectiveDelete(AssetIdentifier assetId, SecuritySession securitySession) 
                                        throws BaseTeamsException;
    
    
  /**
     * Subscribe to an asset
     * 
     * @param assetId The assetId
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     *
     */
    public BulkAssetResult subscribeToAsset(AssetIdentifier assetId, SecuritySession securitySession) throws BaseTeamsException;
    
    
  /**
     * Unsubscribe to an asset
     * 
     * @param assetId The assetId
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     *
     */
    public BulkAssetResult unSubscribeToAsset(AssetIdentifier assetId, SecuritySession securitySession) throws BaseTeamsException;
    
    
   /**
     * Edits assets in bulk
     * 
     * @param editDataSet
     * @param securitySession The security session
     * @return List of maps of asset identifiers to entity identifiers
     * @exception BaseTeamsException
     *
     */
    public List<Map<AssetIdentifier, List<TeamsIdentifier>>> bulkEditAssets(BulkEditDataSet editDataSet, SecuritySession securitySession) throws BaseTeamsException;
    
    
   /**
     * Update individual asset
     * 
     * @param dataSet
     * @param securitySession
     *
     * @exception BaseTeamsException
     */
    void updateAsset(AssetEditDataSet dataSet,
                            SecuritySession securitySession) throws BaseTeamsException;
    
    
    /**
     * Count assets by content types
     * @param selectionContext
     * @param groupingAttribute
     * @param securitySession
     * @return
     * @throws BaseTeamsException
     */
    public Map<String, Long> countAssetsByContentType(SelectionContext selectionContext,
    		AssetConstants.GroupingAttribute groupingAttribute,SecuritySession securitySession) throws BaseTeamsException;

    /**
     * Paging uses boxed Long values here. retrieveRecentAccessAssets and retrieveOrphanedAssets
     * use primitive int, and the subscribe page-limit methods use Integer. Because Long is boxed,
     * null is a legal argument for startIndex and pageSize, which the int-paged methods can never
     * receive.
     */
    public AssetList retrieveAssetsForContext(SelectionContext selectionContext, AssetDataLoadRequest loadRequest,
                                              Long startIndex, Long pageSize, AssetConstants.GroupingAttribute groupingAttribute,
                                              SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * Deletes whatever the selection context resolves to. stateOptions is the same type that
     * undeleteAssetsUsingAssetStateOption takes.
     */
    public BulkAssetResult deleteAssetsUsingSelectionContext(SelectionContext selectionContext, AssetStateOptions stateOptions,
			SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * Selection-context form of checkoutAssets. The assets are resolved from the context instead
     * of being passed as a raw List.
     */
    public BulkAssetResult checkoutAssetsBasedOnSelectionContext(SelectionContext selectionContext, SecuritySession securitySession) 
    		throws BaseTeamsException;
    
    /**
     * forceRelease appears only on this selection-context lock. The array-based lockAssets and the
     * single-asset lockAsset have no such flag.
     */
    public BulkAssetResult lockAssetsBasedOnSelectionContext(SelectionContext selectionContext, boolean forceRelease, SecuritySession securitySession) 
    		throws BaseTeamsException;
    
    /**
     * Unlocks what the selection context resolves to. unlockAssetsBasedOnCriteria selects the
     * assets through AssetUnlockCriteria instead.
     */
    public BulkAssetResult unlockAssetsBasedOnSelectionContext(SelectionContext selectionContext, SecuritySession securitySession)
    		throws BaseTeamsException;

    /**
     * Selection-context form of cancelCheckoutOfAssets, which takes a raw List.
     */
    public BulkAssetResult cancelCheckoutOfAssetsBasedOnSelectionContext(SelectionContext selectionContext,
        SecuritySession securitySession) throws BaseTeamsException;
    
    /**
     * Undeletes by selection context without state options. For that, use
     * undeleteAssetsUsingAssetStateOption.
     */
    public BulkAssetResult undeleteAssetsBySelectionContext(SelectionContext selectionContext, SecuritySession securitySession) throws BaseTeamsException;
	
	/**
	 * Works on asset versions rather than assets. It is the selection-context form of
	 * unDeleteAssetVersions.
	 */
	public BulkAssetResult unDeleteAssetVersionsBySelectionContext(SelectionContext selectionContext, SecuritySession securitySession) throws BaseTeamsException;
    
	/**
	 * Selects the assets through AssetUnlockCriteria instead of a selection context or a list of
	 * identifiers.
	 */
	public BulkAssetResult unlockAssetsBasedOnCriteria(AssetUnlockCriteria unlockCriteria,
			SecuritySession securitySession) throws BaseTeamsException;
	
	/**
	 * Takes the same AssetUnlockCriteria type as unlockAssetsBasedOnCriteria but is a separate
	 * operation, so the two should not be used interchangeably.
	 */
	public BulkAssetResult releaseLocksonAssetsBasedOnCriteria(AssetUnlockCriteria unlockCriteria,
			SecuritySession securitySession) throws BaseTeamsException;
	
	/**
	 * Subscribes every asset the selection context resolves to. The page-limit variant below
	 * limits the call to one page.
	 */
	public BulkAssetResult subscribeToAssetBySelectionContext(SelectionContext selectionContext,
			 SecuritySession securitySession) throws BaseTeamsException;
       
          
 	/**
 	 * startIndex and pageSize are boxed Integer values, so null is accepted by the signature. The
 	 * remote interface declares the same method.
 	 */
 	public BulkAssetResult subscribeToAssetBySelectionContextByPageLimit(SelectionContext selectionContext, Integer startIndex, Integer pageSize,
			SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Selection-context counterpart of unSubscribeToAsset, which takes a single identifier.
	 */
	public BulkAssetResult unSubscribeToAssetBySelectionContext(SelectionContext selectionContext,
			SecuritySession securitySession) throws BaseTeamsException;
	
	
	/**
	 * Paged form of unsubscribe. It uses the same boxed Integer paging as the subscribe page-limit
	 * variant.
	 */
	public BulkAssetResult unSubscribeToAssetBySelectionContextByPageLimit(SelectionContext selectionContext, Integer startIndex, Integer pageSize,
			SecuritySession securitySession) throws BaseTeamsException;

	
	/**
	 * Creates a bulk edit job for the given selection context
	 */
	public BulkEditJob createBulkEditJob(SelectionContext selectionContext,
			Long jobTypeId, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Processes the given bulk edit job
	 */
	public BulkProcessingResult<List<TeamsIdentifier>> bulkEditAssetsNew(BulkEditJob bulkEditJob,
			SecuritySession securitySession) throws BaseTeamsException;
	
	/**
	 * 
	 # Initiates Asynchronous processing for Bulk edit job
	 # This returns the BulkEdit Job instance Id in case of Async request 
	*/
	
    public Long initiateBulkEditProcess(BulkEditRequest editRequest, SecuritySession securitySession)
        throws BaseTeamsException;
	
    /**
	 * 
	 * This will fetch the bulkedit job status and will return the job which could have the summary and status
	 */
	public BulkEditJob getBulkEditJobStatus(Long jobId, SecuritySession securitySession)
			throws BaseTeamsException;
	/**
	 * Raises an event for the given bulk edit job
	 */
	public void raiseBulkEditEvent(BulkEditJob bulkEditJob, SecuritySession securitySession)
			throws BaseTeamsException;

	/**
	 * This will fetch the info related to assets recently accessed by specified user.
	 */  
	public List<Asset> retrieveRecentAccessAssets (
			  int startIndex, 
			  int pageSize,
			  AssetDataLoadRequest assetDataLoadRequest,
			  List<RecentAccessAssetSortCriteria> sortCriterias,
			  SecuritySession securitySession)
		     throws BaseTeamsException;
	
	/**
	 * This will fetch the info related to orphaned Assets.
	 */
	public List<Asset> retrieveOrphanedAssets (
			int startIndex,
			int pageSize,
			AssetDataLoadRequest assetDataLoadRequest,
			List<OrphanAssetSortCriteria> sortCriterias,
			SecuritySession securitySession)
		throws BaseTeamsException;
	
	/**
	 * This will check if there are any duplicate assets for the given criteria
	 * @param duplicateCheckRequestCriteria
	 * @param securitySession
	 * @return List<Asset>
	 */
	public List<Asset> checkDuplicateAssets (DuplicateCheckRequestCriteria duplicateCheckRequestCriteria,
			SecuritySession securitySession)throws BaseTeamsException;

	/**
	 * Same signature as in the remote view. It takes the AssetStateOptions type that
	 * deleteAssetsUsingSelectionContext also accepts.
	 */
	public BulkAssetResult undeleteAssetsUsingAssetStateOption(SelectionContext selectionContext, AssetStateOptions stateOptions,
			SecuritySession securitySession) throws BaseTeamsException;
	
	/**
	 * Single-asset lock, declared only in this local view. It still returns a BulkAssetResult,
	 * like the array-based lockAssets, so callers read the outcome the same way.
	 */
	public BulkAssetResult lockAsset(AssetIdentifier assetIdentifier,
			SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Typed list of AssetIdentifier, unlike the raw List taken by the delete, purge and checkout
	 * methods.
	 */
	public BulkAssetResult expireAssets(List<AssetIdentifier> assets, SecuritySession securitySession) throws BaseTeamsException;
	
	/**
	 * Here the result is a BulkAssetResult with outcomes for each asset. The remote view's method
	 * of the same name returns only a Boolean.
	 */
	public BulkAssetResult expireAssetsBasedOnSelectionContext(SelectionContext selectionContext, SecuritySession securitySession)
			throws BaseTeamsException;

	/**
	 * Stores the whole list of color entries for one asset in a single call. It matches the remote
	 * saveAssetColorInfo.
	 */
	public void saveAssetColorInfo(AssetIdentifier assetIdentifier, List<AssetColorInfo> assetColorinfos,
			SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * One asset in, one Spin360ContentInfo out. There is no bulk form.
	 */
	public Spin360ContentInfo retrieveSpin360Content(AssetIdentifier assetIdentifier,SecuritySession securitySession)
			throws BaseTeamsException;

	/**
	 * Applies to every asset resolved from the selection context. The component is identified by a
	 * TeamsNumberIdentifier.
	 */
	public BulkAssetResult addorUpdateWaterMarkonAssets(
			SelectionContext selectionContext, TeamsNumberIdentifier componentId,
			SecuritySession securitySession) throws BaseTeamsException;
	
	/**
	 * The signature has no component identifier, so it names only the selection context to act on.
	 */
	public BulkAssetResult deleteWaterMarkonAssets(SelectionContext selectionContext,
			SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Ids and codes arrive as two independent lists that the signature does not pair, so callers
	 * must build them consistently. Failures surface only as BaseTeamsException because nothing is
	 * returned.
	 */
	public void linkProductsToAsset(List<AssetIdentifier> assetIds, List<String> productIds, List<String> productCodes, SecuritySession securitySession) throws BaseTeamsException;
	/**
	 * Exactly one asset and one product id and code per call. This is the single-item counterpart
	 * of linkProductsToAsset.
	 */
	public void unlinkProductFromAsset(AssetIdentifier assetIdentifier, String productId, String productCode, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * The AssignmentOperator decides which kind of update is applied across the selection context.
	 * No result for each asset is returned.
	 */
	public void updateProductAssignments(SelectionContext selectionContext, List<String> productIds, List<String> productCodes, 
			AssignmentOperator assignmentOperator, SecuritySession securitySession) throws BaseTeamsException;

	/**
     * This returns the Map of the assetId and its assigned original assetId
     * @param selectedAssets
      * @param securitySession
      */
	public Map<AssetIdentifier, AssetIdentifier> retrieveAssetIdByOriginalAssetIdMap(List<AssetIdentifier> selectedAssets, SecuritySession securitySession) 
	throws BaseTeamsException;

}
