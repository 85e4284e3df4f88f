/*
 * Tests that AssetAdminServices returns the recycle bin both as assets and as asset identifiers
 * from the same AssetAdminBean list.
 */
package com.eldanex.asset.admin.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetConstants;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.security.SecuritySession;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;

class AssetAdminServicesTest
{
    @Test
    void recycleBinIsListedAsAssetsAndAsIds() throws Exception
    {
        List<Object> server = AppServerContextFactory.bean("AssetAdminBean").entities();
        // The bean's list is shared, so it is emptied first to make the expected results exact.
        server.clear();
        Asset deleted = new Asset(new AssetIdentifier("d-1"));
        deleted.setAssetState(AssetConstants.ASSET_STATE_DELETED);
        // The list holds both the deleted asset and its identifier. The asset call must return
        // only the Asset, and the id call only the identifier.
        server.addAll(Arrays.asList(deleted, deleted.getAssetId()));
        SecuritySession session = new SecuritySession();

        assertArrayEquals(new Asset[] { deleted }, AssetAdminServices.getInstance().retrieveDeletedAssets(session));
        assertTrue(AssetAdminServices.getInstance().retrieveDeletedAssets(session)[0].isDeleted());
        assertEquals(Arrays.asList(deleted.getAssetId()), AssetAdminServices.getInstance().retrieveDeletedAssetIds(session));
    }
}
