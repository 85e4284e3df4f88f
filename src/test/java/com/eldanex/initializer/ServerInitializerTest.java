/*
 * Checks that ServerInitializer.start copies branding files and locale files into the directory
 * named by the TEAMS_HOME system property. The setup must come before start: a Branding with a
 * zipped UI is added to BrandingAdminBean's entities, and a French locale properties file is
 * written under the TEAMS_REPOSITORY_HOME directory.
 */
package com.eldanex.initializer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.branding.Branding;
import com.eldanex.entity.TeamsIdentifier;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;

class ServerInitializerTest
{
    @Test
    void startSyncsBrandingFilesAndLocaleFilesIntoTeamsHome() throws Exception
    {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // Try-with-resources closes the ZipOutputStream before toByteArray is read. Closing writes
        // the archive's end records, so the bytes form a complete zip.
        try (ZipOutputStream out = new ZipOutputStream(zip))
        {
            out.putNextEntry(new ZipEntry("css/brand.css"));
            out.write("body { color: teal; }".getBytes(StandardCharsets.UTF_8));
        }
        Branding branding = new Branding();
        branding.setId(new TeamsIdentifier("autumn"));
        branding.setBrandingUiZip(zip.toByteArray());
        AppServerContextFactory.bean("BrandingAdminBean").entities().add(branding);
        // mkdirs creates the data/locales folders if they are missing. Its result is ignored, so a
        // folder that already exists does no harm.
        File repositoryLocales = new File(System.getProperty("TEAMS_REPOSITORY_HOME"), "data/locales");
        repositoryLocales.mkdirs();
        Files.write(new File(repositoryLocales, "application_fr_FR.properties").toPath(),
                "app.title=Gestion des ressources".getBytes(StandardCharsets.UTF_8));

        ServerInitializer.start();

        String teamsHome = System.getProperty("TEAMS_HOME");
        // The entry css/brand.css must be extracted under data/branding followed by the branding
        // id, so the id autumn becomes a folder name, and the text must be unchanged.
        assertEquals("body { color: teal; }",
                new String(Files.readAllBytes(new File(teamsHome, "data/branding/autumn/css/brand.css").toPath()),
                        StandardCharsets.UTF_8));
        // Only the copied locale file's presence is checked, not its contents.
        assertTrue(new File(teamsHome, "data/locales/application_fr_FR.properties").isFile());
    }
}
