package com.eldanex.asset.links.services;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.links.DeleteLinks;
import com.eldanex.asset.links.interfaces.AssetLinksService;
import com.eldanex.asset.links.interfaces.AssetLinksServiceLocal;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.links.Link;
import com.eldanex.links.LinkIdentifier;
import com.eldanex.security.SecuritySession;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class provides services related to links associated with the passed asset ids/link type ids.
 */
public class AssetLinksServices extends BaseServices 
{
    private static final Log log = LogFactory.getLog(AssetLinksServices.class);
    /**
     * Created eagerly when the class loads; getInstance always returns this one instance, and the
     * protected constructor leaves other code to reach it through getInstance or a subclass.
     */
    private static final AssetLinksServices _instance = new AssetLinksServices();
    
    /**
	 * Instantiates a new asset links services.
	 */
    protected AssetLinksServices() 
    {
        // Both the local and the remote interface types are handed to BaseServices. Every method
        // below names its target by a string equal to its own name, so renaming a method on those
        // interfaces means changing the matching string here too.
        super(AssetLinksServiceLocal.class, AssetLinksService.class);
    }

    /**
	 * Gets the single instance of AssetLinksServices.
	 * 
	 * @return single instance of AssetLinksServices
	 */
    public final static AssetLinksServices getInstance() 
    {
        return _instance;
    }
    
    /**
	 * This method will retrieve links, as instances of the Link class,
	 * which are defined to a list of destination Assets.  The returned link 
	 * instances will be restricted to those with a LinkType in a list of passed 
	 * LinkType ids.  Links are maintained by users to indicate specific 
	 * relationships between source and destination Assets.
	 * 
	 * @param destinationAssetIds -
	 *            identifiers of the destination assets for which links will be found
	 * @param linkTypeIds -
	 *            identifiers of the linkTypes which will be used to restrict which
	 *            of the destination assets' links are to be returned by this method.
	 * @param session -
	 *            the security token
	 * @return an array of links satisfying the desired criteria.
	 * @throws BaseTeamsException
	 *             - when an error occurs.
	 */
	public Link[] retrieveLinksToDestinationAssetsForLinkTypes(
			AssetIdentifier[] destinationAssetIds, TeamsIdentifier[] linkTypeIds, 
			SecuritySession session) throws BaseTeamsException
	{
		// Entry and exit are only traced. There is no finally block, so when the call throws, the
		// exit line is never logged.
		log.trace(">>retrieveLinksToDestinationAssetsForLinkTypes()");
        
		// The array order is the target method's parameter order. The arguments are passed on
		// unchecked, so null or empty arrays go through as they are.
		Object parms[] = new Object[] { destinationAssetIds, linkTypeIds, session };
		// The result is cast to Link[]; a result of any other type raises ClassCastException here
		// instead of being returned.
		Link[] ret = (Link[]) super.executeEjbMethod("retrieveLinksToDestinationAssetsForLinkTypes", parms);

		log.trace("<<retrieveLinksToDestinationAssetsForLinkTypes()");
		return ret;
	}
	
	/**
	 * This method will retrieve all existing links 
	 * which are defined to a list of destination Assets.  The returned link 
	 * instances will reference any LinkType.  Links are maintained by users to 
	 * indicate specific relationships between source and destination Assets.
	 * 
	 * @param destinationAssetIds -
	 *            identifiers of the destination assets for which links will be found
	 * @param session -
	 *            the security token
	 * @return an array of links satisfying the desired criteria.
	 * @throws BaseTeamsException
	 *             - when an error occurs.
	 */
	public Link[] retrieveAllLinksToDestinationAssets(
			AssetIdentifier[] destinationAssetIds, SecuritySession session) 
			throws BaseTeamsException
	{
		log.trace(">>retrieveAllLinksToDestinationAssets()");
        
		// Same order rule as above: asset ids first, session last.
		Object parms[] = new Object[] { destinationAssetIds, session };
		Link[] ret = (Link[]) super.executeEjbMethod("retrieveAllLinksToDestinationAssets", parms);

		log.trace("<<retrieveAllLinksToDestinationAssets()");
		return ret;
	}
	
	/**
	 * This method will retrieve links, as instances of the Link class,
	 * which are defined from a list of source Assets.  The returned link 
	 * instances will be restricted to those with a LinkType in a list of passed 
	 * LinkType ids.  Links are maintained by users to indicate specific 
	 * relationships between source and destination Assets.
	 * 
	 * @param sourceAssetIds -
	 *            identifiers of the source assets for which links will be found
	 * @param linkTypeIds -
	 *            identifiers of the linkTypes which will be used to restrict which
	 *            of the source asset's links are to be returned by this method.
	 * @param session -
	 *            the security token
	 * @return an array of links satisfying the desired criteria.
	 * @throws BaseTeamsException
	 *             - when an error occurs.
	 */
	public Link[] retrieveLinksFromSourceAssetsForLinkTypes(
			AssetIdentifier[] sourceAssetIds, TeamsIdentifier[] linkTypeIds, 
			SecuritySession session) throws BaseTeamsException
	{
		log.trace(">>retrieveLinksFromSourceAssetsForLinkTypes()");
        
		// Source ids take the first slot where the destination variant passes destination ids; the
		// array shape is otherwise identical.
		Object parms[] = new Object[] { sourceAssetIds, linkTypeIds, session };
		Link[] ret = (Link[]) super.executeEjbMethod("retrieveLinksFromSourceAssetsForLinkTypes", parms);

		log.trace("<<retrieveLinksFromSourceAssetsForLinkTypes()");
		return ret;
	}
	
	/**
	 * This method will retrieve all existing links, as instances of the Link class,
	 * which are defined from a list of source Assets.  The returned link 
	 * instances will reference any LinkType.  Links are maintained by users to 
	 * indicate specific relationships between source and destination Assets.
	 * 
	 * @param sourceAssetIds -
	 *            identifiers of the source assets for which links will be found
	 * @param session -
	 *            the security token
	 * @return an array of links satisfying the desired criteria.
	 * @throws BaseTeamsException
	 *             - when an error occurs.
	 */
	public Link[] retrieveAllLinksFromSourceAssets(
			AssetIdentifier[] sourceAssetIds, SecuritySession session) 
			throws BaseTeamsException
	{
		log.trace(">>retrieveAllLinksFromSourceAssets()");
        
		Object parms[] = new Object[] { sourceAssetIds, session };
		Link[] ret = (Link[]) super.executeEjbMethod("retrieveAllLinksFromSourceAssets", parms);

		log.trace("<<retrieveAllLinksFromSourceAssets()");
		return ret;
	}
		
	/**
	 * This method will create or update set of links for a list of Assets which are specified
	 * by their TeamsIdentifier.  Links are maintained by users to indicate
	 * specific relationships between the source Asset and the destination Assets.
	 * 
	 * @param sourceAssetIds -
	 *            the list of sources assets to which the passed links will be added.
	 * @param links -
	 *            an array of link instances which are to be added to the asset.
	 * @param session -
	 *            the security token
	 * @throws BaseTeamsException  -
	 *             when an error occurs.
	 */
	public void createOrUpdateLinksForAssets(AssetIdentifier[] sourceAssetIds, Link[] links,
			SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>createOrUpdateLinksForAssets()");

		Object parms[] = new Object[] { sourceAssetIds, links, session };
		// Any value the call returns is dropped, so a failure reaches the caller only as an
		// exception.
		super.executeEjbMethod("createOrUpdateLinksForAssets", parms);

		log.trace("<<createOrUpdateLinksForAssets()");
	}
	
	
	/**
	 * This method will create or update set of links for source Assets whose Id are specified. 
	 * Links are maintained by users to indicate
	 * specific relationships between the destination Assets and the list of source Asset Ids.
	 * 
	 * @param sourceAssetIds -
	 *            the list of sources assets to which the passed links will be added.
	 * @param links -
	 *            an array of link instances which are to be added to the asset.
	 * @param session -
	 *            the security token
	 * @return List of LinkIdentifiers.
	 * @throws BaseTeamsException
	 *             - when an error occurs.
	 */
	@SuppressWarnings("unchecked")
	public List<LinkIdentifier> createOrUpdateAssetLinks(AssetIdentifier[] sourceAssetIds, Link[] links,
			SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>createOrUpdateLinksForAssets()");

		Object parms[] = new Object[] { sourceAssetIds, links, session };
		// Because of erasure, this cast is checked at runtime only as List. An element of another
		// type fails only later, when a caller reads it as LinkIdentifier.
		List<LinkIdentifier> ret = (List<LinkIdentifier>) super.executeEjbMethod("createOrUpdateAssetLinks", parms);

		log.trace("<<createOrUpdateLinksForAssets()");
		return ret;
	}
	
	/**
	 * This method will remove a collection of links which are specified by given TeamsIdentifiers 
	 * for a given list of Assets. 
	 * 
	 * @param sourceAssetIds -
	 *            the list of sources assets of which the specified links will be removed.
	 * @param linkIds -
	 *            an array of link instances which are to be removed for the given sources.
	 * @param session -
	 *            the security token
	 * @throws BaseTeamsException  -
	 *             when an error occurs.
	 */
	public void removeLinksForAssets(AssetIdentifier[] sourceAssetIds, LinkIdentifier[] linkIds,
			SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>removeLinksForAssets()");

		// Link ids, not Link objects, are sent. The source ids and the link ids travel as two
		// separate arrays, and no pairing between them is done here.
		Object parms[] = new Object[] { sourceAssetIds, linkIds, session };
		super.executeEjbMethod("removeLinksForAssets", parms);

		log.trace("<<removeLinksForAssets()");
	}

	/**
	 * This method allows for the deletion of Links in TEAMS. The Links to be 
	 * deleted may be specified in a root asset's search as well as the Links
	 * of assets which live under its directory tree to any level. It further allows to 
	 * look at the various fields of the asset which are source of the Link.
	 * It is possible to delete Links based on their identifiers or types.
	 * It is possible to filter the deletion based on the creation date of the links.
	 * You must have the delete permission on the link to delete it.
	 * The search information is provided via instances of the DeleteLinks objects.
	 * For each Root asset it is possible to delete links based on a list of Link Ids.
	 * It is possible to purge the links as well.
	 *
	 * @param deleteLinksInfo
	 *            - wrapper object that contains link information used to remove Links.
	 * @param session -
	 *            the security token
	 * @throws BaseTeamsException
	 * 			- when an error occurs.
	 */
	public void deleteLinksForAssets(DeleteLinks deleteLinksInfo, SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>deleteLinksForAssets()");

		// The whole DeleteLinks wrapper travels as one argument, so everything it carries is
		// interpreted by the called method, not here.
		Object parms[] = new Object[] { deleteLinksInfo, session };
		super.executeEjbMethod("deleteLinksForAssets", parms);

		log.trace("<<deleteLinksForAssets()");
	}
	
	/**
	 * This method will remove the links of the given link types 
	 * for a given list of Assets. 
	 * 
	 * @param sourceAssetIds -
	 *            the list of sources assets of which the specified links will be removed.
	 * @param linkTypeIds -
	 *            an array of link type instances which are to be removed for the given sources.
	 * @param session -
	 *            the security token
	 * @throws BaseTeamsException  -
	 *             when an error occurs.
	 */
	public void removeLinksByLinkTypeForAssets(AssetIdentifier[] sourceAssetIds, TeamsIdentifier[] linkTypeIds,
			SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>removeLinksByLinkTypeForAssets()");

		Object parms[] = new Object[] { sourceAssetIds, linkTypeIds, session };
		// Link type ids select what is removed here, whereas removeLinksForAssets takes link ids.
		// Both keep the same source-then-criteria order.
		super.executeEjbMethod("removeLinksByLinkTypeForAssets", parms);

		log.trace("<<removeLinksByLinkTypeForAssets()");
	}
	
	
	/*
	 * (non-Javadoc)
     * This method returns the linked assets of the passed in asset based on the passed in
     * Link Types.
     * The preferences in the AssetDataLoadRequest object passed to the method, direct what data is 
     * loaded for each asset returned.
 	 * @param sourceAssetId -
 	 *            asset id of the root asset
 	 * @param linkTypeIds -
	 *            identifiers of the link types to follow.
 	 * @param assetRequest - An AssetDataLoadRequest object to retrieve the desired Assets.
 	 * @param session -
	 *            the security token
 	 * @throws BaseTeamsException  -
 	 *             when an error occurs.
     */
	public Asset[] retrieveLinkedAssets(AssetIdentifier sourceAssetId, TeamsIdentifier[] linkTypeIds,
			AssetDataLoadRequest assetRequest,
			SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>retrieveLinkedAssets()");

		// A single source id, not an array, is passed. The AssetDataLoadRequest goes through as
		// given and decides what each returned asset carries.
		Object parms[] = new Object[] { sourceAssetId, linkTypeIds, assetRequest, session };
		Asset[] ret = (Asset[]) super.executeEjbMethod("retrieveLinkedAssets", parms);

		log.trace("<<retrieveLinkedAssets()");
		return ret;
	}
	
	/*
	 * (non-Javadoc)
     * This method traverses an asset's links of the passed in Link Types to the specified
     * levels deep and returns the link object data (with link's source & destination).
     * 
 	 * @param sourceAssetId -
 	 *            asset id of the root asset
 	 * @param linkTypeIds -
	 *            identifiers of the link types to follow.
 	 * @param maxNumberOfLevels - Indicates how deep in the link hierarchy you want to traverse to retrieve Links.
 	 * @param session -
	 *            the security token
 	 * @throws BaseTeamsException  -
 	 *             when an error occurs.
     */
	public Link[] retrieveLinksByTraversingLinkTypes(AssetIdentifier sourceAssetId, 
			TeamsIdentifier[] linkTypeIds,
			int maxNumberOfLevels,
			SecuritySession session)
			throws BaseTeamsException
	{
		log.trace(">>retrieveLinksByTraversingLinkTypes()");

		// maxNumberOfLevels is autoboxed to Integer to fit the Object array. No range check is
		// made here, so zero or negative values reach the called method as they are.
		Object parms[] = new Object[] { sourceAssetId, linkTypeIds, maxNumberOfLevels, session };
		Link[] ret = (Link[]) super.executeEjbMethod("retrieveLinksByTraversingLinkTypes", parms);

		log.trace("<<retrieveLinksByTraversingLinkTypes()");
		return ret;
	}
}
