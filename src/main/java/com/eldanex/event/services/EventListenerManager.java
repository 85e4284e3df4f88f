/*
 * Keeps one JMS subscription to the Teams event topic per key in a static concurrent map; each
 * entry holds its listener, connection, session, consumer and optional durable name. Adding under
 * a key first removes any old subscription there. It then reuses an open connection with the same
 * client ID or creates a new one, opens a session and consumer, and starts delivery. Removing
 * closes the consumer, ends a durable subscription, then closes the session if the connection
 * still serves others, or the whole connection if it does not.
 */
package com.eldanex.event.services;

import com.eldanex.common.ejb.util.EjbJndiUtil;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.message.util.JmsUtil;
import com.eldanex.event.EventConstants;
import com.eldanex.event.EventListener;
import com.eldanex.event.MessageKeyCatalog;
import com.eldanex.event.utils.EventUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.InitialContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Subscribes event listeners to the Teams event topic and hands each event that arrives to its
 * listener. A listener added with a client identifier is kept under the key
 * "clientId-clientId", a durable one under "clientId-subscriptionName", one without identifier
 * under itself.
 */
final class EventListenerManager
{
	private static final Log log = LogFactory.getLog(EventListenerManager.class);

	/** The subscriptions by key. */
	private static final Map<Object, Subscription> _subscriptions = new ConcurrentHashMap<Object, Subscription>();

	private EventListenerManager()
	{
	}

	static void addListener(EventListener listener) throws BaseTeamsException
	{
		subscribe(listener, listener, null, null);
	}

	static void addListener(String clientId, EventListener listener) throws BaseTeamsException
	{
		// For client "app" the key is "app-app", the same key addDurableListener(clientId,
		// listener) uses, so either call replaces the other's subscription.
		subscribe(key(clientId, clientId), listener, clientId, null);
	}

	static void addDurableListener(String clientId, EventListener listener) throws BaseTeamsException
	{
		subscribe(key(clientId, clientId), listener, clientId, clientId);
	}

	static void addDurableListener(String clientId, String subscriptionName, EventListener listener)
			throws BaseTeamsException
	{
		subscribe(key(clientId, subscriptionName), listener, clientId, subscriptionName);
	}

	/**
	 * Removes every subscription of the listener.
	 */
	static void removeListener(EventListener listener) throws BaseTeamsException
	{
		for (Map.Entry<Object, Subscription> entry : _subscriptions.entrySet())
		{
			// Listeners are compared by identity, so an equal but different listener object stays
			// subscribed.
			if (entry.getValue()._listener == listener)
			{
				removeListener(entry.getKey());
			}
		}
	}

	/**
	 * Removes the subscription kept under the key; a durable subscription ends on the broker too.
	 */
	static void removeListener(Object key) throws BaseTeamsException
	{
		Subscription subscription = _subscriptions.remove(key);
		if (subscription == null)
		{
			return;
		}
		try
		{
			// The consumer is closed before unsubscribe because JMS does not allow ending a
			// durable subscription that still has an active subscriber.
			subscription._consumer.close();
			if (subscription._durableName != null)
			{
				subscription._session.unsubscribe(subscription._durableName);
			}
		}
		catch (Exception e)
		{
			throw new BaseTeamsException(MessageKeyCatalog.MESSAGE_ERROR_EVENT_INVALID_ARGUMENT_KEY,
					"Unable to remove event listener " + key + ": " + e, e);
		}
		finally
		{
			// The removed entry has already left the map, so this check finds only other
			// subscriptions on the same connection. It runs even when closing the consumer failed.
			if (_subscriptions.values().stream().anyMatch(s -> s._connection == subscription._connection))
			{
				try
				{
					subscription._session.close();
				}
				catch (JMSException e)
				{
					log.warn("Unable to close the session of event listener " + key, e);
				}
			}
			else
			{
				JmsUtil.closeConnectionQuietly(subscription._connection);
			}
		}
	}

	private static Connection sharedConnection(String clientId) throws JMSException
	{
		for (Subscription subscription : _subscriptions.values())
		{
			// JMS lets only one connection hold a given client ID, so a second subscription for
			// the same ID must share the first one's connection.
			if (clientId.equals(subscription._connection.getClientID()))
			{
				return subscription._connection;
			}
		}
		return null;
	}

	private static String key(String clientId, String name)
	{
		// Both parts are trimmed, so " app " and "events" give "app-events".
		return clientId.trim() + "-" + name.trim();
	}

	private static void subscribe(Object key, EventListener listener, String clientId, String durableName)
			throws BaseTeamsException
	{
		// Any subscription under this key is cleared first, so re-adding a key replaces the
		// listener instead of leaving two consumers.
		removeListener(key);
		Connection connection = null;
		boolean shared = false;
		try
		{
			InitialContext context = EjbJndiUtil.getInitialContext();
			connection = clientId == null ? null : sharedConnection(clientId);
			shared = connection != null;
			if (!shared)
			{
				connection = ((ConnectionFactory) context.lookup(JmsUtil.CONNECTION_FACTORY_JNDI_NAME)).createConnection();
				if (clientId != null)
				{
					connection.setClientID(clientId);
				}
			}
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			Topic topic = (Topic) context.lookup(EventConstants.TEAMS_EVENT_TOPIC);
			MessageConsumer consumer = durableName == null ? session.createConsumer(topic)
					: session.createDurableSubscriber(topic, durableName);
			// Exceptions from building the event or from the listener are logged here, so they do
			// not reach the provider's delivery thread. A message that is not a MapMessage fails
			// the cast and is logged the same way.
			consumer.setMessageListener(message -> {
				try
				{
					listener.onEvent(EventUtils.buildEvent((MapMessage) message));
				}
				catch (Exception e)
				{
					log.error("Unable to hand on the event of message " + message, e);
				}
			});
			// Messages flow only after start; on a shared connection that is already started, JMS
			// ignores the second start.
			connection.start();
			_subscriptions.put(key, new Subscription(listener, connection, session, consumer, durableName));
		}
		catch (Exception e)
		{
			// A shared connection still serves other subscriptions, so only a connection opened
			// for this call is closed on failure.
			if (!shared)
			{
				JmsUtil.closeConnectionQuietly(connection);
			}
			throw new BaseTeamsException(MessageKeyCatalog.MESSAGE_ERROR_EVENT_INVALID_ARGUMENT_KEY,
					"Unable to add event listener " + key + ": " + e, e);
		}
	}

	/** One listener's connection to the topic. */
	private static final class Subscription
	{
		private final EventListener _listener;

		private final Connection _connection;

		private final Session _session;

		private final MessageConsumer _consumer;

		private final String _durableName;

		private Subscription(EventListener listener, Connection connection, Session session, MessageConsumer consumer,
				String durableName)
		{
			_listener = listener;
			_connection = connection;
			_session = session;
			_consumer = consumer;
			_durableName = durableName;
		}
	}
}
