/*
 * Tests that AssetHelper.duplicateLegacyAsset makes a shortcut copy of a legacy asset. The test
 * registers a model with legacy id 3 in MetadataBean and a source asset of that model with one
 * security policy in AssetBean. It then checks that the copy has a new id, the given name, content
 * type SHORTCUT, the same legacy model id and the source's policy.
 */
package com.eldanex.app.asset.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.eldanex.asset.Asset;
import com.eldanex.asset.AssetIdentifier;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.metadata.MetadataCategory;
import com.eldanex.metadata.MetadataModel;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.UserIdentifier;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.appserver.AppServerContextFactory;

class AssetHelperTest
{
    @TempDir
    File imports;

    @Test
    void legacyAssetIsDuplicatedAsAShortcutOfItsModelWithItsSecurityPolicies() throws Exception
    {
        // Points the import root at this test's temporary folder, so that any files the
        // duplication writes stay inside it.
        System.setProperty("standin.import.root", imports.getAbsolutePath());
        SecuritySession session = new SecuritySession();
        session.setUserId(new UserIdentifier("1001"));
        session.setLoginName("jdoe");

        MetadataModel model = new MetadataModel(new TeamsIdentifier("ELDANEX.MODEL.DUP"), "Duplicates");
        // The source asset below gets the same legacy id 3, and the copy is expected to carry that
        // id over.
        model.setLegacyId(3);
        model.setCategories(new MetadataCategory[0]);
        AppServerContextFactory.bean("MetadataBean").entities().add(model);
        Asset source = new Asset(new AssetIdentifier("src-1"));
        source.setMetadataModelId(model.getId());
        source.setLegacyModelId(3);
        SecurityPolicy policy = new SecurityPolicy();
        policy.setId(new TeamsNumberIdentifier(7L));
        source.setSecurityPolicies(new SecurityPolicy[] { policy });
        AppServerContextFactory.bean("AssetBean").entities().add(source);

        Asset copy = AssetHelper.duplicateLegacyAsset("Copy of logo", source, null, session);

        assertNotEquals(source.getAssetId(), copy.getAssetId());
        assertEquals("Copy of logo", copy.getName());
        assertEquals("SHORTCUT", copy.getContentType());
        assertEquals(3, copy.getLegacyModelId());
        // The copy's first policy id, read as a string, must be "7", the id of the source's only
        // policy.
        assertEquals("7", copy.getSecurityPolicyList().get(0).getId().asString());
    }
}
