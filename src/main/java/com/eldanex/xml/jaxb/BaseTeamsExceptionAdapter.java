/*
 * JAXB adapter that turns a BaseTeamsException into an XmlException when marshalling. When
 * unmarshalling it rebuilds the exception from the message id, debug message, failed-unit ids and
 * stack trace text. A null value maps to null in both directions.
 */
package com.eldanex.xml.jaxb;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes a BaseTeamsException as an XmlException and reads it back.
 */
public class BaseTeamsExceptionAdapter extends XmlAdapter<XmlException, BaseTeamsException>
{
    @Override
    public XmlException marshal(BaseTeamsException exception)
    {
        return exception == null ? null : new XmlException(exception);
    }

    @Override
    public BaseTeamsException unmarshal(XmlException xmlException)
    {
        if (xmlException == null)
        {
            return null;
        }
        BaseTeamsException exception = new BaseTeamsException(xmlException.getMessageId(),
                xmlException.getDebugMessage());
        String[] ids = xmlException.getIdsOfFailedUnits();
        // The null check in the loop condition means a missing id array yields an exception with
        // no failed units instead of a failure.
        for (int i = 0; ids != null && i < ids.length; i++)
        {
            exception.addFailedUnitId(new TeamsIdentifier(ids[i]));
        }
        exception.setStackTraceString(xmlException.getStackTraceString());
        return exception;
    }
}
