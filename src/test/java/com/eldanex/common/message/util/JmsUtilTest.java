/*
 * Checks sending through JmsUtil in two cases. A map of values, with the session's login name and
 * message digest added, must arrive on the security queue as a MapMessage carrying its JMS type
 * and group id. A value that a MapMessage cannot hold must make the send throw. The consumer is
 * created only after sending, which works because a queue keeps the message until it is read.
 */
package com.eldanex.common.message.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.eldanex.common.ejb.util.EjbJndiUtil;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.message.MessageConstants;
import com.eldanex.security.SecuritySession;

import java.util.HashMap;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.MapMessage;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;

class JmsUtilTest
{
    @Test
    void mapMessageArrivesOnItsQueueWithTypeGroupAndSessionInfo() throws Exception
    {
        SecuritySession session = new SecuritySession();
        session.setLoginName("jdoe");
        session.setMessageDigest("digest-1");
        Map<String, Object> values = new HashMap<String, Object>();
        // Stored as an Integer, so it is read back with getInt below.
        values.put("ASSET_COUNT", 3);
        // Adds the login name and digest into the same map, under the MessageConstants keys
        // checked below.
        JmsUtil.addSecuritySessionInfoToMessageMap(values, session);

        JmsUtil.sendMessagesToGroup(JmsUtil.CONNECTION_FACTORY_JNDI_NAME, MessageConstants.QUEUE_NAME__TEAMS_SECURITY,
                "SECURITY_EVENT", JmsUtil.buildMessageListForOneMessageMap(values), false, false, "group-1");

        InitialContext context = EjbJndiUtil.getInitialContext();
        Connection connection = ((ConnectionFactory) context.lookup(JmsUtil.CONNECTION_FACTORY_JNDI_NAME)).createConnection();
        try
        {
            connection.start();
            MessageConsumer consumer = connection.createSession(false, Session.AUTO_ACKNOWLEDGE)
                    .createConsumer((Destination) context.lookup(MessageConstants.QUEUE_NAME__TEAMS_SECURITY));
            // Waits up to five seconds; a null result would fail at getJMSType.
            MapMessage message = (MapMessage) consumer.receive(5000);
            assertEquals("SECURITY_EVENT", message.getJMSType());
            // JMSXGroupID is the standard JMS property that names a message group.
            assertEquals("group-1", message.getStringProperty("JMSXGroupID"));
            assertEquals(3, message.getInt("ASSET_COUNT"));
            assertEquals("jdoe", message.getString(MessageConstants.SECURITY_PARAMETER__LOGIN_NAME));
            assertEquals("digest-1", message.getString(MessageConstants.SECURITY_PARAMETER__MESSAGE_DIGEST));
        }
        finally
        {
            connection.close();
        }
    }

    @Test
    void valueAMapMessageCannotHoldFailsTheSend()
    {
        Map<String, Object> values = new HashMap<String, Object>();
        // A MapMessage holds only primitives, their wrappers, String and byte arrays, so a
        // SecuritySession value cannot be set, and the send reports this as a BaseTeamsException.
        values.put("SESSION", new SecuritySession());

        assertThrows(BaseTeamsException.class, () -> JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME,
                MessageConstants.QUEUE_NAME__TEAMS_SECURITY, "SECURITY_EVENT",
                JmsUtil.buildMessageListForOneMessageMap(values), false));
    }
}
