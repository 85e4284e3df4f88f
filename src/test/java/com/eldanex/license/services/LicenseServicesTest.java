/*
 * Checks that when the licence bean refuses getLicenseInfo, the caller receives a
 * BaseTeamsException whose message id matches COMMON.NOT_ACCESSIBLE. The session comes from a
 * login through AuthenticationServices rather than from a bare SecuritySession.
 */
package com.eldanex.license.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.exception.ErrorCode;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.services.AuthenticationServices;

import org.junit.jupiter.api.Test;

class LicenseServicesTest
{
    @Test
    void refusalOfTheLicenceBeanReachesTheCaller() throws Exception
    {
        SecuritySession session = AuthenticationServices.getInstance().login("jdoe", "jdoe-secret");

        BaseTeamsException refused = assertThrows(BaseTeamsException.class,
                () -> LicenseServices.getInstance().getLicenseInfo(session));
        assertEquals(ErrorCode.COMMON.NOT_ACCESSIBLE.getMessageId(), refused.getMessageId());
    }
}
