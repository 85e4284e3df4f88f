/*
 * Checks that TeamsXmlWriter output can be read back by AssetXmlParser for import. Two AssetProxy
 * objects are written to one file. The first has a name full of XML special characters, a content
 * type and two security policies. The second has only a name, a model id and null policies.
 * Parsing must return both in order, with the name intact, the policies in order, and no content
 * info for the second.
 */
package com.eldanex.toolkit.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.eldanex.asset.Asset;
import com.eldanex.asset.imprt.ImportAsset;
import com.eldanex.security.SecuritySession;
import com.eldanex.toolkit.asset.AssetProxy;
import com.eldanex.xml.asset.AssetXmlParser;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TeamsXmlWriterTest
{
    @TempDir
    File folder;

    @Test
    void writtenAssetsAreReadBackByTheAssetXmlParser() throws Exception
    {
        AssetProxy shortcut = new AssetProxy();
        // The quotes, angle brackets and ampersand have to survive writing and parsing for the
        // name to compare equal.
        shortcut.addPropertyValue("UOIS", "NAME", "Copy of <logo> & \"mark\"");
        shortcut.addPropertyValue("UOIS", "CONTENT_TYPE", "SHORTCUT");
        shortcut.addPropertyValue("UOIS", "MODEL_ID", "1");
        shortcut.addSecurityPolicies(new String[] { "5", "9" });
        AssetProxy bare = new AssetProxy();
        bare.addPropertyValue("UOIS", "NAME", "second");
        bare.addPropertyValue("UOIS", "MODEL_ID", "1");
        // Null is passed for the policies, and writing must still succeed.
        bare.addSecurityPolicies(null);
        File xml = new File(folder, "1.xml");

        new TeamsXmlWriter().writeXmlFile(xml.getPath(), new AssetProxy[] { shortcut, bare }, true);

        List<ImportAsset> assets = AssetXmlParser.parseAssetXmlForImport(xml, true, new SecuritySession());
        assertEquals(2, assets.size());
        Asset first = assets.get(0).getAsset();
        assertEquals("Copy of <logo> & \"mark\"", first.getName());
        assertEquals("SHORTCUT", first.getContentType());
        assertEquals(2, first.getSecurityPolicyList().size());
        // Index 1 holds the second policy given, "9", so the order is kept.
        assertEquals("9", first.getSecurityPolicyList().get(1).getId().asString());
        assertEquals("second", assets.get(1).getAsset().getName());
        // The second proxy had no CONTENT_TYPE property and parses to an asset with no content
        // info.
        assertNull(assets.get(1).getAsset().getAssetContentInfo());
    }
}
