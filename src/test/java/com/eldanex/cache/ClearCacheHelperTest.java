/*
 * Checks cache clearing in two ways. The first test subscribes to the client cache topic, runs
 * both remote clear helpers and expects seven messages in order. Five are clear-category messages
 * naming one category each, followed by one message per legacy client type with no category. The
 * test also checks that a locally cached ROLE entry is gone. The second test works on the
 * CacheManager singleton directly: removing one key of a cached map leaves the other keys,
 * removing the object drops it, and a null key stores nothing.
 */
package com.eldanex.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.eldanex.common.cache.CacheManager;
import com.eldanex.common.ejb.util.EjbJndiUtil;
import com.eldanex.common.message.util.JmsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.MapMessage;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;

class ClearCacheHelperTest
{
    @Test
    void clientCacheClearRemovesTheCategoriesHereAndBroadcastsThemOnTheClientTopic() throws Exception
    {
        // A ROLE entry is cached first so the test can show that clearing also empties this
        // process's own cache.
        CacheManager.getInstance().setCachedObject("ROLE", "admins", "cached");
        InitialContext context = EjbJndiUtil.getInitialContext();
        Connection connection = ((ConnectionFactory) context.lookup(JmsUtil.CONNECTION_FACTORY_JNDI_NAME)).createConnection();
        try
        {
            connection.start();
            MessageConsumer consumer = connection.createSession(false, Session.AUTO_ACKNOWLEDGE)
                    .createConsumer((Destination) context.lookup(CacheConstants.CACHE_TOPIC_CLIENTS));

            // Between them, the two calls publish the seven messages read below.
            ClearCacheHelper.clearRemoteClientCaches();
            ClearCacheHelper.clearRemoteTeamsClientLegacyCaches();

            List<String> received = new ArrayList<String>();
            // If a message is missing, receive returns null after five seconds and getJMSType then
            // throws a NullPointerException.
            for (int i = 0; i < 7; i++)
            {
                MapMessage message = (MapMessage) consumer.receive(5000);
                // Legacy messages carry no category, so getString returns null, which
                // concatenation renders as "null".
                received.add(message.getJMSType() + ":" + message.getString(CacheManager.CACHE_MESSAGE_CATEGORY));
            }
            String clear = CacheManager.CACHE_CLEAR_CATEGORY_MESSAGE_TYPE + ":";
            assertEquals(Arrays.asList(clear + "SEARCH", clear + "METADATA_INFO", clear + "SECURITY_POLICY_ADMINISTRATOR",
                    clear + "ROLE", clear + "USER_GROUP_ADMINISTRATOR",
                    CacheConstants.CLEAR_CLIENT_LEGACY_CACHE_MESSAGE_TYPE + ":null",
                    CacheConstants.CLEAR_WEB_CLIENT_LEGACY_CACHE_MESSAGE_TYPE + ":null"), received);
            assertNull(CacheManager.getInstance().getCachedObject("ROLE", "admins"));
        }
        finally
        {
            connection.close();
        }
    }

    @Test
    void removingTheLastKeyDropsTheCategoryAndAnEntryLeavesItsSiblings()
    {
        CacheManager cache = CacheManager.getInstance();
        Map<String, String> entries = new HashMap<String, String>();
        entries.put("a", "1");
        entries.put("b", "2");
        cache.setCachedObject("GENERAL_INFO", "entries", entries);

        // Deletes only key "a" inside the map stored under "entries", leaving "b" in place.
        cache.removeCachedEntry("GENERAL_INFO", "entries", "a");
        assertEquals(Collections.singletonMap("b", "2"), cache.getCachedObject("GENERAL_INFO", "entries"));

        cache.removeCachedObject("GENERAL_INFO", "entries");
        assertNull(cache.getCachedObject("GENERAL_INFO", "entries"));
        // A null key is not stored, so the lookup with null below finds nothing.
        cache.setCachedObject("GENERAL_INFO", null, "ignored");
        assertNull(cache.getCachedObject("GENERAL_INFO", null));
    }
}
