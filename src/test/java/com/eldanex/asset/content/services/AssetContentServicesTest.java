/*
 * Tests that AssetContentServices passes rendition calls on to AssetContentBean with their
 * arguments reordered. The service takes the thumbnail before the preview, while the bean receives
 * the preview first. lastArguments shows the exact arguments of the bean's most recent call.
 */
package com.eldanex.asset.content.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.content.ContentInfo;
import com.eldanex.security.SecuritySession;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class AssetContentServicesTest
{
    private final SecuritySession session = new SecuritySession();

    private final StandInBean bean = AppServerContextFactory.bean("AssetContentBean");

    @Test
    void renditionsAreRotatedWithTheFlagsInTheBeansOrder() throws Exception
    {
        List<AssetIdentifier> ids = Arrays.asList(new AssetIdentifier("r-1"));

        // thumbnail only: the bean takes (degree, includePreview, includeThumbnail)
        AssetContentServices.getInstance().rotateRenditionContent(ids, 90, true, false, session);

        // The service got true for the thumbnail and false for the preview, so the bean sees
        // false, true.
        assertArrayEquals(new Object[] { ids, 90, false, true, session }, bean.lastArguments());
    }

    @Test
    void previewAndThumbnailAreReplacedInTheBeansOrder() throws Exception
    {
        AssetIdentifier id = new AssetIdentifier("r-2");
        ContentInfo thumbnail = new ContentInfo();
        ContentInfo preview = new ContentInfo();

        AssetContentServices.getInstance().replaceRenditionPreviewContent(id, thumbnail, preview, null, session);

        // The service took (thumbnail, preview) and the bean receives (preview, thumbnail), with
        // the null and the session passed through unchanged.
        assertArrayEquals(new Object[] { id, preview, thumbnail, null, session }, bean.lastArguments());
    }
}
