/*
 * Collects one report group as a heading, ordered summaries, a header record, body records and
 * nested groups. Each list grows through an add method and is read back as a new array. Sub
 * reports nest groups into a tree. toString walks that tree depth first, printing each group's
 * heading, first summary, header and records before its children.
 */
package evsara.xmlds.reports;

import java.io.Serializable;
import java.util.Vector;

import evsara.common.common.NameValue;

/**
 * Holds the heading, summaries, records and sub reports of a canned report
 * group.
 */

public class CannedReportGroupData implements Serializable
    {
    private String m_heading;
    private Vector m_summaries = new Vector(); // zz NameValue
    private Record m_columnHeadings;
    /**
     * Unlike the other lists, this one is protected, so subclasses can reach the records directly.
     */
    protected Vector m_records = new Vector(); // zz Record
    private Vector m_subReports = new Vector(); // zz CannedReportGroupData

    public CannedReportGroupData()
	{
	}

    public CannedReportGroupData(String aHeading)
	{
	m_heading = aHeading;
	}

    public String getHeading()
	{
	return (m_heading);
	}

    public void setHeading(String aHeading)
	{
	m_heading = aHeading;
	}

    public NameValue[] getSummary()
	{
	// A new array is filled from the vector on each call, so changing the array leaves the stored
	// list alone. The NameValue objects themselves are shared, not copied.
	NameValue[] nameValue = new NameValue[m_summaries.size()];
	m_summaries.copyInto(nameValue);
	return nameValue;
	}

    public void addSummary(String _name, String _value)
	{
	m_summaries.addElement(new NameValue(_name, _value));
	}

    public Record getRecordHeader()
	{
	return (m_columnHeadings);
	}

    public void setRecordHeader(Record columnHeadings)
	{
	m_columnHeadings = columnHeadings;
	}

    public CannedReportGroupData[] getSubReports()
	{
	// Same copy-out as getSummary; the child groups are returned by reference.
	CannedReportGroupData[] subReports = new CannedReportGroupData[m_subReports.size()];
	m_subReports.copyInto(subReports);
	return subReports;
	}

    public void addSubReport(CannedReportGroupData aSubReport)
	{
	m_subReports.addElement(aSubReport);
	}

    public Record[] getRecords()
	{
	Record[] records = new Record[m_records.size()];
	m_records.copyInto(records);
	return records;
	}

    public void addRecord(Record aRecord)
	{
	m_records.addElement(aRecord);
	}

    @Override
    public String toString()
	{
	StringBuffer xbuf = new StringBuffer();
	// Only the first summary is printed; with no summaries the text NONE! takes its place.
	String xsummary = (m_summaries.size() > 0)
		? (((NameValue) m_summaries.elementAt(0)).getName() + "=" + ((NameValue) m_summaries.elementAt(0))
			.getValue())
		: "NONE!";
	xbuf.append("\n\n---------------->" + getHeading() + "\n" + "SUMMARY: " + xsummary);
	// A header that was never set prints as null through string concatenation.
	xbuf.append("\n " + getRecordHeader());

	for (int i = 0; i < m_records.size(); i++)
	    {
	    xbuf.append("\n" + m_records.elementAt(i));
	    } // end for i

	for (int i = 0; i < m_subReports.size(); i++)
	    {
	    // Each child's toString recurses into its own sub reports, so the whole subtree is printed
	    // beneath this group.
	    xbuf.append("\n ----" + "SUBREPORT " + "---\n " + ((CannedReportGroupData) m_subReports.elementAt(i)).toString());
	    } // end for i

	return (xbuf.toString());
	} // end toString
    }
