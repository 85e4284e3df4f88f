/*
 * Runs a QueueConsumer relay end to end: a serialized map published to the RabbitMQ exchange must
 * come out as a JMS MapMessage on the destination named inside the map. The JMS consumer is opened
 * and its connection started before the relay runs and before anything is published. The
 * try-with-resources closes the RabbitMQ connection, and the finally then closes the relay and the
 * JMS connection.
 */
package com.weldero.rabbitmq;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.eldanex.common.ejb.util.EjbJndiUtil;
import com.eldanex.common.message.util.JmsUtil;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;

import java.util.HashMap;

import javax.jms.Destination;
import javax.jms.MapMessage;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.apache.commons.lang.SerializationUtils;
import org.junit.jupiter.api.Test;

/**
 * Needs the RabbitMQ broker on 127.0.0.1:5672 (guest/guest), which .ci/run starts.
 */
class QueueConsumerTest
{
    @Test
    void messagePublishedToTheExchangeArrivesOnItsJmsDestination() throws Exception
    {
        String destination = "jms/TEAMS/relay-test";
        InitialContext context = EjbJndiUtil.getInitialContext();
        javax.jms.Connection jms = ((javax.jms.ConnectionFactory) context.lookup(JmsUtil.CONNECTION_FACTORY_JNDI_NAME)).createConnection();
        QueueConsumer relay = new QueueConsumer();
        ConnectionFactory factory = new ConnectionFactory();
        factory.setHost("127.0.0.1");
        try (Connection connection = factory.newConnection())
        {
            // A JMS connection delivers nothing to its consumers until start is called.
            jms.start();
            MessageConsumer consumer = jms.createSession(false, Session.AUTO_ACKNOWLEDGE)
                    .createConsumer((Destination) context.lookup(destination));
            relay.run();

            HashMap<String, Object> message = new HashMap<String, Object>();
            // DESTINATION_NAME picks the JMS destination, MESSAGE_TYPE is expected back as the JMS
            // type, and ASSET_ID is expected back as a map field.
            message.put("DESTINATION_NAME", destination);
            message.put("MESSAGE_TYPE", "CACHE_CLEAR");
            message.put("ASSET_ID", "asset-7");
            Channel channel = connection.createChannel();
            // The body is the map in Java serialization form, published with an empty routing key
            // and no properties.
            channel.basicPublish(MessageEndPoint.EXCHANGE_NAME, "", null, SerializationUtils.serialize(message));

            // Waits at most ten seconds for the relayed message.
            MapMessage received = (MapMessage) consumer.receive(10000);
            assertEquals("CACHE_CLEAR", received.getJMSType());
            assertEquals("asset-7", received.getString("ASSET_ID"));
        }
        finally
        {
            relay.close();
            jms.close();
        }
    }
}
