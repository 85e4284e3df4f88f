/*
 * Turns any exception into a JAXB-mappable record of its message and stack trace text, plus the
 * message id, debug message and failed unit ids for a BaseTeamsException. The converting
 * constructor fills the fields once. The getter and setter pairs, picked up by JAXB's default
 * public-member access, let the marshaller read the fields and let the unmarshaller rebuild an
 * instance through the no-argument constructor.
 */
package com.eldanex.xml.jaxb;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="EldanexException", namespace="http://www.vendor.example/api/xsd")
public class XmlException
{
    /**
     * JAXB uses this constructor to create instances when unmarshalling; every field stays null
     * until the setters run.
     */
    public XmlException()
    {
    }

    public XmlException(Exception e)
    {
        // A null exception yields an instance whose fields are all null.
        if (e == null)
        {
            return;
        }   
        if (e instanceof BaseTeamsException)
        {
            BaseTeamsException bte = (BaseTeamsException) e;
            _messageId = bte.getMessageId();
            _debugMessage = bte.getDebugMessage();
            
            if (bte.getIdsOfFailedUnits() != null)
            {
                TeamsIdentifier[] ids = bte.getIdsOfFailedUnits();
                String[] idStrings = new String[ids.length];
                for (int i = 0; i < idStrings.length; i++)
                {
                    // Null identifiers become empty strings, so the output array keeps the same
                    // length and positions; for example, two ids where the second is null give the
                    // first id's string followed by "".
                    if (ids[i] != null)
                    {
                        idStrings[i] = ids[i].asString();
                    }
                    else
                    {
                        idStrings[i] = "";
                    }
                }
                _idsOfFailedUnits = idStrings;
            }
        }
        // The message and stack trace are taken for every exception, not only for
        // BaseTeamsException.
        _message = e.getMessage();
        
        StringWriter sw = new StringWriter();        
        PrintWriter writer = new PrintWriter(sw);
        e.printStackTrace(writer);
        // Closing the PrintWriter flushes it, so the StringWriter holds the whole trace before it
        // is read.
        writer.close();
        _stackTraceString = sw.toString();
    }
    
    public String getMessage()
    {
        return _message;
    }

    public void setMessage(String message)
    {
        _message = message;
    }

    public String getDebugMessage()
    {
        return _debugMessage;
    }

    public void setDebugMessage(String debugMessage)
    {
        _debugMessage = debugMessage;
    }

    public String[] getIdsOfFailedUnits()
    {
        return _idsOfFailedUnits;
    }

    public void setIdsOfFailedUnits(String[] idsOfFailedUnits)
    {
        _idsOfFailedUnits = idsOfFailedUnits;
    }

    public String getMessageId()
    {
        return _messageId;
    }

    public void setMessageId(String messageId)
    {
        _messageId = messageId;
    }

    public String getStackTraceString()
    {
        return _stackTraceString;
    }

    public void setStackTraceString(String stackTrace)
    {
        _stackTraceString = stackTrace;
    }
    
    private String _messageId;
    private String _debugMessage;
    private String[] _idsOfFailedUnits;
    private String _stackTraceString;
    private String _message;
}
