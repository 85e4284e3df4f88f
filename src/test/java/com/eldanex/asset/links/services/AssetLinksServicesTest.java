/*
 * Checks that links fetched for one asset and loaded into a LinkCollection keyed on that asset are
 * grouped by direction and by link type. Direction means outgoing from the asset or incoming to
 * it. The test seeds the AssetLinksBean entity list with three links, fetches them through the
 * AssetLinksServices singleton, and queries the collection from both sides.
 */
package com.eldanex.asset.links.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.links.Link;
import com.eldanex.links.LinkCollection;
import com.eldanex.security.SecuritySession;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;

class AssetLinksServicesTest
{
    @Test
    void linksOfAnAssetAreSortedByDirectionAndType() throws Exception
    {
        AssetIdentifier asset = new AssetIdentifier("l-1");
        TeamsIdentifier child = new TeamsIdentifier("LINK.CHILD");
        TeamsIdentifier related = new TeamsIdentifier("LINK.RELATED");
        Link toChild = new Link(asset, new AssetIdentifier("l-2"), child);
        Link toRelated = new Link(asset, new AssetIdentifier("l-3"), related);
        Link fromParent = new Link(new AssetIdentifier("l-0"), asset, child);
        // The seeded order mixes directions and types, so the assertions below depend on the
        // collection's grouping rather than on insertion order.
        AppServerContextFactory.bean("AssetLinksBean").entities().addAll(Arrays.asList(toChild, fromParent, toRelated));

        Link[] links = AssetLinksServices.getInstance().retrieveAllLinksFromSourceAssets(asset.asAssetIdArray(),
                new SecuritySession());
        LinkCollection collection = new LinkCollection(asset);
        collection.addLinks(Arrays.asList(links));

        assertArrayEquals(new Link[] { toChild }, collection.getLinksFromSourceForLinkType(child));
        assertArrayEquals(new Link[] { toRelated }, collection.getLinksFromSourceForLinkType(related));
        assertArrayEquals(new Link[] { fromParent }, collection.getLinksToSourceForLinkType(child));
        // No link of the related type points into l-1, and the collection answers such a query
        // with null, not an empty array.
        assertNull(collection.getLinksToSourceForLinkType(related));
        assertTrue(collection.containsLinkFromSource(new AssetIdentifier("l-2"), child));
        assertTrue(collection.containsLinkToSource(new AssetIdentifier("l-0"), child));
        // l-0 is only the source of a link into l-1, so it is absent from the outgoing side even
        // though the link type matches.
        assertFalse(collection.containsLinkFromSource(new AssetIdentifier("l-0"), child));
    }
}
