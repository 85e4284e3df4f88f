/*
 * Checks how ConfigReader finds transformer e-mail bodies under the default notification folder.
 * notificationFiles writes the map and three bodies once, before the tests. transformermap.txt
 * maps EXPORT.PDF to the pdf-notifications folder and includes a comment line, a blank line and a
 * trailing comment; the fr_FR copy starts with a byte order mark.
 */
package evsara.admin.eventlog.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The notification files are written under $TEAMS_HOME/data/notification, the folder used when
 * EVENT_LOGGING\SERVER NOTIFICATION_DIR is not set.
 */
class ConfigReaderTest
{
    private static void write(String path, String text) throws Exception
    {
        File f = new File(System.getProperty("TEAMS_HOME"), "data/notification/" + path);
        // Creates parent folders first, so nested paths such as fr_FR/pdf-notifications can be
        // written.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @BeforeAll
    static void notificationFiles() throws Exception
    {
        write("transformermap.txt", "# transformer instance = folder\n\nEXPORT.PDF = pdf-notifications   # PDF export\n");
        write("pdf-notifications/body.html", "<p>PDF ready</p>\n# not sent\n<a href=\"$TEAMS_WEBSERVER_URL/x\">open</a> # note\n");
        write("fr_FR/pdf-notifications/body.html", "\uFEFF<p>PDF pr\u00eat</p>\n");
        write("transformer-notifications/body.html", "<p>Done</p>\n");
    }

    @Test
    void transformerBodyIsReadFromTheMappedFolderForTheLocale()
    {
        // The expected body drops whole lines that start with #, keeps a # that appears later in a
        // line, and replaces $TEAMS_WEBSERVER_URL with the web server address.
        assertEquals("<p>PDF ready</p>\n<a href=\"http://localhost:8080/otmm/ux-html/x\">open</a> # note\n",
                ConfigReader.getTransformerEmailBody("EXPORT.PDF", null));
        // A locale folder takes precedence, and its byte order mark is not part of the body.
        assertEquals("<p>PDF pr\u00eat</p>\n", ConfigReader.getTransformerEmailBody("EXPORT.PDF", "fr_FR"));
        // A locale with no folder of its own gets the same body as no locale.
        assertEquals(ConfigReader.getTransformerEmailBody("EXPORT.PDF", null), ConfigReader.getTransformerEmailBody("EXPORT.PDF", "de_DE"));
    }

    @Test
    void unmappedTransformerGetsTheDefaultBodyAndTheIntervalItsDefault()
    {
        // A transformer missing from the map and a bare EXPORT both fall back to the
        // transformer-notifications body.
        assertEquals("<p>Done</p>\n", ConfigReader.getTransformerEmailBody("EXPORT.OTHER", null));
        assertEquals("<p>Done</p>\n", ConfigReader.getTransformerEmailBody("EXPORT", null));
        // With no settings, the monitor interval is 3600 and no notification folder is configured.
        assertEquals(3600, ConfigReader.getMonitorInterval());
        assertNull(ConfigReader.getNotificationDir());
    }
}
