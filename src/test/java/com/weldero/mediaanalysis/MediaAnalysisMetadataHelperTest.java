/*
 * Tests MediaAnalysisMetadataHelper, which writes a media-analysis JSON result into a
 * MetadataCollection. It uses the field mappings from MediaAnalysisMetadataBuilder, which is
 * initialized first. The tests cover plain fields, table fields with one row per result entry, and
 * thumbnails fetched over HTTP and saved as content through futures. They also cover a JSON null
 * value, saving job details through the MediaAnalysisBean, and removing AI-sourced rows from the
 * tag table.
 */
package com.weldero.mediaanalysis;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.content.ContentInfo;
import com.eldanex.common.MetadataFieldConstants;
import com.eldanex.common.prefs.PrefData;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.entity.TeamsNumberIdentifier;
import com.eldanex.metadata.MetadataCollection;
import com.eldanex.metadata.MetadataField;
import com.eldanex.metadata.MetadataTableField;
import com.eldanex.metadata.MetadataValue;
import com.eldanex.security.SecuritySession;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.jupiter.api.Test;

import standin.appserver.AppServerContextFactory;
import standin.appserver.StandInBean;

class MediaAnalysisMetadataHelperTest
{
    /**
     * Shared prefix of the media-analysis field ids. Each field id appends a path such as
     * "LABEL.NAME" to it.
     */
    private static final String MA = "ELDANEX.FIELD.MEDIAANALYSIS.";

    private final SecuritySession session = new SecuritySession();

    /**
     * Sets the data type on the field before adding it, so the helper can convert values by type.
     * The field is returned so a test can read it back afterwards.
     */
    private static MetadataField field(MetadataCollection collection, MetadataField field, String type)
    {
        field.setDataType(type);
        collection.addMetadataElement(field);
        return field;
    }

    /**
     * Reads every value of a table column as a plain Java object, keeping their order. A cast
     * exception here means the id names a field that is not a table field.
     */
    private static Object[] values(MetadataCollection collection, String id)
    {
        MetadataValue[] values = ((MetadataTableField) collection.findElementById(new TeamsIdentifier(id))).getValues();
        Object[] plain = new Object[values.length];
        for (int i = 0; i < values.length; i++)
        {
            plain[i] = values[i].getValue();
        }
        return plain;
    }

    @Test
    void imageResultIsWrittenThroughTheShippedMappingWithOneTableRowPerLabel() throws Exception
    {
        MediaAnalysisMetadataBuilder builder = MediaAnalysisMetadataBuilder.getInstance();
        // The builder must be initialized before its mapping objects and attribute maps are read.
        builder.initialize();
        MetadataCollection collection = new MetadataCollection();
        MetadataField description = field(collection, new MetadataField(new TeamsIdentifier(MA + "DESCRIPTION")), "CHAR");
        field(collection, new MetadataTableField(new TeamsIdentifier(MA + "LABEL.ID")), "INTEGER");
        field(collection, new MetadataTableField(new TeamsIdentifier(MA + "LABEL.NAME")), "CHAR");
        field(collection, new MetadataTableField(new TeamsIdentifier(MA + "LABEL.CONFIDENCE")), "NUMBER");
        field(collection, new MetadataTableField(new TeamsIdentifier(MA + "SAFE_CONTENT.TYPE")), "CHAR");
        // The stale value is added to LABEL.NAME, and the later assertion shows it is replaced by
        // the new rows, not appended to.
        MetadataTableField old = (MetadataTableField) collection.findElementById(new TeamsIdentifier(MA + "LABEL.NAME"));
        old.addValue(new MetadataValue("stale"));
        JSONObject result = (JSONObject) new JSONParser().parse("{\"summary\":{\"description\":\"a dog on a beach\","
                + "\"labels\":[{\"name\":\"dog\",\"confidence\":0.9},{\"name\":\"beach\",\"confidence\":0.75}],"
                + "\"safe_content\":{\"adult\":{\"value\":false,\"confidence\":0.1},\"racy\":{\"value\":true,\"confidence\":0.6}}}}");

        new MediaAnalysisMetadataHelper(collection, result, builder.getImageFieldsMappingJsonObj(), session,
                builder.getImageFieldsToAttributesMap(), "cm-1").setMediaAnalysisMetadata();

        assertEquals("a dog on a beach", description.getValue().getValue());
        // Each label gets its position in the labels array as its row id, so the two labels give 0
        // and 1.
        assertArrayEquals(new Object[] { 0, 1 }, values(collection, MA + "LABEL.ID"));
        assertArrayEquals(new Object[] { "dog", "beach" }, values(collection, MA + "LABEL.NAME"));
        // In a NUMBER column the confidences are stored as Float, so 0.9 becomes 0.9f.
        assertArrayEquals(new Object[] { 0.9f, 0.75f }, values(collection, MA + "LABEL.CONFIDENCE"));
        // Only safe-content categories whose value is true become rows. Adult is false and gets no
        // row, so only "racy" is listed.
        assertArrayEquals(new Object[] { "racy" }, values(collection, MA + "SAFE_CONTENT.TYPE"));
    }

    @Test
    void speakerThumbnailIsFetchedOverHttpAndSavedAsVideoSpeakerContent() throws Exception
    {
        byte[] jpeg = { (byte) 0xFF, (byte) 0xD8, 1, 2, 3 };
        // Port 0 makes the system pick a free port, and the server listens on loopback only.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Serves bytes only at /ma/thumbs/7.jpg. This path is the access URL below joined with the
        // relative thumbnail path from the result.
        server.createContext("/ma/thumbs/7.jpg", exchange -> {
            exchange.sendResponseHeaders(200, jpeg.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(jpeg);
            }
        });
        server.start();
        // The access URL is added to the SystemBean settings, where the helper reads the
        // media-analysis base address.
        PrefData accessUrl = new PrefData("MEDIAANALYSIS", "GENERAL", "MEDIAANALYSIS_ACCESS_URL",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/ma", PrefData.PrefDataType.STRING, true);
        List<Object> settings = AppServerContextFactory.bean("SystemBean").entities();
        settings.add(accessUrl);
        try
        {
            MediaAnalysisMetadataBuilder builder = MediaAnalysisMetadataBuilder.getInstance();
            builder.initialize();
            MetadataCollection collection = new MetadataCollection();
            field(collection, new MetadataTableField(new TeamsIdentifier(MA + "VIDEO.FACE.NAME")), "CHAR");
            JSONObject result = (JSONObject) new JSONParser().parse(
                    "{\"summary\":{\"faces\":[{\"name\":\"Ann\",\"thumbnailFullUrl\":\"thumbs\\/7.jpg\"},"
                    + "{\"name\":\"Bob\",\"thumbnailFullUrl\":\"thumbs\\/8.jpg\"}]}}");
            MediaAnalysisMetadataHelper helper = new MediaAnalysisMetadataHelper(collection, result,
                    builder.getVideoFieldsMappingJsonObj(), session, builder.getVideoFieldsToAttributesMap(), "cm-1");

            helper.setMediaAnalysisMetadata();
            // Each fetched thumbnail yields one future in the result list, in the order of the
            // faces. get() blocks until that fetch has finished.
            MAProcessThreadOutput output = helper.getResultList().get(0).get();

            assertTrue(output.getStatus());
            StandInBean content = AppServerContextFactory.bean("AssetContentBean");
            // The saved content is the first element of the list passed as the first argument to
            // the last call on the AssetContentBean.
            ContentInfo saved = (ContentInfo) ((List<?>) content.lastArguments()[0]).get(0);
            // The output's standard-out text holds the id of the saved content.
            assertEquals(output.getStandardOutContents(), saved.getId().toString());
            assertEquals("VIDEOSPEAKER", saved.getContentKind());
            assertArrayEquals(jpeg, saved.getContentData().getContentBytes());
            // the server has no 8.jpg: its error page is not saved as a thumbnail
            assertFalse(helper.getResultList().get(1).get().getStatus());
        }
        finally
        {
            // Removes the setting and stops the server even if the test fails, so later tests do
            // not see this access URL.
            settings.remove(accessUrl);
            server.stop(0);
        }
    }

    /**
     * The description is a JSON null, but labels are still written, so one null value must not
     * stop the remaining mappings.
     */
    @Test
    void resultValueThatIsJsonNullDoesNotAbortTheOtherValues() throws Exception
    {
        MediaAnalysisMetadataBuilder builder = MediaAnalysisMetadataBuilder.getInstance();
        builder.initialize();
        MetadataCollection collection = new MetadataCollection();
        field(collection, new MetadataTableField(new TeamsIdentifier(MA + "LABEL.NAME")), "CHAR");
        JSONObject result = (JSONObject) new JSONParser().parse("{\"summary\":{\"description\":null,"
                + "\"labels\":[{\"name\":\"dog\",\"confidence\":0.9}]}}");

        new MediaAnalysisMetadataHelper(collection, result, builder.getImageFieldsMappingJsonObj(), session,
                builder.getImageFieldsToAttributesMap(), "cm-1").setMediaAnalysisMetadata();

        assertArrayEquals(new Object[] { "dog" }, values(collection, MA + "LABEL.NAME"));
    }

    /**
     * The helper is given no mapping and no attribute map, because updateMADetailsTable only reads
     * the job, status and provider parts of the result.
     */
    @Test
    void jobDetailsOfTheResultGoToTheMediaAnalysisBean() throws Exception
    {
        JSONObject result = (JSONObject) new JSONParser().parse("{\"job_id\":\"j-9\",\"rawData\":\"{}\","
                + "\"status\":{\"code\":200,\"message\":\"done\"},\"provider\":{\"name\":\"vision\",\"features\":[\"labels\",\"faces\"]}}");
        StandInBean bean = AppServerContextFactory.bean("MediaAnalysisBean");

        new MediaAnalysisMetadataHelper(new MetadataCollection(), result, null, session, null, "cm-1")
                .updateMADetailsTable(new TeamsNumberIdentifier(31L));

        MediaAnalysisDetails details = (MediaAnalysisDetails) bean.lastArguments()[0];
        assertEquals("j-9", details.getJobId());
        // The numeric status code 200 is stored as the text "200".
        assertEquals("200", details.getStatusCode());
        assertEquals("done", details.getStatusDetails());
        assertEquals("vision", details.getProviderName());
        // The features array is stored as its quoted names joined by commas, without brackets.
        assertEquals("\"labels\",\"faces\"", details.getProviderReqDetails());
    }

    /**
     * Five tag columns are filled in parallel, and each index forms one row across them. Rows 0
     * and 2 have the type "AI", so only row 1 (sky, USER, jdoe) should remain in every column.
     */
    @Test
    void aiTagRowsAreFilteredOutOfEveryTagColumn()
    {
        MetadataCollection collection = new MetadataCollection();
        String[][] columns = { { "cat", "sky", "dog" }, { "AI", "USER", "AI" }, { "0.9", "1", "0.8" }, { "ai", "jdoe", "ai" },
                { "d1", "d2", "d3" } };
        TeamsIdentifier[] ids = { MetadataFieldConstants.METADATA_FIELD_ID_TAG, MetadataFieldConstants.METADATA_FIELD_ID_TAG_TYPE,
                MetadataFieldConstants.METADATA_FIELD_ID_TAG_CONFIDENCE, MetadataFieldConstants.METADATA_FIELD_ID_TAG_ASSOCIATED_BY,
                MetadataFieldConstants.METADATA_FIELD_ID_TAG_ASSOCIATED_DATE };
        for (int c = 0; c < ids.length; c++)
        {
            MetadataTableField column = new MetadataTableField(ids[c]);
            for (String value : columns[c])
            {
                column.addValue(new MetadataValue(value));
            }
            collection.addMetadataElement(column);
        }

        // Filtering only computes the kept rows. The collection changes only when
        // updateTagTableValues writes them back.
        TagTableMetadataValues kept = MediaAnalysisMetadataHelper.filterAITagTableValues(collection);
        MediaAnalysisMetadataHelper.updateTagTableValues(kept, collection);

        assertArrayEquals(new Object[] { "sky" }, values(collection, ids[0].asString()));
        assertArrayEquals(new Object[] { "USER" }, values(collection, ids[1].asString()));
        assertArrayEquals(new Object[] { "jdoe" }, values(collection, ids[3].asString()));
    }
}
