package evsara.xmlds.reports;

import java.io.Serializable;
import java.util.Hashtable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Request for a canned report: report name, processor class and parameters.
 */

public class CannedReportRequest implements Serializable
    {

    private static final Log log = LogFactory.getLog(CannedReportRequest.class);

    private String m_reportName = null;

    private String m_processorClass = null;

    /**
     * Parameters that control the content of the report. String = name,
     * String = value
     */
    private Hashtable m_params = new Hashtable();

    // --------------------------------- Constructors ------------------------

    /**
     * @param _name
     *            the report name
     * @param _processorClass
     *            the processor class
     */
    public CannedReportRequest(String _name, String _processorClass)
	{
	m_reportName = _name;
	m_processorClass = _processorClass;

	}

    // --------------------------------- Accessors ---------------------------

    public String getProcessorClass()
	{
	return m_processorClass;
	}

    /**
     * get the name of the report
     * 
     * @return the report name
     */
    public String getReportName()
	{
	return m_reportName;
	}

    /**
     * @param _name
     *            the report name
     */
    public void setReportName(String _name)
	{
	m_reportName = _name;
	}

    /**
     * Set a parameter (that controls what is provided in the report). A NULL
     * name is logged and ignored.
     * 
     * @param _name
     *            the name of a parameter
     * @param _value
     *            the value of a parameter
     */
    public void setParam(String _name, String _value)
	{
	// Hashtable rejects null keys and values. A null name is caught here, but a null _value still
	// makes put throw NullPointerException.
	if (_name != null)
	    {
	    m_params.put(_name, _value);
	    }
	else
	    {
	    log.error("CannedReportRequest (" + m_reportName + ")"
		    + " got request to set a parameter with NULL name!" + " Being ignored...");

	    } // end if(_name...)
	} // end setParam method

    /**
     * get the parameters that control the content, etc of the report
     * 
     * @return Hashtable of parameter name to value
     */
    public Hashtable getParams()
	{
	// This is the live table, not a copy, so caller changes alter this request.
	return m_params;
	}

    @Override
    public String toString()
	{

	// Parameters print in Hashtable iteration order, not the order they were set.
	StringBuffer xbuf = new StringBuffer().append("\nCannedReportRequest:\n" + " name=" + m_reportName + "\n\n"
		+ "processor class=" + this.getProcessorClass() + "\n" + "params=" + m_params + "\n");

	return xbuf.toString();
	} // end toString

    } // end class CannedReportRequest
