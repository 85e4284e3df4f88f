/*
 * Publishes two signal messages on one topic, one per client type. Each message carries an empty
 * map, so only the message type tells listeners what to drop.
 */
package com.eldanex.cache;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.message.util.JmsUtil;

import java.util.HashMap;

/**
 * Tells the desktop and the web clients listening on the topic to drop their legacy caches.
 */
public class TeamsClientLegacyCacheCleaner
{
    private final String _topicName;

    public TeamsClientLegacyCacheCleaner(String topicName)
    {
        _topicName = topicName;
    }

    public void broadcastClearRemoteLegacyCaches() throws BaseTeamsException
    {
        send(CacheConstants.CLEAR_CLIENT_LEGACY_CACHE_MESSAGE_TYPE);
        // This is sent after the first message; if the first send throws, this one is never sent.
        send(CacheConstants.CLEAR_WEB_CLIENT_LEGACY_CACHE_MESSAGE_TYPE);
    }

    private void send(String messageType) throws BaseTeamsException
    {
        // The payload is a one-element message list holding an empty map.
        JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME, _topicName, messageType,
                JmsUtil.buildMessageListForOneMessageMap(new HashMap<String, Object>()), false);
    }
}
