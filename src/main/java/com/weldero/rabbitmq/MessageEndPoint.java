/*
 * Abstract base for RabbitMQ endpoints. A static initializer resolves server, port, credentials,
 * virtual host and exchange name once per class load. It tries JVM system properties first, then
 * system settings or a credentials file, then built-in defaults, and keeps the results in a shared
 * map. Subclasses call createChannel to open a connection and channel into the instance fields
 * before using channel, and call close to release them.
 */
package com.weldero.rabbitmq;

import com.eldanex.common.encryption.encryption.RabbitMQCredentials;
import com.eldanex.common.encryption.encryption.RabbitMQCredentialsReader;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.net.HostnameUtils;
import com.eldanex.common.prefs.PrefData;
import com.eldanex.common.prefs.PrefDataId;
import com.eldanex.common.utils.LogUtils;
import com.eldanex.system.services.SystemServices;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.ShutdownSignalException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * This class represent a message service end point and can be used to
 * communicate with a queue.
 *
 */
public abstract class MessageEndPoint {

	private static final Log log = LogFactory.getLog(MessageEndPoint.class);

	/*
	 * exchange where all of this end point exchanges messages
	 */
	protected static String EXCHANGE_NAME = "OTMM";

	/**
	 * Stays null when neither the system property nor the setting gives a non-blank value;
	 * createChannel then leaves the factory's virtual host unset.
	 */
	private static String VIRTUAL_HOST = null;

	/*
	 * name of the end point on the exchange
	 */
	protected final static String END_POINT;

	static {
		// Computed once per class load, so every endpoint in this JVM uses the same name on the
		// exchange.
		END_POINT = HostnameUtils.getHostname();
	}

	/*
	 * channel associated with the message service
	 */
	protected Channel channel;

	/*
	 * connection with the message service
	 */
	protected Connection connection;

	/**
	 * Server, port and credentials always end non-blank here, because lookup errors are caught and
	 * defaults are applied afterwards. The vhost entry may hold null.
	 */
	private static Map<String, String> properties = new HashMap<>();

	/*
	 * sets properties for rabbit mq server
	 */
	static {

		String rabbitMQServer = System.getProperty("rabbitmq.server");

		String rabbitMQPort = System.getProperty("rabbitmq.server.port");

		String rabbitMQUsername = System.getProperty("rabbitmq.server.username");

		String rabbitMQPassword = System.getProperty("rabbitmq.server.password");

		String rabbitMQVHost = System.getProperty("rabbitmq.server.vhost");

		try {

			// Server and port fall back to the setting only when the property is absent. An empty
			// property skips the lookup and is then replaced by the default further down.
			if (rabbitMQServer == null) {
				PrefData prefData = SystemServices.getInstance().retrieveSystemSettingsByPrefDataId(
						new PrefDataId("MESSAGE", "CONFIG", "RABBITMQ_SERVER"), null);
				if (prefData != null && prefData.getValue() != null) {
					rabbitMQServer = prefData.getValue();
				}
			}

			if (rabbitMQPort == null) {
				PrefData prefData = SystemServices.getInstance().retrieveSystemSettingsByPrefDataId(
						new PrefDataId("MESSAGE", "CONFIG", "RABBITMQ_SERVER_PORT"), null);
				if (prefData != null && prefData.getValue() != null) {
					rabbitMQPort = prefData.getValue();
				}
			}

			/*
			 * Logic for username and password initialization: If values are provided by
			 * application startup, then use those values. Else, if values are not provided
			 * by application startup, use values from the SEC_Srv properties file. Else,
			 * use default values.
			 */
			if (rabbitMQUsername == null || rabbitMQPassword == null) {
				log.debug("Retrieving credentials from RabbitMQ_SEC_Srv.cfg file.");
				try {
					RabbitMQCredentials credentials = RabbitMQCredentialsReader.getRabbitMQCredentials();
					// The file is read if either value is missing, but each value is replaced only
					// when blank. So a username given as a property survives while the password
					// comes from the file.
					rabbitMQUsername = StringUtils.isBlank(rabbitMQUsername) ? credentials.getUser() : rabbitMQUsername;
					rabbitMQPassword = StringUtils.isBlank(rabbitMQPassword) ? credentials.getPassword()
							: rabbitMQPassword;
				} catch (Exception e) {
					// On failure any missing credential stays null, so the guest defaults below
					// apply.
					log.error("Unable to get decrypted credentials from RabbitMQ_SEC_Srv.cfg file.", e);
				}
			}

			// Unlike server and port, a blank property counts as missing here, and a blank setting
			// value is ignored.
			if (rabbitMQVHost != null && !rabbitMQVHost.isBlank()) {
				VIRTUAL_HOST = rabbitMQVHost;
			} else {
				PrefData prefData = SystemServices.getInstance().retrieveSystemSettingsByPrefDataId(
						new PrefDataId("MESSAGE", "CONFIG", "RABBITMQ_VIRTUAL_HOST"), null);
				if (prefData != null && prefData.getValue() != null && !prefData.getValue().isBlank()) {
					VIRTUAL_HOST = prefData.getValue();
				}
			}

			// When this setting has a value, it overrides the OTMM default even if that value is
			// empty.
			PrefData prefData = SystemServices.getInstance().retrieveSystemSettingsByPrefDataId(
					new PrefDataId("MESSAGE", "CONFIG", "EXCHANGE_NAME"), null);
			if (prefData != null && prefData.getValue() != null) {
				EXCHANGE_NAME = prefData.getValue();
			}

		} catch (BaseTeamsException e) {
			// A lookup failure skips the remaining lookups in this block, but the defaults below
			// still run, so class loading continues.
			LogUtils.logException(e);
		} catch (Exception e) {
			log.error("An error occurred while getting RabbitMQ server details.", e);
		}

		// Example: with no property, no setting and no file credentials, the endpoint connects to
		// localhost:5672 as guest/guest.
		if (StringUtils.isBlank(rabbitMQServer)) {
			rabbitMQServer = "localhost";
		}

		if (StringUtils.isBlank(rabbitMQPort)) {
			rabbitMQPort = "5672";
		}

		if (StringUtils.isBlank(rabbitMQUsername)) {
			rabbitMQUsername = "guest";
		}

		if (StringUtils.isBlank(rabbitMQPassword)) {
			rabbitMQPassword = "guest";
		}

		log.info("RabbitMQ server - " + rabbitMQServer);

		log.info("RabbitMQ server port - " + rabbitMQPort);

		log.info("RabbitMQ server username - " + rabbitMQUsername);

		log.info("RabbitMQ server virtualhost - " + VIRTUAL_HOST);

		properties.put("rabbitmq.server", rabbitMQServer);

		properties.put("rabbitmq.server.port", rabbitMQPort);

		properties.put("rabbitmq.server.username", rabbitMQUsername);

		properties.put("rabbitmq.server.password", rabbitMQPassword);

		properties.put("rabbitmq.server.vhost", VIRTUAL_HOST);

	}

	/**
	 * 
	 * Default constructor
	 * 
	 * 
	 */
	public MessageEndPoint() {
		// does nothing
	}

	/**
	 * 
	 * Creates a channel
	 * 
	 * @throws BaseTeamsException
	 */
	public void createChannel() throws BaseTeamsException {

		log.trace(">>createChannel()");
		try {

			ConnectionFactory factory = new ConnectionFactory();
			factory.setHost(properties.get("rabbitmq.server"));
			// A non-numeric configured port throws NumberFormatException here, outside the
			// BaseTeamsException wrapping below.
			Integer port = Integer.parseInt(properties.get("rabbitmq.server.port"));
			factory.setPort(port);
			factory.setUsername(properties.get("rabbitmq.server.username"));
			factory.setPassword(properties.get("rabbitmq.server.password"));
			String vHost = properties.get("rabbitmq.server.vhost");
			if (null != vHost) {
				factory.setVirtualHost(vHost);
			}
			factory.setAutomaticRecoveryEnabled(true);
			log.debug("Connecting to RabbitMQ server.");
			connection = factory.newConnection();
			try {
				channel = connection.createChannel();
			} catch (IOException e) {
				// The new connection is aborted before rethrowing, so no connection is left open
				// without a channel.
				connection.abort();
				throw e;
			}
		} catch (IOException | TimeoutException e) {
			throw new BaseTeamsException("message.error.broadcast.failed",
					"Error occurred while creating connection/channel to message service", e);
		}
		log.trace("<<createChannel()");
	}

	/*
	 * closes connection and channel
	 */
	public void close() {
		// The channel is closed before the connection. The finally block still closes the
		// connection if closing the channel fails, and errors from either are only logged.
		try {
			log.debug("Closing RabbitMQ connection and channel.");
			if (channel != null) {
				channel.close();
			}
		} catch (IOException | TimeoutException | ShutdownSignalException e) {
			log.error(e);
		} finally {
			if (connection != null) {
				try {
					connection.close();
				} catch (IOException | ShutdownSignalException e) {
					log.error(e);
				}
			}
		}
	}
}
