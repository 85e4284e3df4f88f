/*
 * Checks asset locking between two login sessions. A lock held by one login makes another login's
 * lock attempt throw with the locked-by-another-user message id. Once the holder unlocks, the
 * other login can lock and unlock in turn.
 */
package com.eldanex.asset.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.exception.ErrorCode;
import com.eldanex.security.SecuritySession;

import org.junit.jupiter.api.Test;

class AssetServicesTest
{
    /**
     * Builds a session set only by its login name, which is all that tells the two lock holders
     * apart here.
     */
    private static SecuritySession session(String loginName)
    {
        SecuritySession session = new SecuritySession();
        session.setLoginName(loginName);
        return session;
    }

    @Test
    void assetIsLockedThenUnlockedAndAFailedLockThrowsTheAssetsOwnException() throws Exception
    {
        AssetServices assets = AssetServices.getInstance();
        AssetIdentifier assetId = new AssetIdentifier("lock-1");
        SecuritySession jdoe = session("jdoe");
        SecuritySession tsuper = session("tsuper");

        assets.lockAsset(assetId, jdoe);
        BaseTeamsException e = assertThrows(BaseTeamsException.class, () -> assets.lockAsset(assetId, tsuper));
        // Message ids are compared because the thrown type is the general BaseTeamsException.
        assertEquals(ErrorCode.ASSET.LOCKED_BY_ANOTHER_USER.getMessageId(), e.getMessageId());

        assets.unlockAsset(assetId, jdoe);
        // Succeeds only because the unlock just above released the first login's hold.
        assets.lockAsset(assetId, tsuper);
        assets.unlockAsset(assetId, tsuper);
    }
}
