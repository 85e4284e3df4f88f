/*
 * Checks that the EmbeddedMetadataServices look-ups answer from the entities held by the
 * EmbeddedMetadataBean, each returning only objects of its own kind. It also checks that
 * ContentServices maps the VIDEO_FILE_STAGING_AREA name to a folder under teams home.
 */
package com.eldanex.embedded.metadata.services;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eldanex.content.services.ContentServices;
import com.eldanex.embedded.metadata.EXIFCustomEmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.EmbeddedMetadataConfiguration;
import com.eldanex.embedded.metadata.XMPCustomEmbeddedMetadataConfiguration;
import com.eldanex.security.SecuritySession;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

/**
 * The admin look-ups reach their beans and answer what the server holds.
 */
class EmbeddedMetadataServicesTest
{
    private final SecuritySession session = new SecuritySession();

    @Test
    void mappingsAndEachStandardsCustomTagsAndTheNamedContentAreasAreLookedUp() throws Exception
    {
        StandInBean bean = AppServerContextFactory.bean("EmbeddedMetadataBean");
        EmbeddedMetadataConfiguration mapping = new EmbeddedMetadataConfiguration();
        mapping.setMappingType("REGEX");
        EXIFCustomEmbeddedMetadataConfiguration exif = new EXIFCustomEmbeddedMetadataConfiguration();
        XMPCustomEmbeddedMetadataConfiguration xmp = new XMPCustomEmbeddedMetadataConfiguration();
        // All three kinds go into one entity list, so each look-up must pick out its own type and
        // answer a one-element list.
        bean.entities().addAll(Arrays.asList(mapping, exif, xmp));

        EmbeddedMetadataServices services = EmbeddedMetadataServices.getInstance();
        // The first argument is null and the mapping still comes back, so null does not filter it
        // out.
        assertEquals(Collections.singletonList(mapping), services.retrieveEmbeddedMetadataConfigurations(null, session));
        assertEquals(Collections.singletonList(exif), services.retrieveEXIFCustomEmbeddedMetadataConfigurations(session));
        assertEquals(Collections.singletonList(xmp), services.retrieveXMPCustomEmbeddedMetadataConfigurations(session));

        Map<String, String> areas = ContentServices.getInstance().retrieveNamedContentAreas(session);
        // Both sides go through File.getPath so separators match; the area resolves to
        // data/dmts/staging under teams home.
        assertEquals(new File(System.getProperty("TEAMS_HOME"), "data/dmts/staging").getPath(),
                new File(areas.get("VIDEO_FILE_STAGING_AREA")).getPath());
    }
}
