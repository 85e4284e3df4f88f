/*
 * Checks a branding's round trip through the BrandingServices singleton. Adding it returns an
 * identifier, and a lookup by that id returns a branding with the saved name. After deletion, the
 * same lookup returns null rather than throwing.
 */
package com.eldanex.branding.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.eldanex.branding.Branding;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;

import org.junit.jupiter.api.Test;

class BrandingServicesTest
{
    @Test
    void brandingIsFoundByItsIdentifierUntilDeleted() throws Exception
    {
        SecuritySession session = new SecuritySession();
        BrandingServices brandings = BrandingServices.getInstance();
        Branding branding = new Branding();
        branding.setName("Spring campaign");

        TeamsIdentifier id = brandings.addBranding(branding, session);
        // Only the name is compared, so the retrieved branding need not be the added instance.
        assertEquals("Spring campaign", brandings.retrieveBrandingById(id, session).getName());

        brandings.deleteBranding(id, session);
        assertNull(brandings.retrieveBrandingById(id, session));
    }
}
