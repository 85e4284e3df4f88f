/*
 * Checks that service facades forward calls to their beans. The bean named through
 * AppServerContextFactory records the last method and arguments it got, so each test makes one
 * facade call and reads back which interface declared that method. The first test switches
 * EjbManager to an alternate JNDI configuration named by a system property. It must initialize the
 * manager after setting the property and again after clearing it, so later tests see the default
 * lookup. The last test checks how a bean's failure reaches the caller.
 */
package com.eldanex.common.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eldanex.branding.interfaces.BrandingAdminService;
import com.eldanex.branding.interfaces.BrandingAdminServiceLocal;
import com.eldanex.branding.services.BrandingServices;
import com.eldanex.common.ejb.EjbManager;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.security.SecuritySession;
import com.eldanex.security.session.interfaces.AuthenticationServiceLocal;
import com.eldanex.security.session.services.AuthenticationServices;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class BaseServicesTest
{
    /**
     * A blank session is enough here because the beans only record it as an argument.
     */
    private final SecuritySession session = new SecuritySession();

    @Test
    void facadeCallReachesTheBeanWithItsArgumentsThroughTheRemoteAndTheLocalView() throws Exception
    {
        StandInBean bean = AppServerContextFactory.bean("BrandingAdminBean");
        TeamsNumberIdentifier groupId = new TeamsNumberIdentifier(7L);
        TeamsIdentifier brandingId = new TeamsIdentifier("b7");

        BrandingServices.getInstance().addUserGroupBranding(groupId, brandingId, session);
        // With the default configuration, the call is recorded on the remote interface.
        assertEquals(BrandingAdminService.class, bean.lastMethod().getDeclaringClass());
        assertArrayEquals(new Object[] { groupId, brandingId, session }, bean.lastArguments());

        // An alternate JNDI configuration that lists the remote interface and asks for local ones
        File tresource = new File(System.getProperty("TEAMS_HOME"), "data/cs/global/Tresource");
        // The check keeps the group from being appended twice when the test runs again against the
        // same teams home. The group lists the branding interface and sets USE_REMOTE_INTERFACES
        // to N.
        if (!new String(Files.readAllBytes(tresource.toPath()), StandardCharsets.UTF_8).contains("JNDI_LOCALVIEW"))
        {
            Files.write(tresource.toPath(), ("\n[JNDI_LOCALVIEW\\CONFIG]\n\"EJB_CLASSNAMES\"=\""
                    + BrandingAdminService.class.getName() + "\"\n\"USE_REMOTE_INTERFACES\"=\"N\"\n")
                    .getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        }
        // LOCALVIEW matches the suffix of the JNDI_LOCALVIEW group written above. initialize runs
        // only after this, so the manager is rebuilt with the property in place.
        System.setProperty("teams.jndi.alt.config", "LOCALVIEW");
        try
        {
            EjbManager.getInstance().initialize();
            BrandingServices.getInstance().addUserGroupBranding(groupId, brandingId, session);
            assertEquals(BrandingAdminServiceLocal.class, bean.lastMethod().getDeclaringClass());
            assertArrayEquals(new Object[] { groupId, brandingId, session }, bean.lastArguments());
        }
        finally
        {
            // Clearing and initializing again restores the remote lookup for the other tests, even
            // when an assertion above has failed.
            System.clearProperty("teams.jndi.alt.config");
            EjbManager.getInstance().initialize();
        }
    }

    @Test
    void methodOnlyTheLocalInterfaceHasGoesThroughTheLocalView() throws Exception
    {
        // No alternate configuration is set, yet the call is recorded on
        // AuthenticationServiceLocal, the only interface that has this method.
        AuthenticationServices.getInstance().retrieveSecuritySessionByAuthToken("token-1");

        StandInBean bean = AppServerContextFactory.bean("AuthenticationBean");
        assertEquals(AuthenticationServiceLocal.class, bean.lastMethod().getDeclaringClass());
        assertArrayEquals(new Object[] { "token-1" }, bean.lastArguments());
    }

    @Test
    void beanFailureOtherThanABaseTeamsExceptionArrivesWrapped()
    {
        // The null session makes the bean throw NullPointerException. The facade hands it back as
        // the cause of a BaseTeamsException instead of letting it escape bare.
        BaseTeamsException e = assertThrows(BaseTeamsException.class,
                () -> AuthenticationServices.getInstance().validateSession(null));
        assertEquals(NullPointerException.class, e.getCause().getClass());
    }
}
