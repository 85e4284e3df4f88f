/*
 * Checks that one field saved among several for an asset can be fetched alone by its field id
 * through the AssetMetadataServices singleton.
 */
package com.eldanex.asset.metadata.services;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.metadata.MetadataField;
import com.eldanex.security.SecuritySession;

import org.junit.jupiter.api.Test;

class AssetMetadataServicesTest
{
    @Test
    void savedFieldOfAnAssetIsReadBackByItsId() throws Exception
    {
        AssetMetadataServices metadata = AssetMetadataServices.getInstance();
        SecuritySession session = new SecuritySession();
        AssetIdentifier asset = new AssetIdentifier("m-1");
        TeamsIdentifier titleId = new TeamsIdentifier("FIELD.TITLE");
        MetadataField title = new MetadataField(titleId);

        // The title is saved second, after an unrelated field, so the lookup must match by id
        // rather than take the first field.
        metadata.saveMetadataForAssets(asset.asAssetIdArray(),
                new MetadataField[] { new MetadataField(new TeamsIdentifier("FIELD.NAME")), title }, session);

        // assertSame requires the very instance that was saved, not an equal copy.
        assertSame(title, metadata.retrieveMetadataFieldForAsset(asset, titleId, session));
    }
}
