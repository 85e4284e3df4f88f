package evsara.imprt.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.asset.imprt.ImportJob;
import com.eldanex.asset.imprt.services.AssetImportServices;
import com.eldanex.security.SecuritySession;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import evsara.admin.security.TSecCtx;
import evsara.common.common.TeamsException;
import evsara.imprt.data.ImportResult;
import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class ImportEngineTest
{
    /**
     * The %s is the DOCTYPE system id, filled in per test with a Tasset.dtd path inside the job
     * folder. The two ASSET elements are what the expected count of 2 rests on.
     */
    private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<!DOCTYPE TEAMS_ASSET_FILE PUBLIC \"-//TEAMS//DTD asset and link file//EN\" \"%s\">\n"
            + "<TEAMS_ASSET_FILE><ASSETS>"
            + "<ASSET><METADATA><UOIS NAME=\"Asset one\" MODEL_ID=\"1\"/></METADATA><CONTENT/></ASSET>"
            + "<ASSET><METADATA><UOIS NAME=\"Asset two\" MODEL_ID=\"1\"/></METADATA><CONTENT/></ASSET>"
            + "</ASSETS></TEAMS_ASSET_FILE>\n";

    private final ImportEngine engine = new ImportEngine(new TSecCtx(1L, "1", "tsuper", 1, "Administrator", "T Super", null, null, null));

    /**
     * Declares TeamsException because the field initializer builds the engine, and Java makes
     * every constructor declare the checked exceptions an instance initializer can throw.
     */
    ImportEngineTest() throws TeamsException
    {
    }

    @Test
    void importRunsTheLegacyJobOnTheXmlFolderAndCountsTheAssets() throws Exception
    {
        File folder = new File(AssetImportServices.getInstance().createImportJob(new SecuritySession()).getRootContentDirectory());
        File xml = new File(folder, "assets.xml");
        Files.write(xml.toPath(), String.format(XML, new File(folder, "Tasset.dtd")).getBytes(StandardCharsets.UTF_8));

        ImportResult result = engine.localImport(xml.getPath());

        // bean returns the single per-name instance that lookups also hand out, so the test sees
        // the calls the engine made.
        StandInBean bean = AppServerContextFactory.bean("AssetImportBean");
        assertEquals("performLegacyImportJob", bean.lastMethod().getName());
        // The job passed to the bean is expected to use the XML file's folder as its root content
        // directory.
        assertEquals(folder.getPath(), ((ImportJob) bean.lastArguments()[0]).getRootContentDirectory());
        assertEquals(2, result.getSetIdCount());
        assertTrue(result.isValid());
        assertTrue(engine.isConnected());
    }

    @Test
    void xmlImportIsSubmittedWithAWorkingDirectoryRelativeToTheHome() throws Exception
    {
        File folder = new File(AssetImportServices.getInstance().createImportJob(new SecuritySession()).getRootContentDirectory());
        File xml = new File(folder, "assets.xml");
        Files.write(xml.toPath(), String.format(XML, new File(folder, "Tasset.dtd")).getBytes(StandardCharsets.UTF_8));

        // The working directory is given as an absolute path under TEAMS_HOME, yet the job is
        // expected to hold only work, relative to the home.
        engine.performXMLImport(7, xml.getPath(), System.getProperty("TEAMS_HOME") + File.separator + "work", false);

        StandInBean bean = AppServerContextFactory.bean("AssetImportBean");
        assertEquals("performLegacyImportJob", bean.lastMethod().getName());
        assertEquals("work", ((ImportJob) bean.lastArguments()[0]).getRootContentDirectory());
    }

    @Test
    void traversingXmlPathIsRefused()
    {
        // The path climbs out of /tmp through a .. segment, so the engine is expected to refuse it
        // before importing.
        assertThrows(TeamsException.class, () -> engine.localImport("/tmp/../etc/assets.xml", 1, null));
    }
}
