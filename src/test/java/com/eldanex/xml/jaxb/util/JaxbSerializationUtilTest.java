/*
 * Checks what survives JaxbSerializationUtil's string round trip. Most tests write an object with
 * serializeObjectToString, read it back with deserializeObjectFromString given the expected class,
 * and compare fields of the copy. The date and external-entity tests instead deserialize
 * hand-written XML. Failures to read are expected as BaseTeamsException.
 */
package com.eldanex.xml.jaxb.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.common.bulk.BulkProcessingResult;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.links.Link;
import com.eldanex.metadata.MetadataValue;
import com.eldanex.publish.PublishJobResponse;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class JaxbSerializationUtilTest
{
    @Test
    void metadataDateValueKeepsItsOffsetAndADateOnlyValueItsDay() throws Exception
    {
        // One template for both values: the first %s fills the xsi:type, the second the element
        // text.
        String xml = "<MetadataValue xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
                + "<value xsi:type=\"xs:%s\">%s</value></MetadataValue>";

        MetadataValue offset = (MetadataValue) JaxbSerializationUtil.deserializeObjectFromString(
                String.format(xml, "dateTime", "2020-05-01T14:00:00+05:45"), MetadataValue.class);
        MetadataValue day = (MetadataValue) JaxbSerializationUtil.deserializeObjectFromString(
                String.format(xml, "date", "2020-05-01"), MetadataValue.class);

        // 14:00 at +05:45 is 08:15 UTC, so the value is that instant whatever the JVM's zone.
        assertEquals(new Date(1588320900000L), offset.getValue(), "2020-05-01T08:15:00Z");
        // A date-only value is expected as midnight of that day in the JVM's default zone, as
        // GregorianCalendar builds it.
        assertEquals(new GregorianCalendar(2020, Calendar.MAY, 1).getTime(), day.getValue());
    }

    @Test
    void publishJobResponseUsesItsAnnotatedElementNames() throws Exception
    {
        // Job id 7, two publishable and one unpublishable, as the getters read them back.
        String xml = JaxbSerializationUtil.serializeObjectToString(new PublishJobResponse(7L, 2, 1));
        PublishJobResponse back = (PublishJobResponse) JaxbSerializationUtil.deserializeObjectFromString(xml,
                PublishJobResponse.class);

        assertTrue(xml.contains("<job_id>7</job_id>"), xml);
        assertEquals(Long.valueOf(7L), back.getJobId());
        assertEquals(2, back.getPublishableCount());
        assertEquals(1, back.getUnpublishableCount());
    }

    @Test
    void bulkResultWithItsFailuresSurvivesTheRoundTrip() throws Exception
    {
        com.eldanex.asset.BulkAssetResult result = new com.eldanex.asset.BulkAssetResult(BulkProcessingResult.RESULT_PARTIAL_SUCCESS);
        AssetIdentifier failed = new AssetIdentifier("a-2");
        // The failed id is recorded on the exception and on the result. The result also holds one
        // success under a partial-success code.
        BaseTeamsException cause = new BaseTeamsException("message.error.asset.locked", "locked by jdoe");
        cause.addFailedUnitId(failed);
        result.addSuccessfulAsset(new AssetIdentifier("a-1"));
        result.addFailedAsset(failed, cause);

        String xml = JaxbSerializationUtil.serializeObjectToString(result);
        com.eldanex.asset.BulkAssetResult back = (com.eldanex.asset.BulkAssetResult) JaxbSerializationUtil
                .deserializeObjectFromString(xml, com.eldanex.asset.BulkAssetResult.class);

        assertEquals(BulkProcessingResult.RESULT_PARTIAL_SUCCESS, back.getResultCode());
        assertEquals("a-1", back.getListOfSuccessfulAssetId().get(0).asString());
        // The exception is found again by the failed asset's id.
        BaseTeamsException backCause = back.getExceptionForAssetId(failed);
        assertEquals("message.error.asset.locked", backCause.getMessageId());
        assertEquals("locked by jdoe", backCause.getDebugMessage());
        assertEquals("a-2", backCause.getIdsOfFailedUnits()[0].asString());
        // The one failure stands as the aggregate too, through the exception adapter.
        assertTrue(xml.contains("aggregateException"));
        assertEquals("message.error.asset.locked", ((BaseTeamsException) back.getAggregateException()).getMessageId());
    }

    @Test
    void plainExceptionComesBackAsAnExceptionWithItsMessage() throws Exception
    {
        BulkProcessingResult<String> result = new BulkProcessingResult<String>(BulkProcessingResult.RESULT_FAILURE);
        // An exception outside BaseTeamsException, set as the aggregate.
        result.setAggregateException(new IllegalStateException("disk full"));

        BulkProcessingResult<?> back = (BulkProcessingResult<?>) JaxbSerializationUtil.deserializeObjectFromString(
                JaxbSerializationUtil.serializeObjectToString(result), BulkProcessingResult.class);

        // It comes back as another exception type, with only its message kept to compare.
        assertFalse(back.getAggregateException() instanceof BaseTeamsException);
        assertEquals("disk full", back.getAggregateException().getMessage());
    }

    @Test
    void linkKeepsItsIdentifierThroughTheLinkIdentifierAdapter() throws Exception
    {
        // Source, destination and link type.
        Link link = new Link(new TeamsIdentifier("src"), new TeamsIdentifier("dst"), new TeamsIdentifier("RELATED"));

        Link back = (Link) JaxbSerializationUtil.deserializeObjectFromString(JaxbSerializationUtil.serializeObjectToString(link), Link.class);

        // The link id survives the round trip unchanged.
        assertEquals(link.getLinkId(), back.getLinkId());
        assertEquals("dst", back.getLinkDestinationId().asString());
    }

    @Test
    void xmlWithAnExternalEntityIsRefused()
    {
        // The DOCTYPE declares an external entity pointing at a local file and uses it in the
        // element text. Reading must throw rather than return a Link.
        String xml = "<?xml version=\"1.0\"?><!DOCTYPE Link [<!ENTITY x SYSTEM \"file:///etc/passwd\">]><Link>&x;</Link>";
        assertThrows(BaseTeamsException.class, () -> JaxbSerializationUtil.deserializeObjectFromString(xml, Link.class));
    }
}
