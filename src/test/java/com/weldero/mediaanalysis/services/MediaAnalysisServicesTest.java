/*
 * Checks that MediaAnalysisServices.addAssettoQueue calls the MediaAnalysisBean method of the same
 * name, passing the asset id, the re-analysis flag and the session in that order.
 */
package com.weldero.mediaanalysis.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.security.SecuritySession;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class MediaAnalysisServicesTest
{
    @Test
    void assetIsQueuedWithItsReAnalysisFlag() throws Exception
    {
        SecuritySession session = new SecuritySession();
        AssetIdentifier assetId = new AssetIdentifier("asset-42");
        StandInBean bean = AppServerContextFactory.bean("MediaAnalysisBean");

        // The flag true asks for the asset to be analysed again.
        MediaAnalysisServices.getInstance().addAssettoQueue(assetId, true, session);

        assertEquals("addAssettoQueue", bean.lastMethod().getName());
        // The recorded arguments must match the asset id, the flag and the session in order.
        assertArrayEquals(new Object[] { assetId, true, session }, bean.lastArguments());
    }
}
