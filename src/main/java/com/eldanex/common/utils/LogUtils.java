package com.eldanex.common.utils;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;

import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.logging.log4j.ThreadContext;

import evsara.common.common.TeamsException;

/**
 * This class is to provide some appker level utilities for manipulating output to the logs.
 */
public final class LogUtils
{
    private static final Log log = LogFactory.getLog(LogUtils.class);

    private static final String MDC_USER_ID = "USER_ID";
    private static final String MDC_SESSION_ID = "SESSION_ID";

    /**
     * Read once at class load. The default is "Y", and any other value, including "y", disables
     * session logging.
     */
    public static final boolean IS_SESSION_LOGGING_ENABLED = (System.getProperty("teams.log.enable_session_logging", "Y").equals("Y"));

    /**
     * Holds the layer that last filled the session values on this thread. The initial value means
     * no layer owns them, which allows the next setSessionLogData call to fill them.
     */
    private static ThreadLocal<String> mdcDataOwner = new ThreadLocal<String>()
    {
        protected String initialValue()
        {
            return "";
        }
    };

    private static ThreadLocal<String> threadName = new ThreadLocal<String>();

    public static final String LOG_INDENT_PREFIX = "   ";

    private static final String NULL_USER_OR_SESSION_VALUE = "none";

    /**
     * Obtains the session id and user login name from the given security session
     * and places this data into the Mapped Diagnostic Context.
     * 
     * @param session
     *            Teams security session holding the session ID and user login name data.
     * @param layer
     *            The layer owning the session. One of Security, Teams Control, or Teams Services.
     */
    public static void setSessionLogData(SecuritySession session, String layer)
    {
        // -1 marks "no session" and is logged as "none" by the overload below.
        long sessionId = -1;
        String userId = null;

        if (session != null)
        {
            // The id is read only when a security context is present. Without one, the session is
            // logged as "none" even though a session object exists.
            if (session.getTSecCtx() != null)
                sessionId = session.getId();

            if (session.getLoginName() != null)
                userId = session.getLoginName();
        }

        setSessionLogData(sessionId, userId, layer);
    }

    public static void setSessionLogData(long sessionId, String userId, String layer)
    {
        // Only the first layer on a thread sets the values and becomes their owner. Calls from
        // nested layers change nothing, so the outermost layer's session and user stay in the log
        // until that layer clears them.
        if (mdcDataOwner.get().isEmpty())
        {
            String strSessionId = null;

            if (sessionId == -1)
                strSessionId = NULL_USER_OR_SESSION_VALUE; // not in a security session
            else
                strSessionId = String.valueOf(sessionId); // id value retrieved from security session

            ThreadContext.put(MDC_SESSION_ID, strSessionId);

            if (userId != null)
                ThreadContext.put(MDC_USER_ID, userId);
            else
                ThreadContext.put(MDC_USER_ID, NULL_USER_OR_SESSION_VALUE);

            mdcDataOwner.set(layer);
        }
    }

    public static void clearSessionLogData(String layer)
    {
        // Only the owning layer, compared case-insensitively, can clear the values. A clear from
        // any other layer is a no-op, so inner layers cannot wipe context that an outer layer
        // still needs.
        if (mdcDataOwner.get().equalsIgnoreCase(layer))
        {
            ThreadContext.remove(MDC_SESSION_ID);
            ThreadContext.remove(MDC_USER_ID);
            mdcDataOwner.set("");
        }
    }

    /**
     * A convenience method to log the entire contents of an exception.
     * 
     * @param ex
     *            An BaseTeamsException to log
     * @return the BaseTeamsException logged
     */
    public static BaseTeamsException logException(BaseTeamsException ex)
    {
        return logException(ex, null, true);
    }
    
    /**
     * A convenience method to log the entire contents of an exception.
     * 
     * @param ex
     *            An TeamsException whose BaseTeamsException is logged
     */
    public static void logException(TeamsException ex)
    {
        // ex must not be null, because getBaseTeamsException is called on it directly.
        BaseTeamsException bte = ex.getBaseTeamsException();
        logException(bte, null, true);
    }

    /**
     * A convenience method to log the entire contents of an exception
     * 
     * @param ex
     *            An BaseTeamsException to log
     * @param headerMsg
     *            A header message to appear in the exception details
     * @param logAsError
     *            true to log at error level, false to log at warn level
     * @return the BaseTeamsException logged
     */
    public static BaseTeamsException logException(BaseTeamsException ex, String headerMsg, boolean logAsError)
    {
        StringBuilder msgBuf = new StringBuilder(4096);

        try
        {
            // append error details - grouping: HEADERS
            msgBuf.append("\n============================");
            msgBuf.append("\n= Eldanex Exception Begins =");
            msgBuf.append("\n============================\n");

            if (headerMsg != null)
            {
                msgBuf.append(headerMsg).append("\n");
            }

            msgBuf.append("Exception Debug:       ").append(ex.getDebugMessage());
            msgBuf.append("\nException Message Id:  ").append(ex.getMessageId());
            msgBuf.append("\nException Message:     ").append(ex.getMessage());

            Map dataMap = ex.getData();

            if (dataMap != null && !dataMap.isEmpty())
            {
                msgBuf.append("\nException Data:\n     ");

                for (final Iterator keys = dataMap.keySet().iterator(); keys.hasNext();)
                {
                    Object key = keys.next();
                    Object value = dataMap.get(key);
                    msgBuf.append(key).append('=').append(value).append("\n");
                }
            }
            else
            {
                msgBuf.append("\nException Data:        none");
            }

            TeamsIdentifier[] failedIds = ex.getIdsOfFailedUnits();

            if (failedIds != null)
            {
                msgBuf.append("\nException Failed IDs:\n");

                for (int i = 0; i < failedIds.length; i++)
                {
                    msgBuf.append("\tFailed ID ").append(i).append(':').append(failedIds[i]).append("\n");
                }
            }
            else
            {
                msgBuf.append("\nException Failed IDs:  none");
            }

            msgBuf.append("\nException Stack Trace:\n");

            String stackTrace = ExceptionUtils.getFullStackTrace(ex);
            if (stackTrace == null || stackTrace.length() == 0)
                stackTrace = "Unable to print stack trace - stack trace unavailable.";

            msgBuf.append(stackTrace);
            msgBuf.append("\n==========================");
            msgBuf.append("\n= Eldanex Exception Ends =");
            msgBuf.append("\n==========================\n");

            // Error output is always requested, while warn output is built only when warn is
            // enabled.
            if (logAsError)
            {
                log.error(msgBuf.toString());
            }
            else if (log.isWarnEnabled())
            {
                log.warn(msgBuf.toString());
            }
        }
        catch (Throwable t)
        {
            log.error("Unable to print stack trace for exception ", t);
            log.error(msgBuf.toString()); // log whatever was collected in the message buffer
        }

        return ex;
    }
    
    /**
     * Renames a given <code>Thread</code> with then given <code>newName</code><br/>
     * <code>name</code> contains the original thread name.
     * <p>
     * Renaming a <code>Thread</code> makes it easier to tie information in the logs to a specific thread.<br/>
     * 
     * A thread name could be the user name, a business ID or other identifying marker.<br/>
     * 
     * @param newName the new name of this <code>Thread</code>
     * @param thread that has to be renamed.
     * 
     * @see #revertTheadName(Thread)
     */
    public static void renameThread(String newName, Thread thread){
    	final String name = thread.getName();    	
    	
    	// A thread whose name already contains newName is left as is, so repeated calls do not
    	// stack prefixes. For example, "pool-1-thread-3" renamed with "job42" becomes
    	// "job42-pool-1-thread-3".
    	if (!name.contains(newName))
    		{
    		// The original name is stored per calling thread, not per thread argument, so
    		// renameThread and revertTheadName must run on the same thread.
    		threadName.set(name);
    	
    		thread.setName(newName +"-"+ name);
    		}    		
    	
    }
    
    /**
     * Revert, in simple words set the original thread name to the <code>thread</code>.<br/>
     * If no original name was stored for this thread, the name is retained.
     * 
     * @param thread that has to be reverted.
     * 
     * @see #renameThread(String, Thread)
     */
    public static void revertTheadName(Thread thread){
    	
    	// Restores the name stored by this thread's last renameThread. When nothing was stored,
    	// the name stays as it is.
    	if (threadName.get() != null)
    	thread.setName(threadName.get());
    	
    }

}
