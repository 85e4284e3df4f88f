/*
 * Checks four AssetUtil helpers on hand-built assets. The first merges freshly loaded metadata
 * into an asset's existing collection. The second copies security policies and links from one
 * asset to another. The third gathers every asset lacking a permission into one exception, and the
 * fourth decides whether a container type fits under a given root folder id. Metadata is seeded
 * through the AssetMetadataServices singleton, which loadAssetMetadata then reads. The private
 * helpers at the end build a policy with only an id and an asset that grants or denies the export
 * permission.
 */
package com.eldanex.asset.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.metadata.services.AssetMetadataServices;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.container.ContainerType;
import com.eldanex.container.RootFolder;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.links.Link;
import com.eldanex.links.LinkCollection;
import com.eldanex.metadata.MetadataCollection;
import com.eldanex.metadata.MetadataField;
import com.eldanex.security.AccessControlDescriptor;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecuritySession;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class AssetUtilTest
{
    @Test
    void loadedMetadataReplacesTheAssetsFieldsOfTheSameIdAndAddsTheOthers() throws Exception
    {
        TeamsIdentifier titleId = new TeamsIdentifier("FIELD.TITLE");
        // Same id as the title saved below but a different value, so a replacement is visible.
        MetadataField oldTitle = new MetadataField(titleId, "old");
        MetadataField kept = new MetadataField(new TeamsIdentifier("FIELD.KEPT"));
        MetadataCollection existing = new MetadataCollection();
        existing.addMetadataElement(oldTitle);
        existing.addMetadataElement(kept);
        Asset asset = new Asset(new AssetIdentifier("u-1"));
        asset.setMetadata(existing);

        MetadataField newTitle = new MetadataField(titleId, "new");
        MetadataField added = new MetadataField(new TeamsIdentifier("FIELD.ADDED"));
        // These saved fields are what loadAssetMetadata fetches for this asset id.
        AssetMetadataServices.getInstance().saveMetadataForAssets(asset.getAssetId().asAssetIdArray(),
                new MetadataField[] { newTitle, added }, new SecuritySession());

        // Even with null as the second argument, both saved fields are loaded, as the assertions
        // below show.
        AssetUtil.loadAssetMetadata(asset, null, new SecuritySession());

        // The asset keeps the same collection object; loaded fields are merged into it rather than
        // swapped for a new one.
        assertSame(existing, asset.getMetadata());
        // The order shows the merge: newTitle takes oldTitle's slot at index 0, kept stays at 1,
        // and added is appended at 2.
        assertArrayEquals(new MetadataField[] { newTitle, kept, added }, asset.getMetadata().getAllMetadataFields());
    }

    @Test
    void copyAddsOnlyTheSecurityPoliciesOfOtherIdsAndRebuildsTheLinksFromTheDestination()
    {
        Asset source = new Asset(new AssetIdentifier("src"));
        Asset dest = new Asset(new AssetIdentifier("dst"));
        // The source has policies 1 and 2, while the destination already holds policy 2.
        source.setSecurityPolicyList(new ArrayList<SecurityPolicy>(Arrays.asList(policy(1), policy(2))));
        dest.setSecurityPolicyList(new ArrayList<SecurityPolicy>(Arrays.asList(policy(2))));
        TeamsIdentifier type = new TeamsIdentifier("LINK.CHILD");
        LinkCollection links = new LinkCollection(source.getAssetId());
        Link link = new Link(source.getAssetId(), new AssetIdentifier("child"), type);
        link.setSequence(4);
        links.addLink(link);
        source.setLinks(links);

        AssetUtil.copyAssetData(source, dest);

        // Policy 2 keeps its first place and only policy 1 is appended, so the destination ends
        // with two policies, not three.
        assertEquals(Arrays.asList(new TeamsNumberIdentifier(2L), new TeamsNumberIdentifier(1L)),
                Arrays.asList(dest.getSecurityPolicyList().get(0).getId(), dest.getSecurityPolicyList().get(1).getId()));
        Link copied = dest.getLinks().getLinksFromSourceForLinkType(type)[0];
        // The copied link's source is rewritten to the destination asset, while its target and its
        // sequence of 4 carry over.
        assertEquals(dest.getAssetId(), copied.getLinkSourceId());
        assertEquals(new AssetIdentifier("child"), copied.getLinkDestinationId());
        assertEquals(4, copied.getSequence());
    }

    @Test
    void everyAssetLackingThePermissionIsNamedInOneException()
    {
        // A null entry sits among the assets, and the call must skip it, since a
        // NullPointerException would fail assertThrows; p-1 is granted, so it is not named.
        Asset[] assets = new Asset[] { asset("p-1", true), null, asset("p-2", false), asset("p-3", false) };

        BaseTeamsException e = assertThrows(BaseTeamsException.class,
                () -> AssetUtil.validateAssetsHavePermission(assets, "EXPORT"));

        // Both denied ids appear, in array order, in one exception instead of the check stopping
        // at the first.
        assertArrayEquals(new TeamsIdentifier[] { new AssetIdentifier("p-2"), new AssetIdentifier("p-3") }, e.getIdsOfFailedUnits());
    }

    @Test
    void rootFolderTypeIsEligibleOnlyUnderItsOwnRoot()
    {
        ContainerType type = new ContainerType();
        type.setRoot(true);
        type.setRootFolder(RootFolder.MY_FOLDER);
        // With root set and MY_FOLDER, the first id is accepted and the second rejected.
        assertTrue(AssetUtil.isRootFolderEligible(type, new TeamsIdentifier("1001N")));
        assertFalse(AssetUtil.isRootFolderEligible(type, new TeamsIdentifier("ELDANEX.PUBLIC.TREEN")));
        type.setRootFolder(RootFolder.PUBLIC_FOLDER);
        // The match ignores case: the lower-case id is accepted for a PUBLIC_FOLDER root.
        assertTrue(AssetUtil.isRootFolderEligible(type, new TeamsIdentifier("eldanex.public.treen")));
        type.setRoot(false);
        // Once the type is no longer a root type, the id accepted just above, in upper case, is
        // rejected.
        assertFalse(AssetUtil.isRootFolderEligible(type, new TeamsIdentifier("ELDANEX.PUBLIC.TREEN")));
    }

    /**
     * Only the id is set, since the copy test inspects nothing else of a policy.
     */
    private static SecurityPolicy policy(long id)
    {
        SecurityPolicy policy = new SecurityPolicy();
        policy.setId(new TeamsNumberIdentifier(id));
        return policy;
    }

    /**
     * The descriptor sets only the EXPORT permission, to the given value.
     */
    private static Asset asset(String id, boolean granted)
    {
        Asset asset = new Asset(new AssetIdentifier(id));
        AccessControlDescriptor descriptor = new AccessControlDescriptor();
        descriptor.setPermission("EXPORT", granted);
        asset.setAccessControlDescriptor(descriptor);
        return asset;
    }
}
