/*
 * Checks SecurityUtils secret tokens. A secret made from a server token differs from that token
 * and from a second secret of the same token, yet both give the server token back. A secret with
 * one character changed, a string that is not a token, or null each give null.
 */
package com.eldanex.security.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class SecurityUtilsTest
{
    @Test
    void secretTokenGivesBackTheServerToken() throws Exception
    {
        String secret = SecurityUtils.generateSecretToken("server-token-42");

        assertNotEquals("server-token-42", secret);
        // Two secrets of one token differ, so each generation mixes in something that varies per
        // call.
        assertNotEquals(secret, SecurityUtils.generateSecretToken("server-token-42"));
        assertEquals("server-token-42", SecurityUtils.retrieveServerToken(secret));
    }

    @Test
    void tamperedOrMissingSecretGivesNoToken() throws Exception
    {
        String secret = SecurityUtils.generateSecretToken("server-token-42");
        // Picks a letter unlike the one at index 20, so the spliced string differs from the secret
        // in exactly that one character.
        String tampered = (secret.charAt(20) == 'A' ? "B" : "A");
        tampered = secret.substring(0, 20) + tampered + secret.substring(21);

        assertNull(SecurityUtils.retrieveServerToken(tampered));
        assertNull(SecurityUtils.retrieveServerToken("not a token"));
        assertNull(SecurityUtils.retrieveServerToken(null));
    }
}
