/*
 * Checked exception that carries a message id, a debug message, an optional data map, ids of
 * failed units, an ErrorCode and a stored stack-trace string. getMessage and getLocalizedMessage
 * do not use Throwable's detail text. Instead they resolve the message id through a locale bundle
 * file, then an English classpath bundle, then the debug message, the cause's message or a fixed
 * text. Every constructor except the protected one, plus setMessageId, substitutes
 * DEFAULT_MESSAGE_ID for a null id. The JAXB adapter annotation controls how instances are
 * marshalled to XML.
 */
package com.eldanex.common.exception;

import com.eldanex.common.ResourceUtils;
import com.eldanex.common.resources.DefaultResourceConstants;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.xml.jaxb.BaseTeamsExceptionAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@XmlJavaTypeAdapter(BaseTeamsExceptionAdapter.class)
public class BaseTeamsException extends Exception implements Serializable {
    private static final Log log = LogFactory.getLog(BaseTeamsException.class);

    /**
     * Fallback message id stored or looked up wherever a null id would otherwise be used.
     */
    public static final String DEFAULT_MESSAGE_ID = "ComponentMsg65541";
    private Map _data = null;
    private String _debugMessage = null;
    private String _messageId = null;
    /**
     * Null means no failed units were recorded; every setter stores a fresh ArrayList, so
     * addFailedUnitId can grow it.
     */
    private Collection<TeamsIdentifier> _failedUnitIdCol;
    /**
     * The string-id constructors leave this at the general code; only the ErrorCode constructors
     * and setErrorCode change it.
     */
    private ErrorCode errorCode = ErrorCode.COMMON.GEN;
    private String _stackTraceString = null;

    /**
     * Leaves the message id null; getLocalizedMessage substitutes DEFAULT_MESSAGE_ID in that case.
     */
    protected BaseTeamsException() {
    }

    /**
     * The debug message also becomes Throwable's own detail message, though getMessage is
     * overridden and does not return it directly.
     */
    public BaseTeamsException(String messageId, String debugMessage) {
        super(debugMessage);
        _messageId = messageId != null ? messageId : DEFAULT_MESSAGE_ID;
        _debugMessage = debugMessage;
    }

    public BaseTeamsException(String messageId, String debugMessage, Map data) {
        super(debugMessage);
        _messageId = messageId != null ? messageId : DEFAULT_MESSAGE_ID;
        _debugMessage = debugMessage;
        _data = data;
    }

    public BaseTeamsException(String messageId, String debugMessage, Map data, Throwable cause) {
        super(debugMessage, cause);
        _messageId = messageId != null ? messageId : DEFAULT_MESSAGE_ID;
        _debugMessage = debugMessage;
        _data = data;
    }

    public BaseTeamsException(String messageId, String debugMessage, Throwable cause) {
        super(debugMessage, cause);
        _messageId = messageId != null ? messageId : DEFAULT_MESSAGE_ID;
        _debugMessage = debugMessage;
    }

    public BaseTeamsException(String messageId, String debugMessage, TeamsIdentifier failedId) {
        this(messageId, debugMessage);
        // The list is growable, so a later addFailedUnitId can add to it.
        _failedUnitIdCol = failedId != null ? new ArrayList<TeamsIdentifier>(Arrays.asList(new TeamsIdentifier[]{failedId})) : null;
    }

    public BaseTeamsException(String messageId, String debugMessage, Throwable cause, TeamsIdentifier failedId) {
        this(messageId, debugMessage, cause);
        _failedUnitIdCol = failedId != null ? new ArrayList<TeamsIdentifier>(Arrays.asList(new TeamsIdentifier[]{failedId})) : null;
    }

    public BaseTeamsException(ErrorCode errorCode) {
        this.errorCode = errorCode;
        // The code's id is used only when both the code and its id are non-null. No detail message
        // or cause reaches Throwable from these constructors.
        _messageId = errorCode != null ? errorCode.getMessageId() != null ? errorCode.getMessageId() : DEFAULT_MESSAGE_ID : DEFAULT_MESSAGE_ID;     // errorCode.getMessageId() might be null
    }

    public BaseTeamsException(ErrorCode errorCode, String debugMessage) {
        this.errorCode = errorCode;
        _messageId = errorCode != null ? errorCode.getMessageId() != null ? errorCode.getMessageId() : DEFAULT_MESSAGE_ID : DEFAULT_MESSAGE_ID;     //we should never have a null messageId
        _debugMessage = debugMessage;
    }

    public BaseTeamsException(ErrorCode errorCode, String debugMessage, Throwable cause) {
        this(errorCode, debugMessage);
        // The delegated constructor gives Throwable no cause, so the cause is attached afterwards
        // with initCause.
        super.initCause(cause);
    }

    public String getMessageId() {
        return _messageId;
    }

    public String getDebugMessage() {
        return _debugMessage;
    }

    public Map getData() {
        return _data;
    }

    public void setData(Map data) {
        _data = data;
    }

    public void setIdsOfFailedUnits(TeamsIdentifier[] idsOfFailedUnits) {
        if (idsOfFailedUnits == null) {
            _failedUnitIdCol = null;
        } else {
            // The ids are copied into a growable list, so later writes to the caller's array do not
            // show through here.
            _failedUnitIdCol = new ArrayList<TeamsIdentifier>(Arrays.asList(idsOfFailedUnits));
        }
    }

    public TeamsIdentifier[] getIdsOfFailedUnits() {
        if (_failedUnitIdCol == null) {
            return null;
        } else {
            // Builds a new array on each call, so changes to it leave the stored list untouched.
            return _failedUnitIdCol.toArray(new TeamsIdentifier[_failedUnitIdCol.size()]);
        }
    }

    public void setMessageId(String messageId) {
        if (messageId == null) {
            messageId = DEFAULT_MESSAGE_ID;
        }
        _messageId = messageId;
    }

    public void setDebugMessage(String debugMessage) {
        _debugMessage = debugMessage;
    }

    /**
     * Throwable's stored detail text is bypassed; the result is resolved through
     * getLocalizedMessage with the JVM default locale.
     */
    @Override
    public String getMessage() {
        return getLocalizedMessage(Locale.getDefault());
    }

    @Override
    public String getLocalizedMessage() {
        return getLocalizedMessage(Locale.getDefault());
    }

    /**
     * Tries each source in turn and stops at the first non-null text. For example, with no bundle
     * entry, a null debug message and a cause whose message is "timeout", the result is "timeout".
     */
    public String getLocalizedMessage(Locale locale) {
        String message = null;
        String msgId = getMessageId();
        if (msgId == null) {
            msgId = DEFAULT_MESSAGE_ID;
        }

        if (locale == null) {
            locale = Locale.getDefault();
        }

        // try for local language
        message = getResourceStringFromFile(locale, msgId);

        // try for default language
        if (message == null) {
            // The second lookup reads the classpath bundle and is fixed to English, whatever
            // locale was asked for.
            message = getResourceStringFromClasspath(Locale.ENGLISH, msgId);
        }

        // defaults to debug message
        if (message == null) {
            if (getDebugMessage() != null) {
                message = getDebugMessage();
            } else if ((super.getCause() != this) && (super.getCause() != null) && (super.getCause().getMessage() != null)) {
                message = super.getCause().getMessage();
            } else {
                message = "An unknown error occurred.";
            }
        }

        return message;
    }

    public Collection<TeamsIdentifier> getFailedUnitIdCol() {
        return _failedUnitIdCol;
    }

    public void addFailedUnitId(TeamsIdentifier id) {
        if (id != null) {
            if (_failedUnitIdCol == null) {
                _failedUnitIdCol = new ArrayList<TeamsIdentifier>();
            }
            _failedUnitIdCol.add(id);
        }
    }

    public void setFailedUnitIdCol(Collection<? extends TeamsIdentifier> failedUnitIdCol) {
        if (failedUnitIdCol == null) {
            _failedUnitIdCol = null;
        } else {
            // Copies the given collection, so later changes to the caller's collection are not
            // seen.
            _failedUnitIdCol = new ArrayList<TeamsIdentifier>(failedUnitIdCol.size());
            _failedUnitIdCol.addAll(failedUnitIdCol);
        }
    }

    //gives access to a stack trace string stored for this BaseTeamsException
    public String getStackTraceString() {
        return _stackTraceString;
    }

    public void setStackTraceString(String stackTraceString) {
        _stackTraceString = stackTraceString;
    }

    //getter for the error code
    public ErrorCode getErrorCode() {
        return errorCode;
    }

    //sets the global error code for this object. note, this will overwrite the message id
    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
        // errorCode must not be null, because its message id is read; a null id from it becomes
        // DEFAULT_MESSAGE_ID through setMessageId.
        this.setMessageId(errorCode.getMessageId());
    }

    // _____________________________________________________________________________
    // ****************                 PRIVATE METHODS                 ****************
    // _____________________________________________________________________________

    private String getResourceStringFromFile(Locale locale, String msgId) {
        String message = null;

        // Lookup failures are logged and swallowed, so a missing entry yields null and
        // getLocalizedMessage moves on to its next source. A missing resource is logged at trace
        // or debug, and other runtime errors at warn.
        try {
            message = ResourceUtils.getResourceString(DefaultResourceConstants.RESOURCE_BUNDLE_DIR, "MessageResources", locale, msgId);
        } catch (MissingResourceException mre) {
            if (log.isTraceEnabled()) {
                log.trace("No message resource found for message id " + msgId + ":" + mre, mre);
            } else if (log.isDebugEnabled()) {
                log.debug("No message resource found for message id " + msgId);
            }
        } catch (RuntimeException e) {
            log.warn("No message resource found for message id " + msgId);
        } catch (Throwable t) {
            log.error("An unknown error occurred getting a message for id + " + msgId + ":" + t, t);
        }
        return message;
    }

    private String getResourceStringFromClasspath(Locale locale, String msgId) {
        String message = null;

        try {
            // Same handling as the file lookup, except that a runtime error other than
            // MissingResourceException falls to the Throwable branch and is logged as an error.
            message = ResourceUtils.getResourceString("com.eldanex.common.resources.MessageResources", locale, msgId);
        } catch (MissingResourceException mre) {
            if (log.isTraceEnabled()) {
                log.trace("No message resource found for message id " + msgId + ":" + mre, mre);
            } else if (log.isDebugEnabled()) {
                log.debug("No message resource found for message id " + msgId);
            }
        } catch (Throwable t) {
            log.error("An unknown error occurred getting a message for id + " + msgId + ":" + t, t);
        }
        return message;
    }
}
