/*
 * Tests the static helpers of OAuthUtils. They parse a token response and token info, check
 * whether an expiry falls within a window, and build service URLs with or without the extra otdsws
 * path segment.
 */
package com.weldero.oauth2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class OAuthUtilsTest
{
    @Test
    void tokenResponseGivesTokensExpiringExpiresInSecondsAfterTheCalendar()
    {
        Calendar issued = new GregorianCalendar(2026, Calendar.JANUARY, 5, 10, 0, 0);
        OAuthTokens tokens = OAuthUtils.parseOauthTokens(
                "{\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600,\"token_type\":\"Bearer\"}", issued);

        assertEquals("a1", tokens.getAccessToken());
        assertEquals("r1", tokens.getRefreshToken());
        assertEquals("Bearer", tokens.getTokenType());
        // The expiry is the given calendar plus expires_in seconds, so 3600 seconds make it
        // exactly one hour after the issue time.
        assertEquals(new GregorianCalendar(2026, Calendar.JANUARY, 5, 11, 0, 0).getTime(), tokens.getExpiryTime());
        // Text that is not JSON gives null rather than an exception.
        assertNull(OAuthUtils.parseOauthTokens("not json", Calendar.getInstance()));
    }

    @Test
    void tokenInfoNeedsBothAnExpiryAndAUserName()
    {
        // The expiry time is given as a string of epoch milliseconds, and the user name comes from
        // the nested user object.
        assertEquals("jdoe", OAuthUtils.parseOAuthTokenInfo("{\"expiryTime\":\"1767607200000\",\"user\":{\"name\":\"jdoe\"}}").getUserName());
        // Without an expiry time the whole result is null, even though the user name is present.
        assertNull(OAuthUtils.parseOAuthTokenInfo("{\"user\":{\"name\":\"jdoe\"}}"));
    }

    @Test
    void expiryInsideTheWindowIsTooClose()
    {
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.SECOND, 30);
        // An expiry 30 seconds away falls inside a 60-second window and counts as too close. With
        // a window of 0 it does not.
        assertTrue(OAuthUtils.expiryDateTooClose(soon.getTime(), 60));
        assertFalse(OAuthUtils.expiryDateTooClose(soon.getTime(), 0));
    }

    @Test
    void otdswsIsInsertedUnlessTheBaseIsATenantUrl()
    {
        // The otdsws segment is inserted between the base and the path, and a trailing slash on
        // the base does not produce a double slash.
        assertEquals("http://auth:8080/otdsws/oauth2/token", OAuthUtils.constructUrl("http://auth:8080", "oauth2/token"));
        assertEquals("http://auth/otdsws/oauth2/token", OAuthUtils.constructUrl("http://auth/", "oauth2/token"));
        // A base that already has an otdstenant path is used without the otdsws segment.
        assertEquals("http://auth/otdstenant/t1/oauth2/token", OAuthUtils.constructUrl("http://auth/otdstenant/t1", "oauth2/token"));
    }
}
