/*
 * Checks that ISUtils posts restart requests as JMS map messages. Each message carries the job id
 * and name, plus a data map that is serialized and Base64-encoded. The test listens on the
 * restart-job destination, looked up through JNDI, before it sends anything, and it closes the
 * connection in a finally block.
 */
package com.weldero.is.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.eldanex.common.ejb.JNDIConstants;
import com.eldanex.common.ejb.util.EjbJndiUtil;
import com.eldanex.common.message.util.JmsUtil;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.MapMessage;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.apache.commons.codec.binary.Base64;
import org.junit.jupiter.api.Test;

class ISUtilsTest
{
    @Test
    void restartMessagesArriveWithTheirDataMaps() throws Exception
    {
        InitialContext context = EjbJndiUtil.getInitialContext();
        // The connection factory and the destination both come from the same InitialContext.
        Connection connection = ((ConnectionFactory) context.lookup(JmsUtil.CONNECTION_FACTORY_JNDI_NAME)).createConnection();
        try
        {
            // JMS delivers no messages to consumers until the connection is started, so this must
            // run before the receive calls.
            connection.start();
            MessageConsumer consumer = connection.createSession(false, Session.AUTO_ACKNOWLEDGE).createConsumer((Destination) context
                    .lookup(JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX + "/jms/opentext/restart-job"));

            ISUtils.restartJob(77L, "publish-77", "COMPLETED");
            // Waits at most 5000 milliseconds. If nothing arrives, receive returns null, and the
            // next line fails with a NullPointerException.
            MapMessage message = (MapMessage) consumer.receive(5000);
            assertEquals(77L, message.getLong("JobId"));
            assertEquals("publish-77", message.getString("JOB_NAME"));
            assertEquals("COMPLETED", dataMap(message).get("isJobStatus"));

            // A null response is expected to be left out of the data map, so the key is absent
            // rather than mapped to null.
            ISUtils.restartAssignmentJob(78L, "assign-78", "FAILED", null);
            Map<?, ?> data = dataMap((MapMessage) consumer.receive(5000));
            assertEquals("FAILED", data.get("assignmentStatus"));
            assertFalse(data.containsKey("assignmentResponse"));
        }
        finally
        {
            connection.close();
        }
    }

    /**
     * Reverses the encoding of DATA_MAP. The text is Base64-decoded into bytes, and those bytes
     * are read back with Java object serialization as one Map.
     */
    private static Map<?, ?> dataMap(MapMessage message) throws Exception
    {
        byte[] bytes = Base64.decodeBase64(message.getString("DATA_MAP"));
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes)))
        {
            return (Map<?, ?>) in.readObject();
        }
    }
}
