/*
 * Checks SecurityPolicyServices in two ways. A policy created with a name, a description and an
 * empty user array is found again among all policies by its returned identifier. The permissions
 * summary for a login name that matches no user comes back null.
 */
package com.eldanex.security.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecurityPolicy;
import com.eldanex.security.SecuritySession;
import com.eldanex.user.TeamsUser;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class SecurityPolicyServicesTest
{
    private final SecuritySession session = new SecuritySession();

    @Test
    void createdPolicyIsFoundByItsIdentifier() throws Exception
    {
        SecurityPolicyServices policies = SecurityPolicyServices.getInstance();
        TeamsNumberIdentifier id = policies.createSecurityPolicy("Press", "Press kit assets", new TeamsUser[0], session);

        // The policy is picked out by identifier rather than by position, since the list holds
        // every policy. get() fails the test if none matches.
        SecurityPolicy created = Arrays.stream(policies.retrieveAllSecurityPolicies(session))
                .filter(policy -> id.equals(policy.getId())).findFirst().get();
        assertEquals("Press", created.getName());
        assertEquals("Press kit assets", created.getDescription());
    }

    @Test
    void permissionsSummaryOfAnUnknownLoginNameIsNull() throws Exception
    {
        // With a null second argument and an unknown login, the result is null rather than an
        // exception.
        assertNull(SecurityPolicyServices.getInstance().retrieveSecurityPermissionsSummary("nobody", null, session));
    }
}
