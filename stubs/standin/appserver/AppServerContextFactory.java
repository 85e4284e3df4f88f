/*
 * Stand-in for the application server that hosts the beans (stubs/). Not the real server:
 * a javax.naming InitialContextFactory, chosen by the Tresource [JNDI\CONFIG] INITIAL_CONTEXT_FACTORY
 * for the remote view and by java.naming.factory.initial (jndi.properties) for the local one. Its
 * contexts answer a lookup of "<prefix>/<Name>Bean!<interface>" with one in-memory bean per bean name,
 * the same for the local and the remote interface, and the JMS names with the objects of an embedded
 * ActiveMQ broker, which does the messaging.
 */
package standin.appserver;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTopic;

public class AppServerContextFactory implements InitialContextFactory
{
    private static final String BROKER_URL = "vm://appserver?create=false";

    private static final Set<String> TOPICS = new HashSet<String>(
            Arrays.asList(StandInBean.SETTINGS.getProperty("topics").split("\\s+")));

    private static final Map<String, StandInBean> BEANS = new ConcurrentHashMap<String, StandInBean>();

    private static BrokerService broker;

    public Context getInitialContext(Hashtable<?, ?> environment)
    {
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class[] { Context.class },
                (proxy, method, args) -> {
                    switch (method.getName())
                    {
                        case "lookup":
                            return lookup(args[0].toString());
                        case "getEnvironment":
                            return environment;
                        case "close":
                            return null;
                        default:
                            throw new OperationNotSupportedException(method.getName());
                    }
                });
    }

    /**
     * The bean of that name, for a test to put entities into or read them from.
     */
    public static StandInBean bean(String beanName)
    {
        return BEANS.computeIfAbsent(beanName, StandInBean::forName);
    }

    static Object lookup(String name) throws Exception
    {
        int bang = name.indexOf("Bean!");
        if (bang > 0)
        {
            String beanName = name.substring(name.lastIndexOf('/', bang) + 1, bang + "Bean".length());
            Class<?> view = Class.forName(name.substring(bang + "Bean!".length()));
            return Proxy.newProxyInstance(view.getClassLoader(), new Class[] { view }, bean(beanName));
        }
        int jms = name.indexOf("jms/");
        if (jms < 0)
        {
            throw new NameNotFoundException(name);
        }
        startBroker();
        String destination = name.substring(jms);
        if (destination.endsWith("ConnectionFactory") || destination.endsWith("JmsXA"))
        {
            return new ActiveMQConnectionFactory(BROKER_URL);
        }
        if (TOPICS.contains(destination))
        {
            return new ActiveMQTopic(destination);
        }
        return new ActiveMQQueue(destination);
    }

    private static synchronized void startBroker() throws Exception
    {
        if (broker == null)
        {
            broker = new BrokerService();
            broker.setBrokerName("appserver");
            broker.setPersistent(false);
            broker.setUseJmx(false);
            broker.start();
        }
    }
}
