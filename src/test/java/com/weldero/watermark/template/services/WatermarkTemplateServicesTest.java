/*
 * Takes a watermark template through create, list and delete with one session, using the shared
 * WatermarkTemplateServices instance.
 */
package com.weldero.watermark.template.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.security.SecuritySession;
import com.weldero.watermark.template.WatermarkTemplate;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class WatermarkTemplateServicesTest
{
    private final SecuritySession session = new SecuritySession();

    private final WatermarkTemplateServices services = WatermarkTemplateServices.getInstance();

    @Test
    void templateIsCreatedListedAndDeletedByItsId() throws Exception
    {
        WatermarkTemplate template = new WatermarkTemplate();

        // Creating the template fills in its id, which the later delete takes.
        services.createWatermarkTemplate(template, session);

        assertNotNull(template.getId());
        // The list must equal exactly this one template, so no other template may be stored before
        // the test; null is passed as the first argument.
        assertEquals(Arrays.asList(template), services.retrieveAllWatermarkTemplates(null, session));
        services.deleteWatermarkTemplate(template.getId(), session);
        assertTrue(services.retrieveAllWatermarkTemplates(null, session).isEmpty());
    }
}
