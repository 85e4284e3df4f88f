package com.weldero.usage.services;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.eldanex.security.SecuritySession;
import com.weldero.usage.interfaces.UsageService;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class UsageServicesTest
{
    private final SecuritySession session = new SecuritySession();

    @Test
    void categoryAndApplicationRegisteredThroughTheRemoteViewComeBackAsThemselves() throws Exception
    {
        StandInBean bean = AppServerContextFactory.bean("UsageBean");

        assertNotNull(UsageServices.getInstance().registerUsageCategory("Print", "Printed media", session));
        assertEquals(UsageService.class, bean.lastMethod().getDeclaringClass());
        assertArrayEquals(new Object[] { "Print", "Printed media", session }, bean.lastArguments());

        assertNotNull(UsageServices.getInstance().registerUsageApplication("Portal", "Web portal", session));
        assertEquals(UsageService.class, bean.lastMethod().getDeclaringClass());
    }
}
