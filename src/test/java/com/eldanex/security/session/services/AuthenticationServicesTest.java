/*
 * Checks AuthenticationServices across a whole session life: password login, validation,
 * keep-alive, listing among active sessions, then logout, after which the session no longer
 * validates. A wrong password must surface as a BaseTeamsException with the invalid-user message
 * id. Server-internal and local sessions open without a password and validate like a login
 * session.
 */
package com.eldanex.security.session.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.exception.ErrorCode;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.SessionInfo;

import org.junit.jupiter.api.Test;

class AuthenticationServicesTest
{
    private final AuthenticationServices authentication = AuthenticationServices.getInstance();

    @Test
    void listedUserSignsInKeepsAliveAndSignsOut() throws Exception
    {
        // The login name and password must match a user the bean accepts, and the returned session
        // carries that login name.
        SecuritySession session = authentication.login("jdoe", "jdoe-secret");
        assertEquals("jdoe", session.getLoginName());
        assertTrue(authentication.validateSession(session));
        authentication.sessionKeepAlive(session);
        // The session must appear among the active sessions, matched by session id.
        assertTrue(authentication.retrieveAllActiveSessions(session).stream()
                .anyMatch((SessionInfo info) -> info.getSessionId() == session.getId()));

        authentication.logout(session);

        assertFalse(authentication.validateSession(session));
    }

    @Test
    void refusalOfTheBeanArrivesAsItsOwnException()
    {
        BaseTeamsException wrongPassword = assertThrows(BaseTeamsException.class,
                () -> authentication.login("jdoe", "guess"));
        // The test compares the message id, not just the exception type, so a refusal for any
        // other reason fails it.
        assertEquals(ErrorCode.SECURITY.INVALID_USER.getMessageId(), wrongPassword.getMessageId());
    }

    @Test
    void internalAndLocalSessionsAreOpenedWithoutPassword() throws Exception
    {
        assertTrue(authentication.validateSession(authentication.createInternalServerSession()));
        SecuritySession local = LocalAuthenticationServices.getInstance().createLocalSession("jdoe");
        assertEquals("jdoe", local.getLoginName());
        assertTrue(authentication.validateSession(local));
    }
}
