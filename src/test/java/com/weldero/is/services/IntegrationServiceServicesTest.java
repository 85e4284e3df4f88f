/*
 * Checks that IntegrationServiceServices stores job details and returns the same instance when
 * asked for that id.
 */
package com.weldero.is.services;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.eldanex.security.SecuritySession;
import com.weldero.is.IntegrationServiceJobDetails;

import org.junit.jupiter.api.Test;

class IntegrationServiceServicesTest
{
    @Test
    void jobDetailsUpdatedAreReadBackByTheirId() throws Exception
    {
        SecuritySession session = new SecuritySession();
        IntegrationServiceJobDetails details = new IntegrationServiceJobDetails();
        details.setId(5L);

        IntegrationServiceServices.getInstance().updateISJobDetails(details, session);

        // The id 5 was set on the details before the update, so the lookup uses that id.
        assertSame(details, IntegrationServiceServices.getInstance().retrieveISJobDetailsById(5L, session));
    }
}
