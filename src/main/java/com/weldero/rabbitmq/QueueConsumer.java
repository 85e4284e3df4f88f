package com.weldero.rabbitmq;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.message.util.JmsUtil;
import com.eldanex.common.utils.LogUtils;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.BasicProperties;
import com.rabbitmq.client.BuiltinExchangeType;
import com.rabbitmq.client.Consumer;
import com.rabbitmq.client.Envelope;
import com.rabbitmq.client.ShutdownSignalException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.HashMap;

import org.apache.commons.lang.SerializationException;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * This class represent a queue consumer and can be used to communicate with a
 * queue.
 * 
 *
 */
public class QueueConsumer extends MessageEndPoint implements Runnable, Consumer {

	private static final Log log = LogFactory.getLog(QueueConsumer.class);

	/**
	 * 
	 * Default constructor
	 * 
	 * 
	 */
	public QueueConsumer() {
	}

	@Override
	public void run() {

		try {
			initalizeQueue();
			log.info("Queue consumer is initialized and ready to consume messages from the RabbitMQ server.");
			channel.basicConsume(END_POINT, true, this);
		} catch (BaseTeamsException | IOException e) {
			log.error("An error occurred while initialing the queue consumer.");
			if (e instanceof BaseTeamsException) {
				LogUtils.logException((BaseTeamsException) e);
			} else {
				log.error(e);
			}
		}
	}

	@Override
	public void handleConsumeOk(String consumerTag) {
		log.info("Consumer " + consumerTag + " registered");

	}

	@Override
	public void handleCancelOk(String consumerTag) {

	}

	@Override
	public void handleCancel(String consumerTag) {

	}

	@Override
	public void handleShutdownSignal(String consumerTag, ShutdownSignalException sig) {

	}

	@Override
	public void handleRecoverOk(String consumerTag) {

	}

	@Override
	public void handleDelivery(String consumerTag, Envelope envelope, AMQP.BasicProperties properties, byte[] body)
			throws IOException {

		log.trace(">>handleDelivery()");
		sendMessage(body);
		log.trace("<<handleDelivery()");
	}

	public void handleDelivery(String consumerTag, Envelope env, BasicProperties props, byte[] body)
			throws IOException {
		log.trace(">>handleDelivery()");
		sendMessage(body);
		log.trace("<<handleDelivery()");
	}

	/**
	 * Handles a message received from the RabbitMQ server. The byte array is
	 * deserialized to a map object from which the destination name and the
	 * message type are obtained. The message is then sent to the JMS destination
	 * specified through the destination name, so that a message sent from one JVM
	 * reaches the JMS server of another.
	 * 
	 * @param body the byte array received by the channel.
	 *             should be a serializable java object
	 */
	private void sendMessage(byte[] body) {
		log.debug("A message is received from the RabbitMQ server.");
		try {
			HashMap<String, Object> map = (HashMap<String, Object>) deserializeFiltered(body);
			String destinationName = (String) map.get("DESTINATION_NAME");
			
			JmsUtil.sendMessages(JmsUtil.XA_CONNECTION_FACTORY_JNDI_NAME, destinationName,
					"" + map.get("MESSAGE_TYPE"), JmsUtil.buildMessageListForOneMessageMap(map),
					false, false);
			log.info("A message sent to JMS destination. Destination name - " + destinationName);
		} catch (BaseTeamsException e) {
			LogUtils.logException(e);
		} catch (SerializationException e) {
			log.error("A message from the RabbitMQ server could not be read and is dropped.", e);
		}
	}

	/*
	 * Deserializes the given bytes, resolving only classes from the java.*
	 * packages (and arrays of them or of primitives).
	 */
	private static Object deserializeFiltered(byte[] body) {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(body)) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				while (name.startsWith("[")) {
					name = name.substring(1);
				}
				if (name.startsWith("L") && name.endsWith(";")) {
					name = name.substring(1, name.length() - 1);
				} else if (name.length() == 1) {
					return super.resolveClass(desc);
				}
				if (!name.startsWith("java.")) {
					throw new InvalidClassException(desc.getName(), "class not allowed");
				}
				return super.resolveClass(desc);
			}
		}) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new SerializationException(e);
		}
	}

	/*
	 * Creates a connection and a channel.
	 * 
	 * Creates a exchange with a topic type. Exchange name is taken from the
	 * system settings.
	 * 
	 * Creates a queue by name END_POINT and binds it to the exchange. Consumes
	 * messages using this queue.
	 */
	private void initalizeQueue() throws BaseTeamsException {
		log.trace(">>initalizeQueue()");

		try {
			createChannel();
			channel.exchangeDeclare(EXCHANGE_NAME, BuiltinExchangeType.TOPIC);

			boolean durable = false;
			boolean exclusive = false;
			// the queue is deleted once it is no longer in use
			boolean autoDelete = true;

			channel.queueDeclare(END_POINT, durable, exclusive, autoDelete, null);
			channel.queueBind(END_POINT, EXCHANGE_NAME, "");
		} catch (IOException e) {
			throw new BaseTeamsException("message.error.broadcast.failed",
					"Error occurred while creating connection/channel to message service", e);
		}

		log.trace("<<initalizeQueue()");
	}

	public void queuePurge (String queue) {
		try {
			channel.queuePurge(queue);
			channel.queueDelete(queue);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
