/*
 * Builds and sends JMS messages that ask for a job to be restarted, carrying a status and, for
 * assignments, an optional response in an encoded payload. Both methods fill a map with the job id
 * and name, serialize a small data map, Base64-encode it into the DATA_MAP entry, and send one
 * message to the restart-job destination through JmsUtil. Serialization and send failures are
 * logged and swallowed, so callers get no signal that no message went out.
 */
package com.weldero.is.util;

import com.eldanex.common.ejb.JNDIConstants;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.io.ObjectSerializationUtils;
import com.eldanex.common.message.util.JmsUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ISUtils {

    public static final Log log = LogFactory.getLog(ISUtils.class);

    /**
     * Sends a message to the restart-job queue so that the given job
     * is restarted with the given status.
     */
    public static void restartJob(Long otmmJobId,String jobName, String jobStatus) {
        Map<String, Object> messageMap = new HashMap<String, Object>();
        messageMap.put("JobId", otmmJobId);
        messageMap.put("JOB_NAME", jobName);
        try {
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("isJobStatus", jobStatus);
            // The data map is serialized to bytes, Base64-encoded and wrapped in a String so the
            // binary payload can travel as a plain message-map value.
            messageMap.put("DATA_MAP", new String(Base64.encodeBase64(ObjectSerializationUtils.serializeObject(data))));
            String destinationName = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX + "/jms/opentext/restart-job";
            JmsUtil.sendMessages(JmsUtil.XA_CONNECTION_FACTORY_JNDI_NAME, destinationName, "" , JmsUtil.buildMessageListForOneMessageMap(messageMap), true, false);
            log.info("SENT A MESSAGE TO RESTART THE JOB. JOB ID - [" + otmmJobId + "] AND JOB NAME - [" + jobName + "]");
        } catch (IOException | BaseTeamsException ex) {
            log.error("Unable to send message to restart a job. Job Id - " + otmmJobId, ex);
        }
    }
    /**
     * Sends the same message shape as restartJob, but the payload uses the assignmentStatus key
     * and, only when response is non-null, the assignmentResponse key.
     */
    public static void restartAssignmentJob(Long otmmJobId,String jobName, String jobStatus, String response) {
        Map<String, Object> messageMap = new HashMap<String, Object>();
        messageMap.put("JobId", otmmJobId);
        messageMap.put("JOB_NAME", jobName);
        try {
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put("assignmentStatus", jobStatus);
            // A null response leaves the key out instead of storing a null value.
            if(response != null) {
            	data.put("assignmentResponse", response);
            }
           
            messageMap.put("DATA_MAP", new String(Base64.encodeBase64(ObjectSerializationUtils.serializeObject(data))));
            String destinationName = JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX + "/jms/opentext/restart-job";
            JmsUtil.sendMessages(JmsUtil.XA_CONNECTION_FACTORY_JNDI_NAME, destinationName, "" , JmsUtil.buildMessageListForOneMessageMap(messageMap), true, false);
            log.info("SENT A MESSAGE TO RESTART THE JOB. JOB ID - [" + otmmJobId + "] AND JOB NAME - [" + jobName + "]");
        } catch (IOException | BaseTeamsException ex) {
            log.error("Unable to send message to restart a job. Job Id - " + otmmJobId, ex);
        }
    }
}
