/*
 * Checks that registerUsageCategory passes the category name, its description and the session, in
 * that order, to the bean registered as UsageBean.
 */
package com.weldero.usage.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.eldanex.security.SecuritySession;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class UsageServicesTest
{
    private final SecuritySession session = new SecuritySession();

    @Test
    void categoryIsRegisteredWithItsNameAndDescription() throws Exception
    {
        // The bean is fetched before the call; only the arguments it recorded last are checked.
        StandInBean bean = AppServerContextFactory.bean("UsageBean");

        UsageServices.getInstance().registerUsageCategory("Print", "Printed media", session);

        assertArrayEquals(new Object[] { "Print", "Printed media", session }, bean.lastArguments());
    }
}
