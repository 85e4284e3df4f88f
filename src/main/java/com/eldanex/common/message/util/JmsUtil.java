package com.eldanex.common.message.util;

import com.eldanex.common.TeamsConstants;
import com.eldanex.common.ejb.JNDIConstants;
import com.eldanex.common.ejb.util.EjbJndiUtil;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.message.MessageConstants;
import com.eldanex.common.net.HostnameUtils;
import com.eldanex.security.SecuritySession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each send opens its own connection, session and producer and closes all three before returning.
 * Nothing is pooled or kept between calls.
 */
public class JmsUtil {
	private final static Log log = LogFactory.getLog(JmsUtil.class);

	/**
	 * The XA JMS connection factory JNDI name. This can be overridden by
	 * setting the system property <code>eldanex.xa_jms_connection_factory</code>.
	 */
	public static final String XA_CONNECTION_FACTORY_JNDI_NAME;
	/**
	 * Both factory names are fixed once by the static initializer at class load. Changing the
	 * system properties later has no effect.
	 */
	public static final String CONNECTION_FACTORY_JNDI_NAME;

	static {
		// get the configured JMS connection factory name, or the default if not
		// configured:
		String jmsConnectionFactory = System
				.getProperty("eldanex.jms_connection_factory");
		// The default applies only when the property is absent. A property set to an empty string
		// is used as it is.
		if (jmsConnectionFactory == null) {
			if (log.isDebugEnabled()) {
				log.debug("No system property \"eldanex.jms_connection_factory\" found - "
						+ "using default value");
			}

			// The local default appends "/jms/ConnectionFactory", while the remote default appends
			// "jms/RemoteConnectionFactory" with no leading slash. Each suffix is written to fit
			// its own prefix.
			if (TeamsConstants.USE_LOCAL_ELDANEX_INTERFACES) {
				jmsConnectionFactory = JNDIConstants.CONNECTION_FACTORY_JNDI_LOCAL_PREFIX
						+ "/jms/ConnectionFactory";
			} else {
				jmsConnectionFactory = JNDIConstants.CONNECTION_FACTORY_JNDI_REMOTE_PREFIX
						+ "jms/RemoteConnectionFactory";
				jmsConnectionFactory.trim();
			}
		}

		if (log.isInfoEnabled()) {
			log.info("Using JMS connection factory " + jmsConnectionFactory);
		}

		CONNECTION_FACTORY_JNDI_NAME = jmsConnectionFactory;

		// get the configured XA JMS connection factory name, or the default if
		// not configured:
		String xaConnectionFactory = System
				.getProperty("eldanex.xa_jms_connection_factory");
		if (xaConnectionFactory == null) {
			if (log.isDebugEnabled()) {
				log.debug("No system property \"eldanex.xa_jms_connection_factory\" found - "
						+ "using default value");
			}

			if (TeamsConstants.USE_LOCAL_ELDANEX_INTERFACES) {
				xaConnectionFactory = JNDIConstants.CONNECTION_FACTORY_JNDI_LOCAL_PREFIX
						+ "/jms/JmsXA";
			} else {
				// In remote mode the XA default is the same RemoteConnectionFactory name as the
				// plain default, so both constants name one factory.
				xaConnectionFactory = JNDIConstants.CONNECTION_FACTORY_JNDI_REMOTE_PREFIX
						+ "jms/RemoteConnectionFactory";
				xaConnectionFactory.trim();
			}
		}

		if (log.isInfoEnabled()) {
			log.info("Using XA JMS connection factory " + xaConnectionFactory);
		}

		XA_CONNECTION_FACTORY_JNDI_NAME = xaConnectionFactory;

	}

	/**
	 * Sends messages.
	 */
	public static Collection<MapMessage> sendMessages(
			String connFactoryJndiName, String destinationName,
			String jmsMessageType,
			Collection<Map<String, Object>> nameValueMaps,
			boolean persistMessages, boolean transacted)
			throws BaseTeamsException {
		log.trace(">>sendMessages()");
		// Delegates with a null group, so no JMSXGroupID property is set.
		Collection<MapMessage> messagesSent = sendMessagesToGroup(
				connFactoryJndiName, destinationName, jmsMessageType,
				nameValueMaps, persistMessages, transacted, null);
		log.trace("<<sendMessages()");
		return messagesSent;
	}

	/**
	 * Sends messages to the given group, if a non-null group is specified.
	 */
	public static Collection<MapMessage> sendMessagesToGroup(
			String connFactoryJndiName, String destinationName,
			String jmsMessageType,
			Collection<Map<String, Object>> nameValueMaps,
			boolean persistMessages, boolean transacted, String groupName)
			throws BaseTeamsException {
		// With a non-null groupName every message gets the standard JMSXGroupID property. Brokers
		// that support message groups then deliver those messages in order to a single consumer.
		log.trace(">>sendMessagesToGroup()");

		// An empty nameValueMaps still opens and closes a connection and returns an empty list.
		Collection<MapMessage> messagesSent = new ArrayList<MapMessage>();
		boolean debug = log.isDebugEnabled();
		Connection connection = null;
		Session session = null;
		MessageProducer messageProducer = null;

		// The finally block closes resources in reverse order of creation. Each closer ignores
		// null and logs instead of throwing, so a resource never created, or one failing to close,
		// does not hide the original exception.
		try {
			// get the initial context
			final InitialContext initialContext = EjbJndiUtil
					.getInitialContext();

			// get the connection factory
			log.trace("Getting connection factory " + connFactoryJndiName);
			ConnectionFactory connectionFactory = (ConnectionFactory) initialContext
					.lookup(connFactoryJndiName);

			// create a connection
			log.trace("Creating connection...");
			connection = connectionFactory.createConnection();

			// create a session
			log.trace("Creating session...");
			// When transacted is true, JMS ignores the acknowledge mode argument.
			session = connection.createSession(transacted,
					Session.AUTO_ACKNOWLEDGE);

			// get the destination queue
			log.trace("Looking up destination " + destinationName);
			Destination dest = (Destination) initialContext
					.lookup(destinationName);

			int deliveryMode = (persistMessages ? DeliveryMode.PERSISTENT
					: DeliveryMode.NON_PERSISTENT);

			// create a message producer
			log.trace("Creating message producer...");
			messageProducer = session.createProducer(dest);
			messageProducer.setDeliveryMode(deliveryMode);
			log.trace("Using persistent messages? " + persistMessages);

			log.trace("Sending JMS messages of type " + jmsMessageType + "...");

			// Each message is sent with priority 4, the JMS default, and time-to-live 0, meaning
			// it never expires. If a send fails, the exception replaces the return value, so
			// messages already sent are not reported.
			for (Map<String, Object> nvMap : nameValueMaps) {
				MapMessage msg = createMapMessage(jmsMessageType, debug,
						session, nvMap);

				// add the message group (if any)
				if (groupName != null)
					msg.setStringProperty("JMSXGroupID", groupName);

				// keep track of what was sent
				messagesSent.add(msg);

				// send the JMS message
				messageProducer.send(msg, deliveryMode, 4, 0L);
			}
			if (debug)
				log.debug("JMS messages sent successfully");
		} catch (Exception e) {
			// Any failure, including a JNDI lookup miss or a failed cast of the looked-up object,
			// is wrapped in one BaseTeamsException with the cause attached.
			throw new BaseTeamsException(
					"message.error.message.send-messages-failed",
					"Unable to send messages to " + destinationName + ": " + e,
					e);
		} finally {
			// close the message producer
			closeProducerQuietly(messageProducer);

			// close the session
			closeSessionQuietly(session);

			// close the connection
			closeConnectionQuietly(connection);
		}

		log.trace("<<sendMessagesToGroup()");

		return messagesSent;
	}

	/**
	 * Non-transacted overload.
	 */
	public static Collection<MapMessage> sendMessages(
			String connFactoryJndiName, String destinationName,
			String jmsMessageType,
			Collection<Map<String, Object>> nameValueMaps,
			boolean persistMessages) throws BaseTeamsException {
		return sendMessages(connFactoryJndiName, destinationName,
				jmsMessageType, nameValueMaps, persistMessages, false);
	}

	/**
	 * Helper method to create a MapMessage from the given name-value map.
	 */
	private static MapMessage createMapMessage(String jmsMessageType,
			boolean debug, Session session, Map<String, Object> nvMap)
			throws JMSException {
		// MapMessage.setObject accepts only primitive wrappers, String and byte[]. Any other value
		// type raises a MessageFormatException, which the callers wrap in BaseTeamsException.
		MapMessage msg = session.createMapMessage();

		for (String name : nvMap.keySet()) {
			msg.setObject(name, nvMap.get(name));
			// values may carry credentials or session digests, so only the name is logged
			log.trace("Added to map:" + "name=" + name);
		}

		// The JMS type carries jmsMessageType as given, typically a MESSAGE_TYPE__* value from
		// MessageConstants.
		msg.setJMSType(jmsMessageType);
		return msg;
	}

	/**
	 * Sends a message.
	 */
	public static void sendMessage(String connFactoryJndiName,
			String destinationName, Message message,
			boolean transacted, boolean persistMessages)
			throws BaseTeamsException {
		log.trace(">>sendMessage()");

		boolean debug = log.isDebugEnabled();
		Connection connection = null;
		Session session = null;
		MessageProducer messageProducer = null;

		try {
			// get the initial context
			final InitialContext initialContext = EjbJndiUtil
					.getInitialContext();

			// get the connection factory
			log.trace("Getting connection factory " + connFactoryJndiName);
			ConnectionFactory connectionFactory = (ConnectionFactory) initialContext
					.lookup(connFactoryJndiName);

			// create a connection
			log.trace("Creating connection...");
			connection = connectionFactory.createConnection();

			// create a session
			log.trace("Creating session...");
			session = connection.createSession(transacted,
					Session.AUTO_ACKNOWLEDGE);

			// get the destination queue
			log.trace("Looking up destination " + destinationName);
			Destination dest = (Destination) initialContext
					.lookup(destinationName);

			int deliveryMode = (persistMessages ? DeliveryMode.PERSISTENT
					: DeliveryMode.NON_PERSISTENT);

			// create a message producer
			log.trace("Creating message producer...");
			messageProducer = session.createProducer(dest);
			messageProducer.setDeliveryMode(deliveryMode);
			log.trace("Using persistent messages? " + persistMessages);

			if (debug)
				log.debug("Sending message " + message);

			// send the JMS message
			messageProducer.send(message, deliveryMode, 4, 0L);

			if (debug)
				log.debug("JMS message sent successfully");
		} catch (Exception e) {
			throw new BaseTeamsException(
					"message.error.message.send-messages-failed",
					"Unable to send message to " + destinationName + ": " + e,
					e);
		} finally {
			// close the message producer
			closeProducerQuietly(messageProducer);

			// close the session
			closeSessionQuietly(session);

			// close the connection
			closeConnectionQuietly(connection);
		}

		log.trace("<<sendMessage()");
	}

	/**
	 * Closes the given JMS connection quietly.
	 */
	public static void closeConnectionQuietly(Connection connection) {
		// Null is accepted and ignored. A close failure is logged at warn and swallowed, never
		// thrown.
		if (connection != null) {
			try {
				connection.close();

				log.trace("JMS connection closed");
			} catch (Exception e) {
				log.warn("Unable to close JMS connection: " + e, e);
			}
		}
	}

	/**
	 * Closes the given JMS session quietly.
	 */
	public static void closeSessionQuietly(Session session) {
		if (session != null) {
			try {
				session.close();

				log.trace("JMS session closed");
			} catch (Exception e) {
				log.warn("Unable to close JMS session: " + e, e);
			}
		}
	}

	/**
	 * Closes the given JMS message producer quietly.
	 */
	public static void closeProducerQuietly(MessageProducer messageProducer) {
		if (messageProducer != null) {
			try {
				messageProducer.close();

				log.trace("JMS message producer closed");
			} catch (Exception e) {
				log.warn("Unable to close JMS message producer: " + e, e);
			}
		}
	}

	/**
	 * Builds list of serializable java.util.Map objects that can used in
	 * {@link #sendMessages(String, String, String, Collection, boolean)}
	 * 
	 * @param messageMap
	 *            message map to convert
	 * @return List of one java.util.Map object
	 */
	public static Collection<Map<String, Object>> buildMessageListForOneMessageMap(
			Map<String, Object> messageMap) {
		// The map is added by reference, not copied, so later changes to messageMap are visible
		// through the returned list.
		ArrayList<Map<String, Object>> msgList = new ArrayList<Map<String, Object>>(
				1);
		msgList.add(messageMap);
		return msgList;
	}

	/**
	 * Adds four entries to messageMap in place, replacing any values already under those keys.
	 * session must not be null.
	 */
	public static void addSecuritySessionInfoToMessageMap(
			Map<String, Object> messageMap, SecuritySession session) {

		messageMap.put(MessageConstants.SECURITY_PARAMETER__LOGIN_NAME,
				session.getLoginName());
		messageMap.put(MessageConstants.SECURITY_PARAMETER__MESSAGE_DIGEST,
				session.getMessageDigest());
		messageMap.put(MessageConstants.SECURITY_PARAMETER__CLIENT_HOST,
				HostnameUtils.getHostname());
		messageMap.put(MessageConstants.SECURITY_PARAMETER__CLIENT_IP,
				HostnameUtils.getIpAddress());
	}
}
