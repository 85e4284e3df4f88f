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
import com.eldanex.asset.OrphanAssetSortCriteria;
import com.eldanex.asset.Spin360ContentInfo;
import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.asset.services.RetrieveAssetsCriteria;
import com.eldanex.common.bulk.BulkProcessingResult;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.recent.RecentAccessAssetSortCriteria;
import com.eldanex.security.SecuritySession;
import com.weldero.asset.color.AssetColorInfo;
import com.weldero.is.AssignmentOperator;

import java.util.List;
import java.util.Map;

/**
 * Remote view of the asset service. Every operation takes the caller's SecuritySession as its last
 * argument and reports failure through BaseTeamsException. The same operations appear in
 * AssetServiceLocal with matching parameters. The local view adds lockAsset,
 * purgeAssetsWithNoLockValidation, raiseBulkEditEvent and checkDuplicateAssets, and its
 * expireAssetsBasedOnSelectionContext returns a different type, so a signature change here has to
 * be made in both interfaces.
 */
public interface AssetService extends TeamsSessionBean{
        
     /**
     * Retrieves a list of asset ids from the result set
     * matching the given start and end positions.
     *
     * @param resultSetId The id of the result set
     * @param start The start position
     * @param end The end position
     * 
     * @param securitySession The security session
     * @return AssetIdentifier[] The array of asset identifiers 
     * @exception BaseTeamsException
     */
    public AssetIdentifier[] retrieveAssetIdsFromResultSet(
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
     * 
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
      *
      * @param resultSetId
      * @param assets list of asset identifiers
      * @param securitySession
      *
      * @return List of Integer position instances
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
     * 
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     */	
    public BulkAssetResult lockAssets(
    								  AssetIdentifier[] assets, 
                                      SecuritySession securitySession) 
                    throws BaseTeamsException;	
    
      /**
     * CheckOuts the given assets
     * 
     * @param assets List of the assets to checkout
     * 
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     */
    public BulkAssetResult checkoutAssets(List assets,
                                        SecuritySession securitySession) 
                    throws BaseTeamsException;
        
    
  /**
     * Cancels CheckOut for the given assets
     * 
     * @param assets List of the assets to Cancelcheckout
     * 
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     */
    public BulkAssetResult cancelCheckoutOfAssets(List assets,
                                        SecuritySession securitySession) 
                    throws BaseTeamsException;
        	
    /**
     * Unlocks the given assets
     * 
     * @param assets The array of asset identifiers
     * 
     * @param securitySession The security session
     * @return BulkAssetResult
     * @exception BaseTeamsException
     */
    public BulkAssetResult unlockAssets(AssetIdentifier assets[],SecuritySession securitySession) throws BaseTeamsException;
    
    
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
    public BulkAssetResult retrieveAssetHistory(AssetIdentifier asset, boolean showEvents, 
                                                boolean showVersions, SecuritySession securitySession) 
                                                throws BaseTeamsException;

    /**
     * Retrieves the given assets.
     *
     * Returns an array of Asset instances which match the given criteria
     *  
     * @param criteria The search criteria
     * @param entityIds The list of entity identifiers to filter results
     * @param loadRequest The load request
     * @param securitySession The security session
     *
     * @return Asset[] The array of retrieved assets
     *
     * @exception BaseTeamsException
     */
    public Asset[] retrieveAssets(RetrieveAssetsCriteria criteria,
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
    public void renameAsset(AssetIdentifier asset, String newName, 
                            SecuritySession securitySession) throws BaseTeamsException;
    
    
    /**
     * Retrieves assets matching the given MD5 value
     * 
     * @param MD5Value The array of MD5 values
     * @param loadRequest The load request
     * @param securitySession The security session
     * @return Asset array
     */	
    public Asset[] retrieveAssetsByMD5(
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
    public BulkAssetResult deleteAssets(List assets, 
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
    public BulkAssetResult undeleteAssets(List assets, 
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
    public BulkAssetResult purgeAssets(List assets, 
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
    
    public void sendAssetCheckOutEvent(Asset[] assets, 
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
     * @param securitySession The security session
     *
     * @exception BaseTeamsException
     */
    public void updateAsset(AssetEditDataSet dataSet,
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
     * Retrieve Assets based on selection context
     * @param selectionContext
     * @param loadRequest
     * @param startIndex
     * @param pageSize
     * @param groupingAttribute
     * @param securitySession
     */
    public AssetList retrieveAssetsForContext(SelectionContext selectionContext, AssetDataLoadRequest loadRequest,
            Long startIndex, Long pageSize, AssetConstants.GroupingAttribute groupingAttribute,
            SecuritySession securitySession) throws BaseTeamsException;


    /**
     * Delete Assets based on given selection Context
     * @param selectionContext
     * @param stateOptions
     * @param securitySession
     */
	public BulkAssetResult deleteAssetsUsingSelectionContext(SelectionContext selectionContext,
			AssetStateOptions stateOptions, SecuritySession securitySession) throws BaseTeamsException;
	
	/**
	 * Checkout Assets based on given selection Context
	 * @param selectionContext
	 * @param securitySession
	 */
	public BulkAssetResult checkoutAssetsBasedOnSelectionContext(SelectionContext selectionContext,
			SecuritySession securitySession) throws BaseTeamsException;
	
	
	/**
	 * Lock Assets based on given selection Context
	 * @param selectionContext
	 * @param forceRelease
	 * @param securitySession
	 */
	public BulkAssetResult lockAssetsBasedOnSelectionContext(SelectionContext selectionContext,boolean forceRelease,
			SecuritySession securitySession) throws BaseTeamsException;
	
	
	     /**
     * Unlock Assets based on given selection Context
     */
    public BulkAssetResult unlockAssetsBasedOnSelectionContext(SelectionContext selectionContext, SecuritySession securitySession)
    		throws BaseTeamsException;
    
    
     /**
     * Cancel checkout of Assets based on given selection Context
     */
    public BulkAssetResult cancelCheckoutOfAssetsBasedOnSelectionContext(SelectionContext selectionContext, SecuritySession securitySession)
    		throws BaseTeamsException;
   
         /**
     * 
     * @param selectionContext
     * @param securitySession
     * @return
     */
    public BulkAssetResult undeleteAssetsBySelectionContext(SelectionContext selectionContext, SecuritySession securitySession) throws BaseTeamsException;
	
         /**
     * 
     * @param selectionContext
     * @param securitySession
     */
    public BulkAssetResult unDeleteAssetVersionsBySelectionContext(SelectionContext selectionContext, SecuritySession securitySession) throws BaseTeamsException;

         /**
     * 
     * @param unlockCriteria
     * @param securitySession
     */
    public BulkAssetResult unlockAssetsBasedOnCriteria(AssetUnlockCriteria unlockCriteria,
			SecuritySession securitySession) throws BaseTeamsException;

         /**
     * 
     * @param unlockCriteria
     * @param securitySession
     */
    public BulkAssetResult releaseLocksonAssetsBasedOnCriteria(AssetUnlockCriteria unlockCriteria,
			SecuritySession securitySession) throws BaseTeamsException;
    
      /**
     * 
     * @param selectionContext
     * @param securitySession
     */
   public BulkAssetResult subscribeToAssetBySelectionContext(SelectionContext selectionContext,
			 SecuritySession securitySession) throws BaseTeamsException;
   
                /**
         * 
         * @param selectionContext
         * @param startIndex
         * @param pageSize
         * @param securitySession
         */
       public BulkAssetResult subscribeToAssetBySelectionContextByPageLimit(SelectionContext selectionContext, Integer startIndex, Integer pageSize,
   			SecuritySession securitySession) throws BaseTeamsException;

        
         /**
      * 
      * @param selectionContext
      * @param securitySession
      */
	public BulkAssetResult unSubscribeToAssetBySelectionContext(SelectionContext selectionContext,
			SecuritySession securitySession) throws BaseTeamsException;
	
	
		
    	   /**
    	* 
    	* @param selectionContext
    	* @param startIndex
    	* @param pageSize
    	* @param securitySession
    	*/
       	public BulkAssetResult unSubscribeToAssetBySelectionContextByPageLimit(SelectionContext selectionContext,Integer startIndex,Integer pageSize, SecuritySession securitySession) throws BaseTeamsException;
	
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
	 * Unlike undeleteAssetsBySelectionContext, this form also takes AssetStateOptions, the same
	 * options type that deleteAssetsUsingSelectionContext accepts. Callers can pass the options
	 * used for a delete to the matching undelete.
	 */
	public BulkAssetResult undeleteAssetsUsingAssetStateOption(SelectionContext selectionContext, AssetStateOptions stateOptions,
			SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Takes a typed List of AssetIdentifier, while deleteAssets, purgeAssets, checkoutAssets and
	 * the other list-based state changes take a raw List. Here the compiler enforces the element
	 * type. The outcome for each asset comes back in the BulkAssetResult.
	 */
	public BulkAssetResult expireAssets(List<AssetIdentifier> assets,
			SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * In this remote view the result is a single Boolean. The local method of the same name
	 * returns a BulkAssetResult, so a caller using this interface gets no result for each asset
	 * and cannot reuse result handling written against the local view.
	 */
	public Boolean expireAssetsBasedOnSelectionContext(SelectionContext selectionContext,
			SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Saves the whole list of color entries for one asset in a single call. There is no variant
	 * that covers several assets.
	 */
	public void saveAssetColorInfo(AssetIdentifier assetIdentifier,
			List<AssetColorInfo> assetColorInfos, SecuritySession securitySession)
			throws BaseTeamsException;

	/**
	 * Takes one asset identifier and returns its Spin360ContentInfo. There is no bulk or
	 * selection-context form.
	 */
	public Spin360ContentInfo retrieveSpin360Content(AssetIdentifier assetIdentifier,SecuritySession securitySession)
			throws BaseTeamsException;
	
	/**
	 * Works on every asset the selection context resolves to. The component is passed as a
	 * TeamsNumberIdentifier, and the outcome for each asset is reported in the BulkAssetResult.
	 */
	public BulkAssetResult addorUpdateWaterMarkonAssets(
			SelectionContext selectionContext, TeamsNumberIdentifier componentId,
			SecuritySession securitySession) throws BaseTeamsException;
	
	/**
	 * The removal counterpart takes only the selection context. Its signature carries no component
	 * identifier.
	 */
	public BulkAssetResult deleteWaterMarkonAssets(SelectionContext selectionContext,
			SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Links a list of assets to products, which are given as two separate lists of ids and codes.
	 * Nothing in the signature pairs the two lists, so callers must build them consistently. The
	 * call returns nothing, so failures surface only as BaseTeamsException.
	 */
	public void linkProductsToAsset(List<AssetIdentifier> assetIds, List<String> productIds, List<String> productCodes, SecuritySession securitySession) throws BaseTeamsException;

	/**
	 * Unlike linkProductsToAsset, this takes exactly one asset, one product id and one product
	 * code. Removing several links means one call for each link.
	 */
	public void unlinkProductFromAsset(AssetIdentifier assetId, String productId, String productCode, SecuritySession securitySession) throws BaseTeamsException;

	
	/**
	 * Selection-context form of product linking. The AssignmentOperator argument chooses which
	 * kind of update is applied with the given id and code lists. It returns nothing, so there is
	 * no result for each asset.
	 */
	public void updateProductAssignments(SelectionContext selectionContext, List<String> productIds, List<String> productCodes, 
			AssignmentOperator assignmentOperator, SecuritySession securitySession) throws BaseTeamsException;

	/**
	  * This returns the Map of the assetId and its assigned original assetId
	  * @param selectedAssets
      * @param securitySession
      */
	public Map<AssetIdentifier, AssetIdentifier> retrieveAssetIdByOriginalAssetIdMap(List<AssetIdentifier> selectedAssets, SecuritySession securitySession)
	throws BaseTeamsException;}
