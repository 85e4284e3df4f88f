package com.weldero.collection.interfaces;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetConstants;
import com.eldanex.asset.AssetFilterRequest;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.AssetList;
import com.eldanex.asset.selection.CollectionListSelectionContext;
import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBean;
import com.eldanex.content.ContentInfo;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.UserGroup;
import com.weldero.collection.Collection;
import com.weldero.collection.CollectionAssetsSortCriteria;
import com.weldero.collection.CollectionFilters;
import com.weldero.collection.CollectionList;
import com.weldero.collection.CollectionOperationResult;
import com.weldero.collection.CollectionSortCriteria;
import com.weldero.collection.CollectionTemplate;
import com.weldero.collection.security.AccessType;

import java.util.List;

/**
 * Remote business view of the collection service. It declares the same operations as
 * CollectionServiceLocal except createCollectionInternal, so a signature change here usually needs
 * the matching change there to keep the two views in step.
 */
public interface CollectionService extends TeamsSessionBean {

    /**
     * Takes both the collection bean and a SelectionContext. The internal variant exists only on
     * CollectionServiceLocal, so remote callers always create through this entry point.
     */
    Collection createCollection(Collection collection, SelectionContext selectionContext,
            SecuritySession mainSecuritySession) throws BaseTeamsException;

    /**
     *
     * This method will get the all access types present in the system .
     *
     *
     * Use Cases <Scenario 1 - Success> Get all access types.
     *
     *
     * <Scenario 2 - Failure> Failed to get access types
     *
     * @param	mainSecuritySession
     * @return List of AccessType
     * @throws BaseTeamsException
     */
    List<AccessType> retrieveAccessTypes(SecuritySession mainSecuritySession) throws BaseTeamsException;

    /**
     * Retrieve the Assets belonging to the Asset Collection. For Static collection, this service returns
     * the direct assets that have been added into the collection. If the collection has associated
     * sub-collections, the service does not return the assets associated to the sub-collections.
     * This service gives paged result but does not provide count. Users must consume the dataPage
     * and a 'HasMoreData' flag to get the next chunk of Result set.
     */
    AssetList getCollectionAssets(TeamsIdentifier collectionId, int startIndex, int pageSize,
            AssetDataLoadRequest dataLoadRequest, AssetFilterRequest filterRequest, List<CollectionAssetsSortCriteria> sort,
            AssetConstants.GroupingAttribute groupingAttribute, SecuritySession mainSecuritySession)
            throws BaseTeamsException;

    /**
     * Works on one collection and an explicit list of asset ids, with no paging.
     * getCollectionListAssetsById below takes several collections instead.
     */
    List<Asset> getCollectionAssetsById(TeamsIdentifier collectionId, List<AssetIdentifier> assetIdList,
            AssetDataLoadRequest dataLoadRequest, SecuritySession mainSecuritySession) throws BaseTeamsException;

    List<Asset> getCollectionListAssetsById(List<TeamsIdentifier> collections,
            List<AssetIdentifier> assetIdList, AssetDataLoadRequest dataLoadRequest,
            SecuritySession mainSecuritySession) throws BaseTeamsException;

    /**
     * startIndex and pageSize are plain ints here, unlike the boxed Integer paging of the
     * selection-context subscribe methods below.
     */
    CollectionList getUserCollections(int startIndex, int pageSize, List<CollectionSortCriteria> sort,
            CollectionFilters filters, SecuritySession mainSecuritySession) throws BaseTeamsException;

    /**
     * Accepts both an identifier and a collection name for the same lookup.
     */
    Collection getUserCollectionById(TeamsIdentifier collectionId, String collectionName,
            SecuritySession mainSecuritySession) throws BaseTeamsException;

    /**
     * The target is named by collectionName, not by TeamsIdentifier, and the assets arrive as both
     * an id list and a SelectionContext.
     */
    CollectionOperationResult addAssetsToCollection(String collectionName, List<TeamsIdentifier> assetIds,
            SelectionContext selectionContext, SecuritySession mainSecuritySession) throws BaseTeamsException;

    /**
     * Takes several collection ids and one SelectionContext, and reports the outcome as a
     * CollectionOperationResult rather than a flag.
     */
    CollectionOperationResult removeAssetsFromCollection(List<TeamsIdentifier> collectionIds, SelectionContext selectionContext,
            SecuritySession mainSecuritySession) throws BaseTeamsException;

    CollectionOperationResult removeAssetsFromAllCollections(SelectionContext assetsSelectionContext,
            SecuritySession mainSecuritySession) throws BaseTeamsException;

    /**
     * Returns a boxed Boolean for a single id, while deleteCollection reports through a
     * CollectionOperationResult for a selection of collections.
     */
    Boolean deleteCollectionById(TeamsIdentifier collectionId, SecuritySession mainSecuritySession)
            throws BaseTeamsException;

    CollectionOperationResult deleteCollection(CollectionListSelectionContext collectionListSelectionContext,
            SecuritySession mainSecuritySession) throws BaseTeamsException;

    void rateCollection(TeamsIdentifier collectionId, int score, SecuritySession mainSecuritySession)
            throws BaseTeamsException;

    Collection updateCollection(Collection collection, String collectionName, String description,
            SecuritySession mainSecuritySession) throws BaseTeamsException;

    /**
     * isReplace is a Boolean, not a boolean, so implementations can receive null as well as true
     * or false.
     */
    Collection publishCollection(TeamsIdentifier collectionId, String destination_path, String newDescription,
            Boolean isReplace, SecuritySession mainSecuritySession) throws BaseTeamsException;

    Collection unpublishCollection(TeamsIdentifier collectionId, SecuritySession mainSecuritySession) throws BaseTeamsException;

    void setCollectionThumbnail(TeamsIdentifier collectionId, AssetIdentifier assetId,
            SecuritySession mainSecuritySession) throws BaseTeamsException;

    ContentInfo getCollectionThumbnail(TeamsIdentifier collectionId, SecuritySession mainSecuritySession)
            throws BaseTeamsException;

    void removeCollectionThumbnail(TeamsIdentifier collectionId, SecuritySession mainSecuritySession)
            throws BaseTeamsException;

    /**
     * Groups are named by TeamsNumberIdentifier, not the TeamsIdentifier used for collections and
     * assets.
     */
    Collection promoteCollection(TeamsIdentifier collectionId,
            List<TeamsNumberIdentifier> userGroupIds, String notificationMessage, SecuritySession mainSecuritySession)
            throws BaseTeamsException;

    List<UserGroup> getUserGroupsPromotedforCollection(TeamsIdentifier collectionId,
            SecuritySession mainSecuritySession) throws BaseTeamsException;

    /**
     * Uses the same int paging pair as getUserCollections, with sort criteria but no filters.
     */
    CollectionList getCollectionsPromotedforCurrentUser(int startIndex, int pageSize,
            List<CollectionSortCriteria> sortCriteria, SecuritySession mainSecuritySession) throws BaseTeamsException;

    CollectionOperationResult subscribeCollection(TeamsIdentifier collectionId, SecuritySession mainSecuritySession)
            throws BaseTeamsException;

    CollectionOperationResult unSubscribeCollection(TeamsIdentifier collectionId, SecuritySession mainSecuritySession)
            throws BaseTeamsException;

    /**
     * This method will subscribe user to set of static collections pointed to the given collection list selection
     * context.
     *
     * Use Cases <Scenario 1 - Success> Subscribe to the Static Collections.
     *
     * <Scenario 2 - Failure> If Collection ids are null or invalid.
     *
     * @param collectionContext
     * @param mainSecuritySession
     * @param startIndex
     * @param pageSize
     * @return The <code>CollectionOperationResult</code> containing the status about the collections which user was
     * successfully subscribed collection resulted values
     */
    CollectionOperationResult subscribeCollectionBySelectionContext(CollectionListSelectionContext collectionContext,
            Integer startIndex, Integer pageSize,
            SecuritySession mainSecuritySession) throws BaseTeamsException;

    /**
     * This method will unsubscribe user to set of static collections pointed to the given collection list selection
     * context.
     *
     * Use Cases <Scenario 1 - Success> Unsubscribe to the Static Collections.
     *
     * <Scenario 2 - Failure> If Collection ids are null or invalid.
     *
     * @param collectionContext The list of collection ids for which subscription need to be removed
     * @param startIndex
     * @param pageSize
     * @param mainSecuritySession The Security Session to be used for the collection
     * @return The <code>CollectionOperationResult</code> containing the status about the collections which user was
     * unsubscribed collection resulted values
     */
    CollectionOperationResult unSubscribeCollectionBySelectionContext(CollectionListSelectionContext collectionContext,
            Integer startIndex, Integer pageSize, SecuritySession mainSecuritySession) throws BaseTeamsException;

    /**
     *
     * This method will retrieve the collections that a particular asset is part of
     *
     * Use Cases <Scenario 1 - Success> Retrieve all the collections that a particular asset is part of.
     *
     *
     * <Scenario 2 - Failure> When you are not able to find any collection with the asset and N/W issues
     *
     * @param	assetId, startIndx, pageSize,sort
     * @return list of collection List bean
     * @throws BaseTeamsException
     */
    CollectionList retrieveAssetCollections(AssetIdentifier assetId,
            int startIndx, int pageSize, List<CollectionSortCriteria> sort,
            SecuritySession session) throws BaseTeamsException;

    /**
     *
     * This method will retrieve the collection templates
     *
     * @return collection templates
     */
    List<CollectionTemplate> retrieveCollectionTemplates(SecuritySession mainSecuritySession)
            throws BaseTeamsException;

    /**
     * This method will retrieve the collections for indexing
     *
     * @return CollectionList
     * @throws BaseTeamsException
     */
    CollectionList retrieveCollectionsForIndexing(List<TeamsIdentifier> collections,
            SecuritySession mainSecuritySession) throws BaseTeamsException;
}
