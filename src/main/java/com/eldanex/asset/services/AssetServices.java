package com.eldanex.asset.services;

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
import com.eldanex.asset.interfaces.AssetService;
import com.eldanex.asset.interfaces.AssetServiceLocal;
import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.common.bulk.BulkProcessingResult;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.recent.RecentAccessAssetSortCriteria;
import com.eldanex.security.SecuritySession;
import com.weldero.asset.color.AssetColorInfo;
import com.weldero.is.AssignmentOperator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Represents a client API to the Asset services.
 */
public class AssetServices extends BaseServices {

	private final static Log log = LogFactory.getLog(AssetServices.class);

	/**
	 * Created eagerly when the class loads; every caller of getInstance() shares this one object.
	 */
	private static final AssetServices _instance = new AssetServices();

	/**
	 * Default constructor required for setting references to the bean interfaces.
	 */
	protected AssetServices() {
		// Both the local and the remote bean interface are handed to the base class, which makes
		// each executeEjbMethod call by operation name.
		super(AssetServiceLocal.class, AssetService.class);
	}

	/**
	 * Gets the singleton AssetServices instance.
	 *
	 * @return The singleton instance for the AssetServices.
	 */
	public final static AssetServices getInstance() {
		// Always returns the same instance built at class load; the protected constructor leaves
		// further instances to subclasses.
		return AssetServices._instance;
	}

	/***
	 * Retrieves a list of asset IDs for a given result set and list of positions.
	 * @param resultSetId
	 * Represents the unique ID associated with a result set.
	 * @param positions
	 * The positions in the result set
	 * @param session
	 * Represents a user session for a specific user
	 * @return
	 * Array of returned asset IDs
	 * @throws BaseTeamsException
	 */
	public AssetIdentifier[] retrieveAssetIdsFromResultSetForPositions(TeamsNumberIdentifier resultSetId, int[] positions, SecuritySession session) throws BaseTeamsException {
		log.trace(">>retrieveAssetIdsFromResultSetForPositions()");

		// The result set number is narrowed with intValue() and sent as an Integer, as are
		// startPos and endPos in retrieveAssetIdsFromResultSet. Arguments are matched to the named
		// server operation by position, so changing their order or boxed type breaks the call.
		Object[] params = new Object[]{new Integer(resultSetId.getTeamsNumberId().intValue()), positions, session};
		AssetIdentifier[] ret = (AssetIdentifier[]) super.executeEjbMethod("retrieveAssetIdsFromResultSetForPositions", params);

		log.trace("<<retrieveAssetIdsFromResultSetForPositions()");

		return ret;
	}
	
	/**
	 * Retrieves the positions of the given assets within a result set.
	 * @param resultSetId the ID of the result set
	 * @param assetIdList the assets to look up
	 * @param session contains specific information about the user, such as userid, role...
	 * @return the positions of the assets in the result set
	 * @throws BaseTeamsException
	 */
	public List<Integer> retrieveAssetPositionsById(int resultSetId, List<AssetIdentifier> assetIdList, SecuritySession session) throws BaseTeamsException {
		log.trace(">>retrieveAssetPositionsById()");

		Object[] params = new Object[]{resultSetId, assetIdList, session};
		List<Integer> positionList = (List<Integer>) super.executeEjbMethod("retrieveAssetPositionsById", params);

		log.trace("<<retrieveAssetPositionsById()");

		return positionList;
	}

	/**
	 * Returns a list of asset IDs for the specified results set and range of positions.
     * @param resultSetId is the unique ID of a results returned by an asset based query.
     * @param startPos is the starting index of the results set.
     * @param endPos is the ending index of the results set.
	 * @param session contains specific information about the user, such as userid, role...
	 * @return array of returned asset IDs
	 * @throws BaseTeamsException
	 */
	public AssetIdentifier[] retrieveAssetIdsFromResultSet(TeamsNumberIdentifier resultSetId, int startPos, int endPos, SecuritySession session) throws BaseTeamsException {
		log.trace(">>retrieveAssetIdsFromResultSet()");

		// Positions are boxed to Integer so they match the argument slots of the server operation.
		Object[] params = new Object[]{new Integer(resultSetId.getTeamsNumberId().intValue()), new Integer(startPos), new Integer(endPos), session};
		AssetIdentifier[] ret = (AssetIdentifier[]) super.executeEjbMethod("retrieveAssetIdsFromResultSet", params);

		log.trace("<<retrieveAssetIdsFromResultSet()");

		return ret;
	}

	/**
	 * A convenience method for locking a single asset using the lockAssets() method.
	 * @param assetId is the asset identifier of the asset to lock.
	 * @param session contains specific information about the user, such as userid, role...
	 * @throws BaseTeamsException for general && specific errors.
	 */
	public void lockAsset(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
		// Turns the bulk result for one id into an exception. The asset's own exception is thrown
		// if present; otherwise a generic internal-processing error is thrown, so a failed result
		// never returns normally. The other single-asset wrappers below follow the same rule.
		BulkAssetResult result = lockAssets(assetId.asAssetIdArray(), session );
		if (!result.isSuccessful()) {
			BaseTeamsException bte = result.getExceptionForAssetId(assetId);
			if (bte != null) {
				throw bte;
			}
			else {
				// Reached when the bulk result reports failure but holds no per-asset exception.
				// The warning is logged before the generic error is thrown.
				log.warn("Asset result for lockAssets call was not successful but no exception was provided for the asset.");
				throw new BaseTeamsException("message.error.common.internal-processing-error", "An error occurred during lockAssets", assetId);
			}
		}
	}

	/**
	 * A convenience method for unlocking a single asset using the unlockAssets() method.
	 * @param assetId is the asset identifier of the asset to unlock.
	 * @param session contains specific information about the user, such as userid, role...
	 * @throws BaseTeamsException for general && specific errors.
	 */
	public void unlockAsset(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
		BulkAssetResult result = unlockAssets( assetId.asAssetIdArray(), session );
		if (!result.isSuccessful()) {
			BaseTeamsException bte = result.getExceptionForAssetId(assetId);
			if (bte != null) {
				throw bte;
			}
			else {
				log.warn("Asset result for unlockAssets call was not successful but no exception was provided for the asset.");
				throw new BaseTeamsException("message.error.common.internal-processing-error", "An error occurred during unlockAssets", assetId);
			}
		}
	}

	/**
	 * Used to lock many assets if specified by the user.
	 * @param assetIds  is the list of assets to be locked.
	 * @param session contains specific information about the user, such as userid, role...
	 * @return details of results of the call.
	 * @throws BaseTeamsException for specific errors.
	 */
	public BulkAssetResult lockAssets(AssetIdentifier[] assetIds, SecuritySession session) throws BaseTeamsException {
		log.trace(">>lockAssets()");

		Object[] params = new Object[]{assetIds, session};
		BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("lockAssets", params);

		log.trace("<<lockAssets()");

		return ret;
	}


	/**
	 * Locks the assets described by a selection context. lockAllVersions is autoboxed and sent in
	 * the second slot of "lockAssetsBasedOnSelectionContext".
	 */
	public BulkAssetResult lockAssets(SelectionContext selectionContext, boolean lockAllVersions, SecuritySession session) throws BaseTeamsException {
		log.trace(">>lockAssets()");

		Object[] params = new Object[]{selectionContext, lockAllVersions, session};
		BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("lockAssetsBasedOnSelectionContext", params);

		log.trace("<<lockAssets()");

		return ret;
	}

	/**
	 * Used to unlock many assets if specified by the user.
	 * @param assetIds is the list of assets to be unlocked.
	 * @param session contains specific information about the user, such as userid, role...
	 * @return details of results of the call.
	 * @throws BaseTeamsException for specific errors.
	 */
	public BulkAssetResult unlockAssets(AssetIdentifier[] assetIds, SecuritySession session) throws BaseTeamsException {
		log.trace(">>unlockAssets()");

		Object[] params = new Object[]{assetIds, session};
		BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("unlockAssets", params);

		log.trace("<<unlockAssets()");

		return ret;
	}

	/**
	 * Used to unlock many assets using criteria specified by the user.
	 * @param assetUnlockCriteria The filtering criteria for the assets to unlock.
     * @param session
     * @return details of results of the call.
	 * @throws BaseTeamsException for specific errors.
	 */
	public BulkAssetResult unlockAssets(AssetUnlockCriteria assetUnlockCriteria, SecuritySession session) throws BaseTeamsException {
		log.trace(">>unlockAssets()");

		Object[] params = new Object[]{assetUnlockCriteria, session};
		// The criteria overload maps to its own server operation name, not to "unlockAssets".
		BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("unlockAssetsBasedOnCriteria", params);

		log.trace("<<unlockAssets()");

		return ret;
	}

	/**
	 * Takes the same criteria type as unlockAssets(AssetUnlockCriteria, ...) but calls a separate
	 * server operation. The two are not interchangeable.
	 */
	public BulkAssetResult releaseLocksonAssetsBasedOnCriteria(AssetUnlockCriteria assetUnlockCriteria, SecuritySession session) throws BaseTeamsException {
		log.trace(">>releaseLocksonAssetsBasedOnCriteria()");

		Object[] params = new Object[]{assetUnlockCriteria, session};
		BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("releaseLocksonAssetsBasedOnCriteria", params);

		log.trace("<<releaseLocksonAssetsBasedOnCriteria()");

		return ret;
	}

	/**
	 * Unlocks the assets in a selection context through "unlockAssetsBasedOnSelectionContext". The
	 * result is returned without checking success.
	 */
	public BulkAssetResult unlockAssets(SelectionContext selectionContext, SecuritySession session) throws BaseTeamsException {
		log.trace(">>unlockAssets()");

		Object[] params = new Object[]{selectionContext, session};
		BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("unlockAssetsBasedOnSelectionContext", params);

		log.trace("<<unlockAssets()");

		return ret;
	}

	/**
	 * Create a new DB result set of passed in list of asset IDs.
	 * @param assetIds The list of assets to be used to create the new result set.
	 * @param session
	 * @return The ID of the new result set created by the server.
	 * @throws BaseTeamsException
	 */
	public TeamsNumberIdentifier createAssetIdResultSet(AssetIdentifier[] assetIds, SecuritySession session) throws BaseTeamsException {
		log.trace(">>createAssetIdResultSet()");

		Object[] params = new Object[]{assetIds, session};
		TeamsNumberIdentifier ret = (TeamsNumberIdentifier) super.executeEjbMethod("createAssetIdResultSet", params);

		log.trace("<<createAssetIdResultSet()");

		return ret;
	}

	/**
	 * Retrieve all versions of an asset specified by the user.
	 * @param assetId The identifier of the asset in which you want to obtain the history.
	 * @param createResultSet If true, create a DB result set of all returned asset versions.
	 * @param sortAscendingByVersion If false, return asset list sorted by descending version order.
	 * @param session
	 * @return Details of asset versions that were retrieved by the server.
	 * @throws BaseTeamsException For general && specific errors.
	 */
	public BulkAssetResult retrieveAssetHistory(AssetIdentifier assetId, boolean createResultSet, boolean sortAscendingByVersion, SecuritySession session) throws BaseTeamsException {
		log.trace(">>retrieveAssetHistory()");

		// Both flags are boxed explicitly to Boolean for the positional argument array.
		Object[] params = new Object[]{assetId, new Boolean(createResultSet), new Boolean(sortAscendingByVersion), session};
		BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("retrieveAssetHistory", params);

		log.trace("<<retrieveAssetHistory()");

		return ret;
	}

	/**
	 * Retrieve assets based in the criteria specified by the user.
	 * @param criteria is the filtering criteria for the retrieve assets method.
	 * @param dataRequest is the request to specify the data you want to return in the meta data.
	 * @param session
	 * @return Details of assets that were returned by the server.
	 * @throws BaseTeamsException For general && specific errors.
	 */
	public Asset[] retrieveAssets(RetrieveAssetsCriteria criteria, AssetDataLoadRequest dataRequest, SecuritySession session) throws BaseTeamsException {
		log.trace(">>retrieveAssets()");

		// The null in the second slot is the collection list of the shared "retrieveAssets"
		// operation. It means no collection context, so this overload and the collection overloads
		// all reach the same server method.
		Object[] params = new Object[]{criteria, null, dataRequest, session};
		Asset[] ret = (Asset[]) super.executeEjbMethod("retrieveAssets", params);

		log.trace("<<retrieveAssets()");

		return ret;
	}

	/**
	 * Retrieve assets for a specified collection ID and criteria.
	 *
	 * @param criteria is the filtering criteria for the retrieve assets method.
	 * @param collectionId is the TEAMSIdentifier of the collection to retrieve the assets for. May be null, in which
     * case no collection is passed to the server.
	 * @param dataRequest is the request to specify the data you want to return in the meta data.
	 * @param session contains specific information about the user, such as userid, role...
	 * @return
	 * Details of assets that were returned for the given collection.
	 * @throws BaseTeamsException for general && specific errors.
	 */
	public Asset[] retrieveAssets(RetrieveAssetsCriteria criteria, TeamsIdentifier collectionId, AssetDataLoadRequest dataRequest, SecuritySession session) throws BaseTeamsException {
		log.trace(">>retrieveAssets()");

		// When collectionId is null the list stays null rather than empty, so the server gets the
		// same "no collection" value as the three-argument overload. An empty list would be a
		// different argument.
		List<TeamsIdentifier> collectionIdList = null;
		if (collectionId != null) {
			collectionIdList = new ArrayList<TeamsIdentifier>();
			collectionIdList.add(collectionId);
		}

		// This call is identical to the one in retrieveAssetsInCollectionListContext except that
		// the list here has at most one element.
		Object[] params = new Object[]{criteria, collectionIdList, dataRequest, session};
		Asset[] ret = (Asset[]) super.executeEjbMethod("retrieveAssets", params);

		log.trace("<<retrieveAssets()");

		return ret;
	}

	/**
	 * Returns metadata about the set of assets contained in the input collection list.
	 * @param criteria is the filtering criteria for the retrieve assets method.
	 * @param collectionIdList list of asset collection TEAMSIdentifiers
	 * @param dataRequest is the request to specify the data you want to return in the meta data.
	 * @param session contains specific information about the user, such as userid, role...
	 * @return asset metadata for the set of assets in the input collection list.
	 * @throws BaseTeamsException for general && specific errors.
	 */
	public Asset[] retrieveAssetsInCollectionListContext(RetrieveAssetsCriteria criteria, List<TeamsIdentifier> collectionIdList,
		AssetDataLoadRequest dataRequest, SecuritySession session) throws BaseTeamsException {
		log.trace(">>retrieveAssetsInCollectionListContext()");

		Object[] params = new Object[]{criteria, collectionIdList, dataRequest, session};
		Asset[] ret = (Asset[]) super.executeEjbMethod("retrieveAssets", params);

		log.trace("<<retrieveAssetsInCollectionListContext()");

		return ret;
	}

	/**
	 * Returns a list of assets in the input context and for given parameter values.
	 * @param context is the selection context from which the assets list is returned.
	 * @param dataRequest is the request to specify the data you want to return in the asset metadata.
	 * @param startIndex The start index of the results set.
	 * @param count The number of assets to return
	 * @param groupBy The criteria for grouping.
	 * @param session
	 * @return Details of assets that were returned for the context and the range.
	 * @throws BaseTeamsException for general && specific errors.
	 */
	public AssetList retrieveAssets(SelectionContext context,
		AssetDataLoadRequest dataRequest, Long startIndex, Long count, AssetConstants.GroupingAttribute groupBy, SecuritySession session) throws BaseTeamsException {
		log.trace(">>retrieveAssets()");

		Object[] params = new Object[]{context, dataRequest, startIndex, count, groupBy, session};
		AssetList ret = (AssetList) super.executeEjbMethod("retrieveAssetsForContext", params);

		log.trace("<<retrieveAssets()");

		return ret;
	}

	/**
	 * Retrieve the asset for the criteria specified by the user.
	 * @param assetId is identifier of the asset that you want to retrieve.
	 * @param dataRequest is the request to specify the data you want to return in the meta data.
	 * @param session contains specific information about the user, such as userid, role...
	 * @return the first returned asset, or null if none was returned.
	 * @throws BaseTeamsException For general && specific errors.
	 */
	public Asset retrieveAsset(AssetIdentifier assetId, AssetDataLoadRequest dataRequest, SecuritySession session) throws BaseTeamsException {
		Asset asset = null;

		// Only the first returned asset is used. A null or empty array yields null, so callers
		// must check for null rather than catch an exception.
		Asset[] assets = retrieveAssets(new RetrieveAssetsCriteria(assetId), dataRequest, session);
		if ( (assets != null) && (assets.length > 0) ) {
			asset = assets[0];
		}
		return asset;
	}

	/**
	 * Retrieve the specified asset for the request specified by the user.
	 * @param assetId is identifier of the asset that you want to retrieve.
	 * @param collectionId is the asset collection to retrieve the assets for.
	 * @param dataRequest is the request to specify the data you want to return in the meta data.
	 * @param session contains specific information about the user, such as userid, role...
	 * @return Details of the asset that was returned for the given collection, or null if none was returned.
	 * @throws BaseTeamsException For general && specific errors.
	 */
	public Asset retrieveAsset(AssetIdentifier assetId, TeamsIdentifier collectionId, AssetDataLoadRequest dataRequest, SecuritySession session) throws BaseTeamsException {
		Asset asset = null;

		// Passes collectionId through to the overload that wraps it into a one-element list, or
		// sends null when it is null.
		Asset[] assets = retrieveAssets(new RetrieveAssetsCriteria(assetId), collectionId, dataRequest, session);
		if ( (assets != null) && (assets.length > 0) ) {
			asset = assets[0];
		}
		return asset;
	}

	/**
	 * Retrieves details for the given asset for the collection list context.
	 * @param assetId is identifier of the asset for which details need to be retrieved.
	 * @param collectionIdList list of asset collection TEAMSIdentifiers.
	 * @param dataRequest is the request to specify the data you want to return in the meta data.
	 * @param session contains specific information about the user, such as userid, role...
	 * @return Details of the asset that was returned for the given collection list context.
	 * @throws BaseTeamsException For general && specific errors.
	 */
	public Asset retrieveAssetInCollectionListContext(AssetIdentifier assetId, List<TeamsIdentifier> collectionIdList, AssetDataLoadRequest dataRequest, SecuritySession session) throws BaseTeamsException {
		Asset asset = null;

		// Returns null when the server sends a null or empty array.
		Asset[] assets = retrieveAssetsInCollectionListContext(new RetrieveAssetsCriteria(assetId), collectionIdList, dataRequest, session);
		if ( (assets != null) && (assets.length > 0) ) {
			asset = assets[0];
		}
		return asset;
	}

	/**
	 * Renames the asset to the name specified by the user.
	 * @param assetId is identifier of the asset that you want to rename.
	 * @param newName is the new name of the asset.
	 * @param session
	 * @throws BaseTeamsException For general && specific errors.
	 */
	public void renameAsset(AssetIdentifier assetId, String newName, SecuritySession session) throws BaseTeamsException {
		log.trace(">>renameAsset()");

		Object[] params = new Object[]{assetId, newName, session};
		super.executeEjbMethod("renameAsset", params);

		log.trace("<<renameAsset()");
	}

	/**
	 * Retrieve a list of assets with matching checksum values.
	 * @param checksumValues are the checksum values to match.
	 * @param dataRequest is a request to specify the data you want to return in the
     * meta data.
	 * @param session
	 * @return
     * Results include metadata based on the data load requested.
	 * @throws BaseTeamsException For general && specific errors.
	 */
	public Asset[] retrieveAssetsByContentChecksum(String[] checksumValues, AssetDataLoadRequest dataRequest, SecuritySession session) throws BaseTeamsException {
		log.trace(">>retrieveAssetsByContentChecksum()");

		Object[] params = new Object[]{checksumValues, dataRequest, session};
		// The server operation name differs from this method's name. Keep the string in step with
		// the server when either side is renamed.
		Asset[] ret = (Asset[]) super.executeEjbMethod("retrieveAssetsByMD5", params);

		log.trace("<<retrieveAssetsByContentChecksum()");

		return ret;
	}

    /**
     * Used to check out all specified assets.
     * @param assetIds is list of asset identifiers to check out.
     * @param session
     * @return details of successful and failed assets that were attempted to be checked out by the server.
     * @throws BaseTeamsException For general && specific errors.
     */
    public BulkAssetResult checkoutAssets(List<AssetIdentifier> assetIds, SecuritySession session) throws BaseTeamsException {
        log.trace(">>checkoutAssets()");

        Object[] params = new Object[]{assetIds, session};
        BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("checkoutAssets", params);

        log.trace("<<checkoutAssets()");

        return ret;
    }

	/**
	 * Checks out the assets in a selection context. Failures are reported only inside the returned
	 * result, never thrown.
	 */
	public BulkAssetResult checkoutAssets(SelectionContext selectionContext, SecuritySession session) throws BaseTeamsException {
		log.trace(">>checkoutAssets()");

		Object[] params = new Object[]{selectionContext, session};
		BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("checkoutAssetsBasedOnSelectionContext", params);

		log.trace("<<checkoutAssets()");

		return ret;
	}

    /**
     * Check out the specified asset.
     * @param assetId is the asset identifier of the asset to check out.
     * @param session
     * @throws BaseTeamsException For general && specific errors.
     */
    public void checkoutAsset(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
        // A capacity of 1 matches the single id added next. The list form is what checkoutAssets
        // takes, while lockAsset uses asAssetIdArray() instead.
        List<AssetIdentifier> list = new ArrayList<AssetIdentifier>(1);
        list.add(assetId);
        BulkAssetResult result = checkoutAssets(list, session);

        if (!result.isSuccessful()) { //throw exception if call failed for the asset
            BaseTeamsException bte = result.getExceptionForAssetId(assetId);
            if (bte != null) {
                throw bte;
            }
            else { //the call failed but no error was provided for the asset
                log.warn("Asset result for checkoutAssets call was not successful but no exception was provided for the asset.");
                throw new BaseTeamsException("message.error.common.internal-processing-error", "An error occurred during checkoutAssets", assetId);
            }
        }
    }

    /**
     * Cancels check out of the asset specified by the user.
     * @param assetId is the asset identifier of the asset to cancel check out.
     * @param session
     * @throws BaseTeamsException For general && specific errors.
     */
    public void cancelCheckoutOfAsset(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
        List<AssetIdentifier> list = new ArrayList<AssetIdentifier>(1);
        list.add(assetId);
        BulkAssetResult result = cancelCheckoutOfAssets(list, session);

        if (!result.isSuccessful()) { //throw exception if call failed for the asset
            BaseTeamsException bte = result.getExceptionForAssetId(assetId);
            if (bte != null) {
                throw bte;
            }
            else { //the call failed but no error was provided for the asset
                log.warn("Asset result for cancelCheckoutOfAssets call was not successful but no exception was provided for the asset.");
                throw new BaseTeamsException("message.error.common.internal-processing-error", "An error occurred during cancelCheckoutOfAssets", assetId);
            }
        }
    }

    /**
     * Cancel check out of all specified assets.
     * @param assetIds List the list of assets for which to cancel check out.
     * @param session
     * @return Details of successful and failed assets.
     * @throws BaseTeamsException
     */
    public BulkAssetResult cancelCheckoutOfAssets(List<AssetIdentifier> assetIds, SecuritySession session) throws BaseTeamsException {
        log.trace(">>cancelCheckoutOfAssets()");

        Object[] params = new Object[]{assetIds, session};
        BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("cancelCheckoutOfAssets", params);

        log.trace("<<cancelCheckoutOfAssets()");

        return ret;
    }

	/**
	 * Selection-context variant of cancel checkout. Per-asset failures stay inside the returned
	 * result.
	 */
	public BulkAssetResult cancelCheckoutOfAssets(SelectionContext selectionContext, SecuritySession session) throws BaseTeamsException {
		log.trace(">>cancelCheckoutOfAssets()");

		Object[] params = new Object[]{selectionContext, session};
		BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("cancelCheckoutOfAssetsBasedOnSelectionContext", params);

		log.trace("<<cancelCheckoutOfAssets()");

		return ret;
	}

    /**
     * Delete all specified assets.
     *
     * @param assetIdList is list of asset identifiers of all assets to delete
     * @param session
     * @return details of successful and failed assets that were attempted to be deleted.
     * @throws BaseTeamsException For general && specific errors.
     */
    public BulkAssetResult deleteAssets(List<AssetIdentifier> assetIdList, SecuritySession session) throws BaseTeamsException {
        log.trace(">>deleteAssets()");

        Object[] params = new Object[]{assetIdList, session};
        BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("deleteAssets", params);

        log.trace("<<deleteAssets()");

        return ret;
    }

    /**
     * Undeletes all specified assets.
     * @param assetIdList is list of asset identifiers of all assets to undelete
     * @param session
     * @return details of successful and failed assets that were attempted to be un-deleted.
     * @throws BaseTeamsException for general && specific errors.
     */
    public BulkAssetResult undeleteAssets(List<AssetIdentifier> assetIdList, SecuritySession session) throws BaseTeamsException {
        log.trace(">>undeleteAssets()");

        Object[] params = new Object[]{assetIdList, session};
        BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("undeleteAssets", params);

        log.trace("<<undeleteAssets()");

        return ret;
    }
	
	/**
	 * Selection-context variant of undelete. Its server operation name ends in
	 * "BySelectionContext", not "BasedOnSelectionContext".
	 */
	public BulkAssetResult undeleteAssets(SelectionContext selectionContext, SecuritySession session) throws BaseTeamsException {
		log.trace(">>undeleteAssets()");

		Object[] params = new Object[]{selectionContext, session};
		BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("undeleteAssetsBySelectionContext", params);

		log.trace("<<undeleteAssets()");

		return ret;
	}

    /**
     * Purge all specified assets.
     *
     * @param assetIdList is list of asset identifiers of all assets to purge
     * @param session
     * @return details of successful and failed assets that were attempted to be purged.
     * @throws BaseTeamsException For general && specific errors.
     */
    public BulkAssetResult purgeAssets(List<AssetIdentifier> assetIdList, SecuritySession session) throws BaseTeamsException {
        log.trace(">>purgeAssets()");

        Object[] params = new Object[]{assetIdList, session};
        BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("purgeAssets", params);

        log.trace("<<purgeAssets()");

        return ret;
    }

	/**
	 * Purge all specified assets without lock validation.
	 *
	 * @param assetIdList is list of asset identifiers of all assets to purge
	 * @param session
	 * @return details of successful and failed assets that were attempted to be purged.
	 * @throws BaseTeamsException For general && specific errors.
	 */
	public BulkAssetResult purgeAssetsWithNoLockValidation(List<AssetIdentifier> assetIdList, SecuritySession session) throws BaseTeamsException {
		log.trace(">>purgeAssets()");

		Object[] params = new Object[]{assetIdList, session};
		// Same argument shape as purgeAssets but a separate server operation. Callers choose
		// between them to decide whether lock validation happens.
		BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("purgeAssetsWithNoLockValidation", params);

		log.trace("<<purgeAssets()");

		return ret;
	}

    /**
     * Delete the specified asset.
     *
     * @param assetId is the asset identifier of the asset to delete.
     * @param session
     * @throws BaseTeamsException For general && specific errors.
     */
    public void deleteAsset(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
        List<AssetIdentifier> list = new ArrayList<AssetIdentifier>(1);
        list.add(assetId);
        BulkAssetResult result = deleteAssets(list, session);

        if (!result.isSuccessful()) { //throw exception if call failed for the asset
            BaseTeamsException bte = result.getExceptionForAssetId(assetId);
            if (bte != null) {
                throw bte;
            }
            else { //the call failed but no error was provided for the asset
                log.warn("Asset result for deleteAssets call was not successful but no exception was provided for the asset.");
                throw new BaseTeamsException("message.error.common.internal-processing-error", "An error occurred during deleteAssets", assetId);
            }
        }
    }

    /**
     * Undelete the specified asset.
     *
     * @param assetId is the asset identifier of the asset to undelete.
     * @param session
     * @throws BaseTeamsException for general && specific errors.
     */
    public void undeleteAsset(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
        List<AssetIdentifier> list = new ArrayList<AssetIdentifier>(1);
        list.add(assetId);
        BulkAssetResult result = undeleteAssets(list, session);

        if (!result.isSuccessful()) { //throw exception if call failed for the asset
            BaseTeamsException bte = result.getExceptionForAssetId(assetId);
            if (bte != null) {
                throw bte;
            }
            else { //the call failed but no error was provided for the asset
                log.warn("Asset result for undeleteAssets call was not successful but no exception was provided for the asset.");
                throw new BaseTeamsException("message.error.common.internal-processing-error", "An error occurred during undeleteAssets", assetId);
            }
        }
    }

    /**
     * Purge the specified asset.
     * @param assetId is the asset identifier of the asset that you want to purge.
     * @param session
     * @throws BaseTeamsException For general && specific errors.
     */
    public void purgeAsset(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
        List<AssetIdentifier> list = new ArrayList<AssetIdentifier>(1);
        list.add(assetId);
        BulkAssetResult result = purgeAssets(list, session);

        if (!result.isSuccessful()) { //throw exception if call failed for the asset
            BaseTeamsException bte = result.getExceptionForAssetId(assetId);
            if (bte != null) {
                throw bte;
            }
            else { //the call failed but no error was provided for the asset
                log.warn("Asset result for purgeAssets call was not successful but no exception was provided for the asset.");
                throw new BaseTeamsException("message.error.common.internal-processing-error", "An error occurred during purgeAssets", assetId);
            }
        }
    }

	/**
	 * Raises a check out event for the specified assets.
	 *
	 * @param asset are the assets for which the event is raised.
	 * @param session
	 * @throws BaseTeamsException For general && specific errors.
	 */
	public void sendAssetCheckOutEvent(Asset[] asset, SecuritySession session) throws BaseTeamsException {
		log.trace(">>sendAssetCheckOutEvent()");

		Object[] params = new Object[]{asset, session};
		super.executeEjbMethod("sendAssetCheckOutEvent", params);

		log.trace("<<sendAssetCheckOutEvent()");
	}


    /**
     * Delete only the content specified by the user.
     * @param assetId is the asset identifier of the asset of which to delete the content.
     * @param session
     * @throws BaseTeamsException For general && specific errors.
     */
    public void contentDeleteAsset(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
        List<AssetIdentifier> list = new ArrayList<AssetIdentifier>(1);
        list.add(assetId);
        BulkAssetResult result = contentDeleteAssets(list, session);

        if (!result.isSuccessful()) { //throw exception if call failed for the asset
            BaseTeamsException bte = result.getExceptionForAssetId(assetId);
            if (bte != null) {
                throw bte;
            }
            else { //the call failed but no error was provided for the asset
                log.warn("Asset result for contentDeleteAssets call was not successful but no exception was provided for the asset.");
                throw new BaseTeamsException("message.error.common.internal-processing-error", "An error occurred during contentDeleteAssets", assetId);
            }
        }
    }


    /**
     * Delete only the content for all specified assets.
     * @param assetIdList is list of asset identifiers of the assets to delete.
     * @param session
     * @return details of successful and failed assets that were attempted to be deleted by the server.
     * @throws BaseTeamsException For general && specific errors.
     */
    public BulkAssetResult contentDeleteAssets(List<AssetIdentifier> assetIdList, SecuritySession session) throws BaseTeamsException {
        log.trace(">>contentDeleteAssets()");

        Object[] params = new Object[]{assetIdList, session};
        BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("contentDeleteAssets", params);

        log.trace("<<contentDeleteAssets()");

        return ret;
    }

    /**
     * Deletes the given asset version specified by the user.
     * @param assetId is the asset that you want to delete.
     * @param session
     * @throws BaseTeamsException For general && specific errors.
     */
    public void deleteAssetVersion(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
        List<AssetIdentifier> list = new ArrayList<AssetIdentifier>(1);
        list.add(assetId);
        BulkAssetResult result = deleteAssetVersions(list, session);

        if (!result.isSuccessful()) { //throw exception if call failed for the asset
            BaseTeamsException bte = result.getExceptionForAssetId(assetId);
            if (bte != null) {
                throw bte;
            }
            else { //the call failed but no error was provided for the asset
                log.warn("Asset result for deleteAssetVersions call was not successful but no exception was provided for the asset.");
                throw new BaseTeamsException("message.error.common.internal-processing-error", "An error occurred during deleteAssetVersions", assetId);
            }
        }
    }

    /**
     * Delete the list of given assets specified by the user.
     * @param assetIdList is the list of assets that you want to delete.
     * @param session
     * @return Bulk Asset Result for this query.
     * @throws BaseTeamsException For general && specific errors.
     */
    public BulkAssetResult deleteAssetVersions(List<AssetIdentifier> assetIdList, SecuritySession session) throws BaseTeamsException {
        log.trace(">>deleteAssetVersions()");

        Object[] params = new Object[]{assetIdList, session};
        BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("deleteAssetVersions", params);

        log.trace("<<deleteAssetVersions()");

        return ret;
    }

    /**
     * Un Delete the given asset version specified by the user.
     * @param assetId is the asset that you want to undelete.
     * @param session
     * @throws BaseTeamsException for general && specific errors.
     */
    public void unDeleteAssetVersion(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
        List<AssetIdentifier> list = new ArrayList<AssetIdentifier>(1);
        list.add(assetId);
        BulkAssetResult result = unDeleteAssetVersions(list, session);

        if (!result.isSuccessful()) { //throw exception if call failed for the asset
            BaseTeamsException bte = result.getExceptionForAssetId(assetId);
            if (bte != null) {
                throw bte;
            }
            else { //the call failed but no error was provided for the asset
                log.warn("Asset result for unDeleteAssetVersions call was not successful but no exception was provided for the asset.");
                throw new BaseTeamsException("message.error.common.internal-processing-error", "An error occurred during unDeleteAssetVersions", assetId);
            }
        }
    }

    /**
     * UnDelete the list of given assets specified by the user.
     * @param assetIdList is the list of assets that you want to undelete.
     * @param session
     * @return Bulk Asset Result for this query.
     * @throws BaseTeamsException for general && specific errors.
     */
    public BulkAssetResult unDeleteAssetVersions(List<AssetIdentifier> assetIdList, SecuritySession session) throws BaseTeamsException {
        log.trace(">>unDeleteAssetVersions()");

        Object[] params = new Object[]{assetIdList, session};
        BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("unDeleteAssetVersions", params);

        log.trace("<<unDeleteAssetVersions()");

        return ret;
    }
	
	/**
	 * Selection-context variant of version undelete through
	 * "unDeleteAssetVersionsBySelectionContext".
	 */
	public BulkAssetResult unDeleteAssetVersions(SelectionContext selectionContext, SecuritySession session) throws BaseTeamsException {
		log.trace(">>unDeleteAssetVersions()");

		Object[] params = new Object[]{selectionContext, session};
		BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("unDeleteAssetVersionsBySelectionContext", params);

		log.trace("<<unDeleteAssetVersions()");

		return ret;
	}

    /**
     * Deletes only the content specified by the asset id.
     * @param assetId is the specific asset that you want to content delete.
     * @param session
     * @throws BaseTeamsException For general && specific errors.
     */
    public void contentDeleteAssetVersion(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
        List<AssetIdentifier> list = new ArrayList<AssetIdentifier>(1);
        list.add(assetId);
        BulkAssetResult result = contentDeleteAssetVersions(list, session);

        if (!result.isSuccessful()) { //throw exception if call failed for the asset
            BaseTeamsException bte = result.getExceptionForAssetId(assetId);
            if (bte != null) {
                throw bte;
            }
            else { //the call failed but no error was provided for the asset
                log.warn("Asset result for contentDeleteAssetVersions call was not successful but no exception was provided for the asset.");
                throw new BaseTeamsException("message.error.common.internal-processing-error", "An error occurred during contentDeleteAssetVersions", assetId);
            }
        }
    }

    /**
     * Deletes only the content for the list of assets specified by the user.
     * @param assetIdList is the list of assets that you want to content delete.
     * @param session
     * @return Bulk Asset Result for this query.
     * @throws BaseTeamsException For general && specific errors.
     */
    public BulkAssetResult contentDeleteAssetVersions(List<AssetIdentifier> assetIdList, SecuritySession session) throws BaseTeamsException {
        log.trace(">>contentDeleteAssetVersions()");

        Object[] params = new Object[]{assetIdList, session};
        BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("contentDeleteAssetVersions", params);

        log.trace("<<contentDeleteAssetVersions()");

        return ret;
    }

    /**
     * Asks the server whether the given asset qualifies for selective delete.
     *
     * @param  assetID of the asset to check
     * @param  session object representing the security context of the caller.
     * @return boolean
     * @throws BaseTeamsException
     */
    public Boolean isSelectiveDelete(AssetIdentifier assetID, SecuritySession session) throws BaseTeamsException {
        log.trace(">>isSelDelete()");
        Object[] params = new Object[]{assetID, session};
        Boolean isdelete = (Boolean) super.executeEjbMethod( "isSelectiveDelete", params );
        log.trace("<<isSelDelete()");
        // The server reply is unboxed here and boxed again by the Boolean return type, so this
        // method never returns null; a null reply from the server raises NullPointerException at
        // this line instead.
        return isdelete.booleanValue();
    }

    /**
     * Subscribes to an asset.
     *
     * @param assetId is the identifier of the asset to subscribe to.
     * @param session
     * @throws BaseTeamsException contains information about the error
     */
    public void subscribeToAsset(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
        log.trace(">>subscribeToAsset()");

        // Unlike the other single-asset wrappers, this calls the server's single-asset operation
        // directly and still gets a BulkAssetResult back. The fallback error here is thrown
        // without a warning log.
        Object[] params = new Object[]{ assetId, session };
        BulkAssetResult result = (BulkAssetResult) super.executeEjbMethod( "subscribeToAsset", params );

        if ( !result.isSuccessful() ) { //throw exception if call failed for the asset
            BaseTeamsException bte = result.getExceptionForAssetId( assetId );
            if (bte != null) {
                throw bte;
            }
            throw new BaseTeamsException("message.error.common.internal-processing-error", "An error occurred during subscribing", assetId);
        }
        // Only reached on success; on failure the exit trace is not written.
        log.trace("<<subscribeToAsset()");
    }

    /**
     * Subscribe to the assets given in the selection context. Returns an instance of BulkAssetResult, which contains
     * detailed information about the success/failure of the invocation at the asset level.
     *
     * @param selectionContext the set of assets to subscribe to.
     * @param session SecuritySession object representing the caller security context.
     * @return BulkAssetResult instance containing details at the asset level.
     * @throws BaseTeamsException contains information about the error
     */
    public BulkAssetResult subscribeToAsset( SelectionContext selectionContext, SecuritySession session ) throws BaseTeamsException {
        log.trace(">>subscribeToAsset()");

        Object[] params = new Object[] { selectionContext, session };
        BulkAssetResult result = (BulkAssetResult) super.executeEjbMethod( "subscribeToAssetBySelectionContext", params );

        log.trace("<<subscribeToAsset()");

        return result;
    }

    /**
     * Subscribe to the assets in the assigned page in the context given in the selection context. Returns an instance
	 * of BulkAssetResult, which contains detailed information about the success/failure of the invocation at the
     * asset level.
     *
     * @param selectionContext the set of assets to subscribe to.
     * @param pageIndex Represents the page index.
	 * @param pageSize The maximum number of assets in a page.
     * @param session SecuritySession object representing the caller security context.
     * @return BulkAssetResult instance containing details at the asset level.
     * @throws BaseTeamsException contains information about the error
     */
    public BulkAssetResult subscribeToAssetByPageLimit( SelectionContext selectionContext, Integer pageIndex, Integer pageSize, SecuritySession session ) throws BaseTeamsException {
        log.trace(">>subscribeToAssetByPageLimit()");

        // pageIndex and pageSize are Integer objects passed through unchanged, so a null reaches
        // the server as null.
        Object[] params = new Object[] { selectionContext, pageIndex, pageSize, session };
        BulkAssetResult result = (BulkAssetResult) super.executeEjbMethod( "subscribeToAssetBySelectionContextByPageLimit", params );

        log.trace("<<subscribeToAssetByPageLimit()");

        return result;
    }

    /**
     * Unsubscribes from an asset.
     *
     * @param assetId is the identifier of the asset to unsubscribe from.
     * @param session
     * @throws BaseTeamsException contains information about the error
     */
    public void unSubscribeToAsset(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
        log.trace(">>unSubscribeToAsset()");

        Object[] params = new Object[]{ assetId, session };
        BulkAssetResult result = (BulkAssetResult) super.executeEjbMethod( "unSubscribeToAsset", params );

        // Same failure handling as subscribeToAsset: the asset's own exception if present, else a
        // generic error with no warning log.
        if ( !result.isSuccessful() ) { //throw exception if call failed for the asset
            BaseTeamsException bte = result.getExceptionForAssetId(assetId);
            if (bte != null) {
                throw bte;
            }
            throw new BaseTeamsException("message.error.common.internal-processing-error", "An error occurred during un-subscribing", assetId);
        }
        log.trace("<<unSubscribeToAsset()");
    }


    /**
     * Unsubscribe from the assets given in the selection context.
     *
     * @param selectionContext contains information about the selected set of assets to un-subscribe.
     * @param session contains specific information about the user, such as userid, role...
     * @return BulkAssetResult instance containing detailed information about each asset.
     * @throws BaseTeamsException contains information about the error
     */
    public BulkAssetResult unSubscribeToAsset( SelectionContext selectionContext, SecuritySession session ) throws BaseTeamsException {
        log.trace(">>unSubscribeToAsset()");

        Object[] params = new Object[] { selectionContext, session };
        BulkAssetResult result = (BulkAssetResult) super.executeEjbMethod( "unSubscribeToAssetBySelectionContext", params );

        log.trace("<<unSubscribeToAsset()");

        return result;
    }

    /**
     * Unsubscribe to the assets in the assigned page in the context given in the selection context. Returns an instance of BulkAssetResult, which contains
     * detailed information about the success/failure of the invocation at the asset level.
     *
     * @param selectionContext the set of assets to un-subscribe to.
     * @param pageIndex Represents the page index.
	 * @param pageSize The maximum number of assets in a page.
     * @param session SecuritySession object representing the caller security context.
     * @return BulkAssetResult instance containing details at the asset level.
     * @throws BaseTeamsException contains information about the error
     */
    public BulkAssetResult unSubscribeToAssetByPageLimit( SelectionContext selectionContext, Integer pageIndex, Integer pageSize, SecuritySession session ) throws BaseTeamsException {
        log.trace(">>unSubscribeToAssetByPageLimit()");

        // Same argument order as subscribeToAssetByPageLimit: context, page index, page size,
        // session.
        Object[] params = new Object[] { selectionContext, pageIndex, pageSize, session };
        BulkAssetResult result = (BulkAssetResult) super.executeEjbMethod( "unSubscribeToAssetBySelectionContextByPageLimit", params );

        log.trace("<<unSubscribeToAsset()ByPageLimit");

        return result;
    }

    /**
     * Bulk Edits the selected assets
     *
     * @param bulkEditDataSet The Bulk Edit Dataset to be applied to asset list.
     * @param session contains specific information about the user, such as userid, role...
     * @return List of assets that were modified by the server.
     * @throws BaseTeamsException for general && specific errors.
    **/
    public List<Map<AssetIdentifier, List<TeamsIdentifier>>> bulkEditAssets( BulkEditDataSet bulkEditDataSet, SecuritySession session ) throws BaseTeamsException {
        log.trace( ">>bulkEditAssets" );

        Object[] params = new Object[]{ bulkEditDataSet, session };
        // The raw List cast is unchecked; element types are not verified here and a mismatch
        // surfaces only when a caller reads the maps.
        List<Map<AssetIdentifier, List<TeamsIdentifier>>> result =
                (List) super.executeEjbMethod( "bulkEditAssets", params );

        log.trace( "<<bulkEditAssets()" );
        return result;
    }

	/**
	 * Raise a bulk edit event with the results of bulk edit.
	 * @param bulkEditJob the bulk edit job save request.
	 * @param session contains specific information about the user, such as userid, role...
	 * @throws BaseTeamsException For general && specific errors.
	 */
	public void raiseBulkEditEvent(BulkEditJob bulkEditJob, SecuritySession session) throws BaseTeamsException {
		log.trace( ">>bulkEditAssets" );

		Object[] params = new Object[]{bulkEditJob, session};
		super.executeEjbMethod( "raiseBulkEditEvent", params );

		log.trace("<<bulkEditAssets()");
	}

    /**
     * Call the asset update for editing individual assets.
     * @param assetEditDataSet The asset dataset containing values for update.
     * @param session contains specific information about the user, such as userid, role...
     * @throws BaseTeamsException For general && specific errors.
    **/
    public void updateAsset( AssetEditDataSet assetEditDataSet, SecuritySession session ) throws BaseTeamsException {
        log.trace( ">>updateAsset" );

        Object[] params = new Object[]{ assetEditDataSet, session };
        super.executeEjbMethod( "updateAsset", params );

        log.trace("<<updateAsset");
    }

	/**
	 * Return a map of unique content type values with counts for the given context and the group by attribute.
	 *
	 * @param context Representing a specific filtered set of assets.
	 * @param groupBy The attribute to use for grouping the results.
	 * @param session contains specific information about the user, such as userid, role...
	 * @return Map containing the content types (keys) and counts (values).
	 * @throws BaseTeamsException
	 */
	public Map<String, Long> countAssetsByContentType(SelectionContext context, AssetConstants.GroupingAttribute groupBy, SecuritySession session) throws BaseTeamsException {
		log.debug(">>countAssetsByContentType");

		Object[] params = new Object[]{context, groupBy, session};
		// Uses debug rather than trace logging, unlike most methods here, so these markers appear
		// at a different log level.
		Map<String, Long> contentTypeToCountMap = (Map<String, Long>) super.executeEjbMethod("countAssetsByContentType", params);

		log.debug("<<countAssetsByContentType");

		return contentTypeToCountMap;
	}

	/**
	 * Create bulk edit job
	 * @param context selection context
	 * @param jobId the job identifier passed to the server
	 * @param session contains specific information about the user, such as userid, role...
	 * @return
	 * the created job
	 * @throws BaseTeamsException
	 */
	public BulkEditJob createBulkEditJob(SelectionContext context, Long jobId, SecuritySession session) throws BaseTeamsException {
		// The jobId is sent as given, including when it is null.
		log.debug(">>countAssetsByContentType");

		Object[] params = new Object[]{context, jobId, session};
		BulkEditJob jobID = (BulkEditJob) super.executeEjbMethod("createBulkEditJob", params);

		log.debug("<<countAssetsByContentType");
		return jobID;
	}

    /**
     * Deletes the assets in a selection context, with assetStateOptions sent in the second slot of
     * "deleteAssetsUsingSelectionContext".
     */
    public BulkAssetResult deleteAssets(SelectionContext context, AssetStateOptions assetStateOptions, SecuritySession session) throws BaseTeamsException {
        log.debug( ">>deleteAssets" );

		Object[] params = new Object[]{context, assetStateOptions, session};
		BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod( "deleteAssetsUsingSelectionContext", params);

        log.debug( "<<deleteAssets" );
		return ret;
    }

	/**
	 * Same name as the BulkEditDataSet overload but calls "bulkEditAssetsNew" and returns a
	 * BulkProcessingResult instead of a list of maps.
	 */
	public BulkProcessingResult<List<TeamsIdentifier>> bulkEditAssets(BulkEditJob bulkEditJob, SecuritySession session) throws BaseTeamsException {
		log.debug(">>bulkEditAssets");

		Object[] params = new Object[]{bulkEditJob, session};
		// The generic cast is unchecked; the element type of the result is not verified at this
		// point.
		BulkProcessingResult<List<TeamsIdentifier>> ret = (BulkProcessingResult<List<TeamsIdentifier>>) super.executeEjbMethod("bulkEditAssetsNew", params);

		log.debug("<<bulkEditAssets");

		return ret;
	}

	/**
	 * Starts a bulk edit on the server and returns its Long job id, the same type
	 * getBulkEditJobStatus takes.
	 */
	public Long initiateBulkEditProcess(BulkEditRequest request, SecuritySession session) throws BaseTeamsException {
		log.debug(">>initiateBulkEditProcess");

		Object[] params = new Object[]{request, session};
		Long jobId = (Long) super.executeEjbMethod("initiateBulkEditProcess", params);

		log.debug("<<initiateBulkEditProcess");

		return jobId;
	}

	/**
	 * Fetches the current BulkEditJob for a job id; the object is returned as the server sends it.
	 */
	public BulkEditJob getBulkEditJobStatus(Long jobId, SecuritySession session) throws BaseTeamsException {
		log.debug(">>getBulkEditJobDetails");

		Object[] params = new Object[]{jobId, session};
		BulkEditJob ret = (BulkEditJob) super.executeEjbMethod("getBulkEditJobStatus", params);

		log.debug("<<getBulkEditJobDetails");

		return ret;
	}

	/**
	 * startIndex and count are primitive ints, autoboxed to Integer in the array, so neither can
	 * be null here, unlike the Long paging arguments of retrieveAssets(SelectionContext, ...).
	 */
	public List<Asset> retrieveRecentAccessAssets(int startIndex, int count, AssetDataLoadRequest assetDataLoadRequest,
			List<RecentAccessAssetSortCriteria> sortCriteriaList, SecuritySession session) throws BaseTeamsException {
		log.trace(">>retrieveRecentAccessAssets");

		Object[] params = new Object[]{startIndex, count, assetDataLoadRequest, sortCriteriaList, session};
		List<Asset> assets =  (List<Asset>) super.executeEjbMethod("retrieveRecentAccessAssets", params);

		log.trace("<<retrieveRecentAccessAssets");

		return assets;
	}

	/**
	 * Same paging and sort argument order as retrieveRecentAccessAssets, but with the orphan sort
	 * criteria type.
	 */
	public List<Asset> retrieveOrphanedAssets(int startIndex, int count, AssetDataLoadRequest assetDataLoadRequest,
			List<OrphanAssetSortCriteria> sortCriteriaList, SecuritySession session) throws BaseTeamsException {
		log.trace(">>retrieveOrphanedAssets");

		Object[] params = new Object[]{startIndex, count, assetDataLoadRequest, sortCriteriaList, session};
		List<Asset> assets =  (List<Asset>) super.executeEjbMethod("retrieveOrphanedAssets", params);

		log.trace("<<retrieveOrphanedAssets");

		return assets;
	}

	/**
	 * Returns exactly the list the server sends back for the duplicate check criteria.
	 */
	public List<Asset> checkDuplicateAssets(DuplicateCheckRequestCriteria criteria, SecuritySession session) throws BaseTeamsException {
		log.trace(">>checkDuplicateAssets()");

		List<Asset> ret = new ArrayList<Asset>();

		Object[] params = new Object[]{ criteria, session };
		ret = (List<Asset>) super.executeEjbMethod( "checkDuplicateAssets", params );

		log.trace("<<checkDuplicateAssets()");

		return ret;
	}

	/**
	 * Undeletes the assets in a selection context with explicit state options. It is a separate
	 * server operation from undeleteAssets(SelectionContext, ...).
	 */
	public BulkAssetResult undeleteAssetsUsingAssetStateOption(SelectionContext selectionContext, AssetStateOptions assetStateOptions, SecuritySession session) throws BaseTeamsException {
		log.trace(">>undeleteAssetsUsingAssetStateOption()");

		Object[] params = new Object[]{selectionContext, assetStateOptions, session};
		BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod( "undeleteAssetsUsingAssetStateOption", params);

		log.trace("<<undeleteAssetsUsingAssetStateOption()");
		
		return ret;
	}

	/**
	 * Bulk expiry by id list. Per-asset failures are only in the returned result.
	 */
	public BulkAssetResult expireAssets(List<AssetIdentifier> assetIds, SecuritySession session) throws BaseTeamsException {
		log.trace(">>expireAssets()");

		Object[] params = new Object[]{assetIds, session};
		BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("expireAssets", params);

		log.trace("<<expireAssets()");

		return ret;
	}

	/**
	 * Selection-context variant of expiry through "expireAssetsBasedOnSelectionContext".
	 */
	public BulkAssetResult expireAssets(SelectionContext selectionContext, SecuritySession session) throws BaseTeamsException {
		log.trace(">>expireAssets()");

		Object[] params = new Object[]{selectionContext, session};
		BulkAssetResult ret = (BulkAssetResult) super.executeEjbMethod("expireAssetsBasedOnSelectionContext", params);

		log.trace("<<expireAssets()");

		return ret;
	}

	/**
	 * Single-asset expiry. It follows the same failure rule as deleteAsset: the asset's own
	 * exception if present, else a logged warning and a generic error.
	 */
	public void expireAsset(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
		List<AssetIdentifier> list = new ArrayList<AssetIdentifier>(1);
		list.add(assetId);
		BulkAssetResult result = expireAssets(list, session);

		if (!result.isSuccessful()) { //throw exception if call failed for the asset
			BaseTeamsException bte = result.getExceptionForAssetId(assetId);
			if (bte != null) {
				throw bte;
			}
			else { //the call failed but no error was provided for the asset
				log.warn("Asset result for expireAssets call was not successful but no exception was provided for the asset.");
				throw new BaseTeamsException("message.error.common.internal-processing-error", "An error occurred during expireAssets", assetId);
			}
		}
	}

	/**
	 * Sends the color info list for one asset unchanged. Nothing is returned, so failures surface
	 * only as exceptions.
	 */
	public void saveAssetColorInfo(AssetIdentifier assetId, List<AssetColorInfo> assetColorInfos, SecuritySession session) throws BaseTeamsException {
		log.trace( ">>saveAssetColorInfo()" );

		Object[] params = new Object[]{assetId, assetColorInfos, session};
		super.executeEjbMethod("saveAssetColorInfo", params);

		log.trace("<<saveAssetColorInfo()");
	}

	/**
	 * Returns the server's Spin360ContentInfo for the asset as received, with no null check.
	 */
	public Spin360ContentInfo retrieveSpin360Content(AssetIdentifier assetId, SecuritySession session) throws BaseTeamsException {
		log.trace(">>retrieveSpin360Content()");

		Object[] params = new Object[]{assetId, session};
		Spin360ContentInfo asset360SpinSet = (Spin360ContentInfo) super.executeEjbMethod("retrieveSpin360Content", params);

		log.trace("<<retrieveSpin360Content()");

		return asset360SpinSet;
    }

    /**
     * templateId is sent in the second slot. The entry trace text differs from this method's name.
     */
    public BulkAssetResult addorUpdateWaterMarkonAssets(SelectionContext selectionContext, TeamsNumberIdentifier templateId, SecuritySession session) throws BaseTeamsException {
        log.trace(">>addorUpdateWaterMarkonAssetByPageLimit()");

		Object[] params = new Object[]{ selectionContext, templateId, session };
		BulkAssetResult result = (BulkAssetResult) super.executeEjbMethod("addorUpdateWaterMarkonAssets", params);

        log.trace("<<addorUpdateWaterMarkonAssets()");

        return result;
    }
	/**
	 * Acts on every asset in the selection context and returns per-asset results without checking
	 * success.
	 */
	public BulkAssetResult deleteWaterMarkonAssets(SelectionContext context, SecuritySession session) throws BaseTeamsException {

		log.trace(">>deleteWaterMarkonAssets()");

		Object[] params = new Object[]{context, session};
		BulkAssetResult result = (BulkAssetResult) super.executeEjbMethod("deleteWaterMarkonAssets", params);

		log.trace("<<deleteWaterMarkonAssets()");

		return result;
	}
	/**
	 * Both string lists are passed unchanged in this order: asset ids, product ids, media
	 * categories, session.
	 */
	public void linkProductsToAsset(List<AssetIdentifier> assetIdList, List<String> productIds, List<String> mediaCategoryList, SecuritySession session) throws BaseTeamsException {
		log.trace(">>linkProductsToAsset()");

		Object[] params = new Object[]{assetIdList, productIds, mediaCategoryList, session};
		super.executeEjbMethod("linkProductsToAsset", params);

		log.trace("<<linkProductsToAsset()");
	}
	/**
	 * unlinkMode is a free string passed through unchanged. Its accepted values are defined by the
	 * server operation.
	 */
	public void unlinkProductFromAsset(AssetIdentifier assetId, String productId, String unlinkMode, SecuritySession session) throws BaseTeamsException {
		log.trace(">>unlinkProductFromAsset()");

		Object[] params = new Object[]{assetId, productId, unlinkMode, session};
		super.executeEjbMethod("unlinkProductFromAsset", params);

		log.trace("<<unlinkProductFromAsset()");
	}

	/**
	 * The AssignmentOperator is sent in the fourth slot, after the two string lists.
	 */
	public void updateProductAssignments(SelectionContext selectionContext, List<String> productIds, List<String> mediaCategoryList, AssignmentOperator assignmentOperator, SecuritySession securitySession) throws BaseTeamsException {
		log.trace(">>updateProductAssignments");

		Object[] params = new Object[]{selectionContext, productIds, mediaCategoryList, assignmentOperator, securitySession};
		super.executeEjbMethod("updateProductAssignments", params);

		log.trace("<<updateProductAssignments");
	}

	/**
	 * The map cast is unchecked; key and value types are not verified here.
	 */
	public Map<AssetIdentifier, AssetIdentifier> retrieveAssetIdByOriginalAssetIdMap(List<AssetIdentifier> assetIds, SecuritySession securitySession) throws BaseTeamsException {
		log.trace(">>retrieveAssetIdByOriginalAssetIdMap");

		Object[] params = new Object[]{assetIds, securitySession};
		// Returns the map exactly as the server builds it.
		Map<AssetIdentifier, AssetIdentifier> result = (Map<AssetIdentifier, AssetIdentifier>)super.executeEjbMethod("retrieveAssetIdByOriginalAssetIdMap", params);

		log.trace("<<retrieveAssetIdByOriginalAssetIdMap");

		return result;
	}
}
