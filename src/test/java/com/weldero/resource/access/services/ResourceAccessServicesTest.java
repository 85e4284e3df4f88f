/*
 * Checks that initiateResourceRequestAccess depends on the mail.smtp.host setting under
 * EMAIL_SERVER\CONFIG. With a blank value it throws BaseTeamsException before ResourceAccessBean
 * is called; with a host set, it passes the folder id, type and session to the bean. The setting
 * is added to the SystemBean entity list for this test and removed in finally.
 */
package com.weldero.resource.access.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.PrefData;
import com.eldanex.security.SecuritySession;

import java.util.List;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class ResourceAccessServicesTest
{
    @Test
    void requestReachesTheBeanOnlyOnceAnSmtpHostIsSet() throws Exception
    {
        SecuritySession session = new SecuritySession();
        // A value of a single space is expected to count as no host.
        PrefData smtpHost = new PrefData("EMAIL_SERVER", "CONFIG", "mail.smtp.host", " ", PrefData.PrefDataType.STRING, true);
        List<Object> settings = AppServerContextFactory.bean("SystemBean").entities();
        settings.add(smtpHost);
        StandInBean bean = AppServerContextFactory.bean("ResourceAccessBean");
        try
        {
            assertThrows(BaseTeamsException.class,
                    () -> ResourceAccessServices.getInstance().initiateResourceRequestAccess("folder-9", "Campaign", session));
            assertNull(bean.lastMethod());

            // The list holds this same object, so changing its value in place is enough and
            // nothing is added again.
            smtpHost.setValue("localhost");
            ResourceAccessServices.getInstance().initiateResourceRequestAccess("folder-9", "Campaign", session);
            assertArrayEquals(new Object[] { "folder-9", "Campaign", session }, bean.lastArguments());
        }
        finally
        {
            settings.remove(smtpHost);
        }
    }
}
