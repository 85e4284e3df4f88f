/*
 * Runs SolrServerWrapper and OTLBHttpSolrClient against an embedded Solr that is started once for
 * the class. Setup writes a Solr home with one core, starts Jetty on a free port, and appends the
 * server's URL to the Tresource settings file under TEAMS_HOME, which is where the wrapper reads
 * SOLR_URL. Teardown releases the wrapper's clients, stops Solr and removes that entry again. The
 * wrapper keeps its connections in static state shared by every test, so tests that need a fresh
 * state call releaseServer first. The tests cover indexing then searching through separate update
 * and search clients, slot reuse among update clients, a missing core, and switching from a dead
 * server to a live one.
 */
package com.eldanex.solr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eldanex.common.exception.BaseTeamsException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.embedded.JettyConfig;
import org.apache.solr.client.solrj.embedded.JettySolrRunner;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.SolrInputDocument;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the wrapper against a real Solr 8.11 on loopback with one minimal core, "assets".
 */
class SolrServerWrapperTest
{
    /**
     * The core name serves as the directory name, as the name in core.properties, and in every
     * request.
     */
    private static final String CORE = "assets";

    @TempDir
    static Path solrHome;

    /**
     * Resolved against the TEAMS_HOME system property. The file is edited in place, so teardown
     * has to restore it.
     */
    private static final File TRESOURCE = new File(System.getProperty("TEAMS_HOME"), "data/cs/global/Tresource");

    private static JettySolrRunner solr;

    @BeforeAll
    static void startSolr() throws Exception
    {
        // Discovery needs only core.properties, plus a solrconfig with a /select handler and a
        // schema. The catch-all dynamic text field lowercases its tokens, which lets "name" be
        // indexed and then searched regardless of case.
        write("solr.xml", "<solr/>");
        write(CORE + "/core.properties", "name=" + CORE);
        write(CORE + "/conf/solrconfig.xml", "<config><luceneMatchVersion>8.11.0</luceneMatchVersion>"
                + "<schemaFactory class=\"ClassicIndexSchemaFactory\"/>"
                + "<requestHandler name=\"/select\" class=\"solr.SearchHandler\"/></config>");
        write(CORE + "/conf/schema.xml", "<schema name=\"minimal\" version=\"1.6\"><uniqueKey>id</uniqueKey>"
                + "<fieldType name=\"string\" class=\"solr.StrField\"/>"
                + "<fieldType name=\"text\" class=\"solr.TextField\"><analyzer>"
                + "<tokenizer class=\"solr.StandardTokenizerFactory\"/><filter class=\"solr.LowerCaseFilterFactory\"/>"
                + "</analyzer></fieldType>"
                + "<field name=\"id\" type=\"string\" indexed=\"true\" stored=\"true\" required=\"true\"/>"
                + "<dynamicField name=\"*\" type=\"text\" indexed=\"true\" stored=\"true\"/></schema>");
        // Port 0 lets Jetty pick a free port, which is why the URL is read back from the runner
        // afterwards.
        solr = new JettySolrRunner(solrHome.toString(), JettyConfig.builder().setPort(0).build());
        solr.start();

        // The wrapper finds the server through the COMMON/SOLR/SOLR_URL setting.
        dropSolrUrl();
        // A trailing slash is added after the base URL in the stored value.
        Files.write(TRESOURCE.toPath(), ("\n[COMMON\\SOLR]\n\"SOLR_URL\"=\"" + solr.getBaseUrl() + "/\"\n")
                .getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
    }

    @AfterAll
    static void stopSolr() throws Exception
    {
        SolrServerWrapper.releaseServer();
        solr.stop();
        dropSolrUrl();
    }

    private static void dropSolrUrl() throws Exception
    {
        String text = new String(Files.readAllBytes(TRESOURCE.toPath()), StandardCharsets.UTF_8);
        // The pattern matches the block written in startSolr with any URL in it. The brackets and
        // the backslash of COMMON\SOLR are escaped twice, once for the Java string and once for
        // the regex.
        Files.write(TRESOURCE.toPath(), text.replaceAll("\n\\[COMMON\\\\SOLR\\]\n\"SOLR_URL\"=\"[^\"]*\"\n", "")
                .getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void documentIndexedThroughTheUpdateServerIsFoundThroughTheSearchServer() throws Exception
    {
        // connectToUpdateServer returns an index, and the client is both fetched and released by
        // that index.
        int ix = SolrServerWrapper.connectToUpdateServer(CORE, SolrConstants.INDEXING_SVR);
        SolrClient updater = SolrServerWrapper.getSolrUpdateServer(ix);
        SolrInputDocument doc = new SolrInputDocument();
        doc.addField("id", "asset-1");
        doc.addField("name", "Harbour at dawn");
        // The explicit commit makes the document visible to the search that follows.
        updater.add(CORE, doc);
        updater.commit(CORE);
        SolrServerWrapper.releaseUpdateServer(ix);

        SolrServerWrapper.connectToServer(CORE, SolrConstants.SEARCH_SVR);
        // The text field lowercases at both index and query time, so "name:harbour" matches the
        // stored "Harbour at dawn".
        QueryResponse response = SolrServerWrapper.queryWithAffinity(CORE, 42L, new SolrQuery("name:harbour"),
                SolrRequest.METHOD.GET);

        assertEquals(1, response.getResults().getNumFound());
        assertEquals("asset-1", response.getResults().get(0).getFieldValue("id"));
        assertEquals("STANDALONE_MODE", SolrServerWrapper.getSolrMode());
    }

    @Test
    void releasingOneUpdateClientLeavesTheOthersInPlace() throws Exception
    {
        // Starts with no update clients, so the indexes handed out below belong to this test
        // alone.
        SolrServerWrapper.releaseServer();
        int first = SolrServerWrapper.connectToUpdateServer(CORE, SolrConstants.INDEXING_SVR);
        int second = SolrServerWrapper.connectToUpdateServer(CORE, SolrConstants.INDEXING_SVR);
        int third = SolrServerWrapper.connectToUpdateServer(CORE, SolrConstants.INDEXING_SVR);
        SolrClient thirdClient = SolrServerWrapper.getSolrUpdateServer(third);

        // Releasing the second slot must leave the third client untouched. The fourth connection
        // gets a client other than the third's.
        SolrServerWrapper.releaseUpdateServer(second);
        int fourth = SolrServerWrapper.connectToUpdateServer(CORE, SolrConstants.INDEXING_SVR);
        assertSame(thirdClient, SolrServerWrapper.getSolrUpdateServer(third));
        assertNotSame(thirdClient, SolrServerWrapper.getSolrUpdateServer(fourth));

        SolrServerWrapper.releaseUpdateServer(first);
        // Releasing the first slot has the same effect. The three clients still held are released
        // at the end so later tests start clear.
        int fifth = SolrServerWrapper.connectToUpdateServer(CORE, SolrConstants.INDEXING_SVR);
        assertNotSame(thirdClient, SolrServerWrapper.getSolrUpdateServer(fifth));

        SolrServerWrapper.releaseUpdateServer(third);
        SolrServerWrapper.releaseUpdateServer(fourth);
        SolrServerWrapper.releaseUpdateServer(fifth);
    }

    @Test
    void coreTheServerDoesNotHoldFailsTheConnection()
    {
        // Released both before and after, so a cached connection neither hides the failure nor
        // carries over into other tests.
        SolrServerWrapper.releaseServer();
        assertThrows(BaseTeamsException.class, () -> SolrServerWrapper.connectToServer("nosuchcore", SolrConstants.SEARCH_SVR));
        SolrServerWrapper.releaseServer();
    }

    @Test
    void loadBalancedQueryStaysOnThePreferredServerAndLeavesOneThatIsDown() throws Exception
    {
        String live = solr.getBaseUrl().toString();
        String down = "http://127.0.0.1:1/solr";
        // The client starts with only the unreachable server, and the live server is added
        // afterwards.
        try (OTLBHttpSolrClient client = new OTLBHttpSolrClient.Builder().withBaseSolrUrls(down).build())
        {
            client.addSolrServer(live);

            // Asking for affinity to the down server still returns a response, and the wrapper
            // reports the live server as the one that answered. Asking for the live server stays
            // on it, with status 0.
            OTSolrResponseWrapper first = client.queryWithAffinity(down, CORE, new SolrQuery("*:*"), SolrRequest.METHOD.GET);
            assertEquals(live, first.getSolrServerUrl());
            OTSolrResponseWrapper second = client.queryWithAffinity(live, CORE, new SolrQuery("*:*"), SolrRequest.METHOD.GET);
            assertEquals(live, second.getSolrServerUrl());
            assertEquals(0, second.getSolrQueryResponse().getStatus());
        }
    }

    /**
     * Creates parent directories as needed, so the core and conf folders need not exist before a
     * write.
     */
    private static void write(String path, String text) throws Exception
    {
        File file = solrHome.resolve(path).toFile();
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
