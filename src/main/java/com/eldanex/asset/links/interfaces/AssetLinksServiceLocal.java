/*
 * Gives the in-process (local) view of the asset links bean. Its methods mirror AssetLinksService
 * one for one, because both views must carry the methods AssetLinksServices calls, in its argument
 * order. A method added or changed in one view therefore has to be matched in the other with the
 * same name and parameter types.
 */
package com.eldanex.asset.links.interfaces;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.links.DeleteLinks;
import com.eldanex.asset.services.AssetDataLoadRequest;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.links.Link;
import com.eldanex.links.LinkIdentifier;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * Local view of the asset links bean, with the methods AssetLinksServices calls, in its argument
 * order.
 */
public interface AssetLinksServiceLocal extends TeamsSessionBeanLocal
{
    /**
     * Looks up links that point at the given destination assets, limited to the listed link types.
     * The next method drops that type limit.
     */
    public Link[] retrieveLinksToDestinationAssetsForLinkTypes(AssetIdentifier[] destinationAssetIds,
            TeamsIdentifier[] linkTypeIds, SecuritySession session) throws BaseTeamsException;

    public Link[] retrieveAllLinksToDestinationAssets(AssetIdentifier[] destinationAssetIds, SecuritySession session)
            throws BaseTeamsException;

    /**
     * Does the same as the pair above, but from the source side: these return links that leave the
     * given assets.
     */
    public Link[] retrieveLinksFromSourceAssetsForLinkTypes(AssetIdentifier[] sourceAssetIds, TeamsIdentifier[] linkTypeIds,
            SecuritySession session) throws BaseTeamsException;

    public Link[] retrieveAllLinksFromSourceAssets(AssetIdentifier[] sourceAssetIds, SecuritySession session)
            throws BaseTeamsException;

    public void createOrUpdateLinksForAssets(AssetIdentifier[] sourceAssetIds, Link[] links, SecuritySession session)
            throws BaseTeamsException;

    /**
     * Works like createOrUpdateLinksForAssets, with the addition that the identifiers of the
     * resulting links are returned.
     */
    public List<LinkIdentifier> createOrUpdateAssetLinks(AssetIdentifier[] sourceAssetIds, Link[] links,
            SecuritySession session) throws BaseTeamsException;

    public void removeLinksForAssets(AssetIdentifier[] sourceAssetIds, LinkIdentifier[] linkIds, SecuritySession session)
            throws BaseTeamsException;

    /**
     * Receives the whole delete request as one DeleteLinks object rather than as id arrays.
     */
    public void deleteLinksForAssets(DeleteLinks deleteLinksInfo, SecuritySession session) throws BaseTeamsException;

    /**
     * Removes links of the given source assets by link type, not by individual link identifier.
     */
    public void removeLinksByLinkTypeForAssets(AssetIdentifier[] sourceAssetIds, TeamsIdentifier[] linkTypeIds,
            SecuritySession session) throws BaseTeamsException;

    /**
     * Returns full Asset objects reached from one source asset, with their data loaded according
     * to assetRequest.
     */
    public Asset[] retrieveLinkedAssets(AssetIdentifier sourceAssetId, TeamsIdentifier[] linkTypeIds,
            AssetDataLoadRequest assetRequest, SecuritySession session) throws BaseTeamsException;

    /**
     * Works from a single source asset plus an int level count, which sets it apart from the
     * array-based lookups.
     */
    public Link[] retrieveLinksByTraversingLinkTypes(AssetIdentifier sourceAssetId, TeamsIdentifier[] linkTypeIds,
            int maxNumberOfLevels, SecuritySession session) throws BaseTeamsException;
}
