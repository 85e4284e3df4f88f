/*
 * Builds a report group with one summary, a header, two records and a sub-report. It checks the
 * record count and the summary value, and that toString renders the summary as SUMMARY:
 * name=value, joins record fields with " | ", and includes the sub-report's title.
 */
package evsara.xmlds.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CannedReportGroupDataTest
{
    @Test
    void groupHoldsSummaryRecordsAndSubReports()
    {
        CannedReportGroupData group = new CannedReportGroupData("Assets by model");
        group.addSummary("total", "3");
        group.setRecordHeader(new Record(new String[] { "model", "count" }));
        group.addRecord(new Record(new String[] { "Photo", "2" }));
        group.addRecord(new Record(new String[] { "Video", "1" }));
        group.addSubReport(new CannedReportGroupData("Photo details"));

        // The header is set separately, so only the two data rows count as records.
        assertEquals(2, group.getRecords().length);
        assertEquals("3", group.getSummary()[0].getValue());
        String text = group.toString();
        assertTrue(text.contains("SUMMARY: total=3"), text);
        assertTrue(text.contains("Photo | 2"), text);
        assertTrue(text.contains("Photo details"), text);
    }
}
