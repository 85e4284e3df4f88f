package com.weldero.collection.services;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetConstants;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.AssetList;
import com.eldanex.asset.selection.CollectionListSelectionContext;
import com.eldanex.asset.selection.SelectionContext;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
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
import com.weldero.collection.interfaces.CollectionService;
import com.weldero.collection.interfaces.CollectionServiceLocal;
import com.weldero.collection.security.AccessType;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Singleton facade over the collection service. Every method follows one pattern. It packs its
 * arguments into an Object array, calls executeEjbMethod with the service method's name as a
 * string, and casts the result. The compiler checks neither the name nor the array against the
 * service method, so the order, count and types of the array entries must be kept in step with
 * that method by hand. Nothing here validates arguments or catches failures, so nulls are
 * forwarded as they are and exceptions from the call reach the caller unchanged.
 */
public class CollectionServices extends BaseServices {
	private static final Log log = LogFactory.getLog(CollectionServices.class);
	/** The "getCollectionAssets" constant */
	public static final String GET_COLLECTION_CHILDREN = "getCollectionAssets";
	/**
	 * Created once during class initialisation, so every getInstance caller shares this instance
	 * without extra locking.
	 */
	private static final CollectionServices _instance = new CollectionServices();

	/**
	 * Private so that getInstance is the only way to obtain the facade.
	 */
	private CollectionServices() {
		// The local interface is passed first and the remote interface second, in the order
		// BaseServices receives them.
		super(CollectionServiceLocal.class, CollectionService.class);
	}

	/**
	 * Retrieves a CollectionServices instance.
	 * 
	 * @return an instance of CollectionServices
	 */

	public static final CollectionServices getInstance() {
		return _instance;
	}

	/**
	 * Retrieves all Collections that the current user has access to.
	 * 
	 * @param startIndex         The first row that should be returned when the data is paged.
	 * @param count              The maximum number of rows that should be returned when the data is paged
	 * @param sortCriteria       List of sort criterion to sort collections on.
	 * @param filters            List of filters to be applied while searching entities.
	 * @param securitySession    User's security session.
	 * @return the list of collections.
	 * @throws BaseTeamsException if the service call fails.
	 */
	public CollectionList getUserCollections(int startIndex, int count, List<CollectionSortCriteria> sortCriteria, CollectionFilters filters, SecuritySession securitySession)
			throws BaseTeamsException {
		log.debug(">>>getUserCollections");

		// The int paging values are boxed because the array holds Objects. The positions are
		// startIndex, count, sortCriteria, filters, session, and swapping two entries of
		// compatible type would compile and still reach the service.
		Object[] params = { Integer.valueOf(startIndex), Integer.valueOf(count), sortCriteria, filters, securitySession };

		// The cast checks the service's actual return type at runtime. A different type fails here
		// with ClassCastException, while a null result is returned as null.
		CollectionList userCollectionList = ((CollectionList) super.executeEjbMethod(
				"getUserCollections", params));

		log.debug("<<<getUserCollections");
		return userCollectionList;
	}

	/**
	 * Returns collection entity having the passed in collectionId.
	 * 
	 * @param collectionId
	 * @param levelOfDetail
	 * @param securitySession
	 */
	public Collection getUserCollectionById(TeamsIdentifier collectionId, String levelOfDetail, SecuritySession securitySession)
			throws BaseTeamsException {
		log.debug(">>>getUserCollectionById");

		Object[] params = {collectionId, levelOfDetail, securitySession };

		Collection userCollection = ((Collection) super.executeEjbMethod("getUserCollectionById",
				params));

		log.debug("<<<getUserCollectionById");
		return userCollection;
	}

	 /**
     * Creates a collection with the assets of the given selection.
     * 
     * @param collection
     * @param selectionContext
     * @param securitySession
     */
    public Collection createCollection(Collection collection, SelectionContext selectionContext, SecuritySession securitySession)
            throws BaseTeamsException {
        log.debug(">>>createCollection");

        Object[] params = {collection, selectionContext, securitySession };
        Collection createdCollection = (Collection) super.executeEjbMethod("createCollection", params);

        log.debug("<<<createCollection");
        return (createdCollection);
    }

    
	/**
	 * Retrieves the assets of a Collection.
	 * 
	 * @param collectionId       The id of the Collection that should be expanded.
	 * @param startIndex         The first row that should be returned when the data is paged.
	 * @param count              The maximum number of rows that should be returned when the data is paged
	 * @param dataLoadRequest The hints that describe what data (hints and attributes) should be included in the returned
	 *            assets.
	 * @param sortOrder          The sort criteria to apply to the assets.
	 * @param groupBy            The optional attribute used to group the results on.
	 * @param securitySession      User's security session.
	 * @return the list of assets
	 * @throws BaseTeamsException if the service call fails.
	 */
	public AssetList getCollectionAssets(TeamsIdentifier collectionId, int startIndex, int count,
			AssetDataLoadRequest dataLoadRequest, List<CollectionAssetsSortCriteria> sortOrder,
			AssetConstants.GroupingAttribute groupBy, SecuritySession securitySession) throws BaseTeamsException {
		// The debug markers for this method read getChildren rather than getCollectionAssets, so
		// log searches for this call need that name.
		log.debug(">>>getChildren");

		// the null slot is the filters argument of the service method
		Object[] params = { collectionId, Integer.valueOf(startIndex), Integer.valueOf(count), dataLoadRequest, null, sortOrder,
				groupBy, securitySession };

		// This literal equals GET_COLLECTION_CHILDREN but does not use it, so renaming one leaves
		// the other unchanged.
		AssetList childAssets = ((AssetList) super.executeEjbMethod(
				"getCollectionAssets", params));

		log.debug("<<<getChildren");
		return childAssets;
	}
	
	 /**
     * The getCollectionAssetsById function retrieves assets from a collection via their ids.
     *
     * @param collectionId           The ID of the collection the assets are contained in
     * @param assetIdList            The list of Assets to retrieve
     * @param dataLoadRequest        The hints that describe what data (hints and attributes) should be included in the
     *                               returned assets.
     *
     * @param securitySession   The user's security session.
     *
     * @throws BaseTeamsException if the service call fails.
     */
    public List<Asset> getCollectionAssetsById(TeamsIdentifier collectionId, List<AssetIdentifier> assetIdList,
            AssetDataLoadRequest dataLoadRequest, SecuritySession securitySession) throws BaseTeamsException {
        log.debug(">>>getCollectionAssetsById");

        Object[] params = {collectionId, assetIdList, dataLoadRequest, securitySession};

        // Only the raw List type is checked at runtime. A wrong element type shows up later, when
        // the caller reads an element as Asset.
        List<Asset> assetList = (List<Asset>) (super.executeEjbMethod("getCollectionAssetsById", params));

        log.debug("<<<getCollectionAssetsById");
        return (assetList);
    }


	 /**
     * Retrieves assets from a list of collections via their ids.
     * @param collectionIdList
     * @param assetIdList
     * @param dataLoadRequest
     * @param securitySession
     */
    public List<Asset> getCollectionListAssetsById(List<TeamsIdentifier> collectionIdList, List<AssetIdentifier> assetIdList,
            AssetDataLoadRequest dataLoadRequest, SecuritySession securitySession) throws BaseTeamsException {
        log.debug(">>>getCollectionListAssetsById");

        // Same order as getCollectionAssetsById, with a list of collection ids in the first slot
        // in place of a single id.
        Object[] params = {collectionIdList, assetIdList, dataLoadRequest, securitySession};

        List<Asset> assetList = (List<Asset>) (super.executeEjbMethod("getCollectionListAssetsById", params));

        log.debug("<<<getCollectionListAssetsById");
        return (assetList);
    }
    
	/**
	 * Retrieves the collection access types.
	 */
	public List<AccessType> retrieveAccessTypes(SecuritySession securitySession) throws BaseTeamsException {
		log.debug(">>>retrieveAccessTypes");

		Object[] params = { securitySession };

		// Unchecked cast: the elements are only treated as AccessType when the caller reads them.
		List<AccessType> accessTypesList = ((List<AccessType>) super.executeEjbMethod("retrieveAccessTypes", params));

		log.debug("<<<retrieveAccessTypes");
		return accessTypesList;
	}

    /**
     * Arguments are forwarded unchecked in this order. Whether newCollectionName or
     * collectionIdList may be null or empty is left to the service.
     */
    public CollectionOperationResult addAssetsToCollection(String newCollectionName, List<TeamsIdentifier> collectionIdList, SelectionContext selectionContext, SecuritySession securityInfo) throws BaseTeamsException {
        log.debug(">>>addAssetsToCollection");

        Object[] params = {newCollectionName, collectionIdList, selectionContext, securityInfo};

        CollectionOperationResult result = (CollectionOperationResult) super.executeEjbMethod("addAssetsToCollection", params);

        log.debug("<<<addAssetsToCollection");
        return result;
    }

    /**
     * Forwards the collection ids and the selection in this order, with no check that either is
     * non-empty.
     */
    public CollectionOperationResult removeAssetsFromCollection(List<TeamsIdentifier> collectionIdList, SelectionContext selectionContext, SecuritySession securityInfo) throws BaseTeamsException {
        log.debug(">>>removeAssetsFromCollection");

        Object[] params = {collectionIdList, selectionContext, securityInfo};

        CollectionOperationResult result = (CollectionOperationResult) super.executeEjbMethod("removeAssetsFromCollection", params);

        log.debug("<<<removeAssetsFromCollection");
        return result;
    }

    /**
     * Takes no collection ids; only the selection and the session are forwarded.
     */
    public CollectionOperationResult removeAssetsFromAllCollections(SelectionContext selectionContext, SecuritySession securityInfo) throws BaseTeamsException {
        log.debug(">>>removeAssetsFromAllCollections");

        Object[] params = {selectionContext, securityInfo};

        CollectionOperationResult result = (CollectionOperationResult) super.executeEjbMethod("removeAssetsFromAllCollections", params);

        log.debug("<<<removeAssetsFromAllCollections");
        return result;
    }

	/**
	 * Deletes the collection for the given collection id.
	 * 
	 * @param collectionId    Id of the collection
	 * @param securitySession User's security session.
	 * @return whether the collection was deleted.
	 * @throws BaseTeamsException if the service call fails.
	 */
	public Boolean deleteCollectionById(TeamsIdentifier collectionId, SecuritySession securitySession)
			throws BaseTeamsException {
		log.debug(">>>deleteCollectionById");

		Object[] params = { collectionId, securitySession };

		// The result is a Boolean object. A null from the service is returned as null, and a
		// caller that unboxes it to boolean gets a NullPointerException.
		Boolean isDeleted = (Boolean) super.executeEjbMethod("deleteCollectionById",
				params);

		log.debug("<<<deleteCollectionById");
		return isDeleted;
	}

	/**
	 * Unlike deleteCollectionById, this takes a selection context rather than an id and reports
	 * through a CollectionOperationResult.
	 */
	public CollectionOperationResult deleteCollection(CollectionListSelectionContext collectionListSelectionContext,
			SecuritySession securitySession) throws BaseTeamsException {
		log.debug(">>>deleteCollection");

		Object[] params = { collectionListSelectionContext, securitySession };

		CollectionOperationResult collectionOperationResult = (CollectionOperationResult) super.executeEjbMethod("deleteCollection",
				params);
		log.debug("<<<deleteCollection");
		return collectionOperationResult;
	}

	public void rateCollection(TeamsIdentifier collectionId, int rating, SecuritySession securitySession)
			throws BaseTeamsException {
		log.debug(">>>rateCollection");
		// The rating is boxed and forwarded with no range check here.
		Object[] params = { collectionId, Integer.valueOf(rating), securitySession };

		// Any value the service returns is discarded, so the caller learns of failure only through
		// an exception.
		super.executeEjbMethod(
				"rateCollection", params);

		log.debug("<<<rateCollection");
	}
	
	/**
	 * Publishes Collection
	 *
	 * @param collectionId
	 * @param templateId
	 * @param brandId
	 * @param forcePublish
	 * @param securitySession
	 */
	public Collection publishCollection(TeamsIdentifier collectionId, String templateId,String brandId, Boolean forcePublish,SecuritySession securitySession)
			throws BaseTeamsException {
		log.debug(">>>publishCollection");
		// forcePublish is a Boolean object, so a null reaches the service rather than failing at
		// the call site. The order is id, templateId, brandId, forcePublish, session.
		Object[] params = { collectionId, templateId,brandId,forcePublish, securitySession };
		Collection userCollection = (Collection) super.executeEjbMethod(
				"publishCollection", params);

		log.debug("<<<publishCollection");
		return userCollection;
	}
	
	/**
	 * Unpublish Collection
	 *
	 * @param collectionId
	 * @param securitySession
	 */
	public Collection unpublishCollection(TeamsIdentifier collectionId,SecuritySession securitySession)
			throws BaseTeamsException {
		log.debug(">>>unpublishCollection");
		Object[] params = { collectionId, securitySession };
		// The collection the service returns is passed back unchanged.
		Collection unpublishCollection = (Collection) super.executeEjbMethod(
				"unpublishCollection", params);

		log.debug("<<<unpublishCollection");
		return unpublishCollection;
	}

	/**
	 * Updates a collection.
	 * 
	 * @param collectionToUpdate collection to be updated.
	 * @param brandId            id of the brand.
	 * @param micrositeAction    action to apply to the microsite.
	 * @return updated collection.
	 * @param securitySession    User's security session.
	 * @throws BaseTeamsException if the service call fails.
	 */
	public Collection updateCollection(Collection collectionToUpdate, String brandId, String micrositeAction ,SecuritySession securitySession)
			throws BaseTeamsException {
		log.debug(">>>updateCollection");

		// brandId and micrositeAction are both Strings and sit next to each other, so swapping
		// them would still compile.
		Object[] params = { collectionToUpdate, brandId, micrositeAction,  securitySession };
		Collection updatedCollection = (Collection) super.executeEjbMethod("updateCollection",
				params);

		log.debug("<<<updateCollection");
		return updatedCollection;
	}
	
	/**
	 *  Sets Custom Thumbnail for Collection
	 * @param collectionId
	 * @param assetId
	 * @param securitySession
	 */

	public void setCollectionThumbnail(TeamsIdentifier collectionId, AssetIdentifier assetId, SecuritySession securitySession)
			throws BaseTeamsException {
		log.debug(">>>setCollectionThumbnail");

		Object[] params = { collectionId, assetId, securitySession };
		// The return value is ignored, as in removeCollectionThumbnail.
		super.executeEjbMethod("setCollectionThumbnail", params);

		log.debug("<<<setCollectionThumbnail");
	}
	
	/**
	 *  Gets Custom Thumbnail for Collection
	 * @param collectionId
	 * @param securitySession
	 */

	public ContentInfo getCollectionThumbnail(TeamsIdentifier collectionId,  SecuritySession securitySession)
			throws BaseTeamsException {
		log.debug(">>>getCollectionThumbnail");

		Object[] params = { collectionId, securitySession };
		// A null result means the service supplied no thumbnail content and is passed back as
		// null.
		ContentInfo collectionThumbnailInfo = (ContentInfo) super.executeEjbMethod("getCollectionThumbnail", params);

		log.debug("<<<getCollectionThumbnail");
		return collectionThumbnailInfo;
	}
	
	/**
	 *  Removes Custom Thumbnail for Collection
	 * @param collectionId
	 * @param securitySession
	 */

	public void removeCollectionThumbnail(TeamsIdentifier collectionId,  SecuritySession securitySession)
			throws BaseTeamsException {
		log.debug(">>>removeCollectionThumbnail");

		Object[] params = { collectionId, securitySession };
		super.executeEjbMethod("removeCollectionThumbnail", params);

		log.debug("<<<removeCollectionThumbnail");
			
	}
	
	/**
	 *  Promote Collection
	 * @param collectionId
	 * @param userGroupIdList
	 * @param brandId
	 * @param securitySession
	 */

	public Collection promoteCollection(TeamsIdentifier collectionId, List<TeamsNumberIdentifier>  userGroupIdList, String brandId ,SecuritySession securitySession)
			throws BaseTeamsException {
		log.debug(">>>promoteCollection");

		// The group ids are TeamsNumberIdentifier values, unlike the TeamsIdentifier used for the
		// collection id.
		Object[] params = { collectionId,  userGroupIdList, brandId ,securitySession };
		Collection collection = (Collection) super.executeEjbMethod("promoteCollection", params);
		log.debug("<<<promoteCollection");
		return collection;
	}
	
	/**
	 * Retrieves all Collections promoted for the current user.
	 * 
	 * @param startIndex         The first row that should be returned when the data is paged.
	 * @param count              The maximum number of rows that should be returned when the data is paged
	 * @param sortCriteria       List of sort criterion to sort collections on.
	 * @param securitySession    User's security session.
	 * @return the list of collections.
	 * @throws BaseTeamsException if the service call fails.
	 */
	public CollectionList getCollectionsPromotedforCurrentUser(int startIndex, int count, List<CollectionSortCriteria> sortCriteria, SecuritySession securitySession)
			throws BaseTeamsException {
		log.debug(">>>getCollectionsPromotedforCurrentUser");

		// Same paging layout as getUserCollections but with no filters slot, so the session sits
		// at index 3.
		Object[] params = { Integer.valueOf(startIndex), Integer.valueOf(count), sortCriteria, securitySession };

		CollectionList collectionList = (CollectionList) super.executeEjbMethod("getCollectionsPromotedforCurrentUser",
				params);

		log.debug("<<<getCollectionsPromotedforCurrentUser");
		return collectionList;
	}
	
	/**
	 * Retrieves all UserGroups promoted for the given Collection.
	 * 
	 * @param collectionId
	 * @param securitySession    User's security session.
	 * @return the list of userGroup.
	 * @throws BaseTeamsException if the service call fails.
	 */
	public List<UserGroup> getUserGroupsPromotedforCollection(TeamsIdentifier collectionId, SecuritySession securitySession)
			throws BaseTeamsException {
		log.debug(">>>getUserGroupsPromotedforCollection");

		Object[] params = { collectionId, securitySession };

		// Despite the variable name, the cast treats the elements as UserGroup objects, not ids.
		// That element type is not checked at runtime.
		List<UserGroup> userGroupIdList = (List<UserGroup>) super.executeEjbMethod("getUserGroupsPromotedforCollection",
				params);

		log.debug("<<<getUserGroupsPromotedforCollection");
		return userGroupIdList;
	}
	

	 /**
     * The subscribeCollection method is used to subscribe to the given collection container Id.
     *
     * @param containerId The unique id of a container
     * @param securityInfo User's security session.
     *
     * @return the CollectionOperationResult.
     * @throws BaseTeamsException if the service call fails.
     */
    public CollectionOperationResult subscribeCollection(TeamsIdentifier containerId, SecuritySession securityInfo) throws BaseTeamsException {

        log.debug(">>>subscribeCollection");

        Object[] params = {containerId, securityInfo};

        // Returns a CollectionOperationResult rather than throwing on a per-collection outcome.
        // Callers must inspect the result.
        CollectionOperationResult result = (CollectionOperationResult) super.executeEjbMethod("subscribeCollection", params);

        log.debug("<<<subscribeCollection");

        return result;

    }

    /**
     * The unSubscribeCollection method is used to unsubscribe the collection with the given collection container Id.
     *
     * @param containerId The unique id of a container
     * @param securityInfo User's security session.
     *
     * @return the CollectionOperationResult.
     * @throws BaseTeamsException if the service call fails.
     */
    public CollectionOperationResult unSubscribeCollection(TeamsIdentifier containerId, SecuritySession securityInfo) throws BaseTeamsException {

        log.debug(">>>unSubscribeCollection");

        Object[] params = {containerId, securityInfo};

        CollectionOperationResult result = (CollectionOperationResult) super.executeEjbMethod("unSubscribeCollection", params);

        log.debug("<<<unSubscribeCollection");

        return result;

    }
    
    /**
	 * Bulk subscribe to Collection
	 *
	 * @param collectionListSelectionContext
	 * @param startIndex
	 * @param count
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
	public CollectionOperationResult subscribeCollectionBySelectionContext(CollectionListSelectionContext collectionListSelectionContext,
			Integer startIndex, Integer count, SecuritySession securitySession) throws BaseTeamsException {
		log.debug(">>>subscribeCollectionBySelectionContext");
		// startIndex and count are Integer here, unlike the int paging parameters elsewhere, so
		// nulls are forwarded to the service as they are.
		Object[] params = { collectionListSelectionContext,startIndex , count , securitySession };
		CollectionOperationResult collectionOperationResult = (CollectionOperationResult) super.executeEjbMethod("subscribeCollectionBySelectionContext",
				params);
		log.debug("<<<subscribeCollectionBySelectionContext");
		return collectionOperationResult;
	}
	
	/**
	 * Bulk unSubscribe to Collection
	 *
	 * @param collectionListSelectionContext
	 * @param startIndex
	 * @param count
	 * @param securitySession
	 * @throws BaseTeamsException
	 */
	public CollectionOperationResult unSubscribeCollectionBySelectionContext(CollectionListSelectionContext collectionListSelectionContext,
			Integer startIndex, Integer count, SecuritySession securitySession) throws BaseTeamsException {
		log.debug(">>>unSubscribeCollectionBySelectionContext");
		// Same layout as subscribeCollectionBySelectionContext, so the two must change together.
		Object[] params = { collectionListSelectionContext, startIndex , count , securitySession };
		CollectionOperationResult collectionOperationResult = (CollectionOperationResult) super.executeEjbMethod("unSubscribeCollectionBySelectionContext",
				params);
		log.debug("<<<unSubscribeCollectionBySelectionContext");
		return collectionOperationResult;
	}
	
 
    public  CollectionList retrieveAssetCollections(AssetIdentifier assetIdentifier, int pageIndex,
            int pageSize, List<CollectionSortCriteria> sortCriterion, SecuritySession securityInfo)
            throws BaseTeamsException {
        log.debug(">>>retrieveAssetCollections");

        // pageIndex and pageSize are autoboxed by the array initialiser, which has the same effect
        // as the Integer.valueOf calls in the other methods.
        Object[] params = {assetIdentifier, pageIndex, pageSize, sortCriterion, securityInfo};

        CollectionList userCollectionList = (CollectionList) super.executeEjbMethod("retrieveAssetCollections", params);

        log.debug("<<<retrieveAssetCollections");
        return userCollectionList;
       
    }
    
    public List<CollectionTemplate> retrieveCollectionTemplates(SecuritySession securityInfo) throws BaseTeamsException {
        log.debug(">>>retrieveCollectionTemplates");

        Object[] params = {securityInfo};

        // Unchecked cast: the elements are only treated as CollectionTemplate when read.
        List<CollectionTemplate> collectionTemplateList = (List<CollectionTemplate>) super.executeEjbMethod("retrieveCollectionTemplates", params);

        log.debug("<<<retrieveCollectionTemplates");
        return collectionTemplateList;
    }
    
	/**
	 * Retrieves the collections with the given ids for indexing.
	 * 
	 * @param idList
	 * @param securityInfo
	 */
	public CollectionList retrieveCollectionsForIndexing(List<TeamsIdentifier> idList, SecuritySession securityInfo)
			throws BaseTeamsException {
		log.debug(">>>retrieveCollectionsForIndexing");

		Object[] params = {idList, securityInfo };
		// The ids are forwarded as given, so duplicate or empty lists are handled only by the
		// service.
		CollectionList collectionListToIndex = (CollectionList) super.executeEjbMethod(
				"retrieveCollectionsForIndexing", params);

		
		log.debug("<<<retrieveCollectionsForIndexing");
		return collectionListToIndex;
	}
}
