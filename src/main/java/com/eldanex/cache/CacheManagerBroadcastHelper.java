/*
 * Clears the configured categories from this node's CacheManager, then publishes one JMS message
 * per category in a single sendMessages call on the given topic. The topic and the category array
 * are fixed at construction and reused on every call.
 */
package com.eldanex.cache;

import com.eldanex.common.cache.CacheManager;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.message.util.JmsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Clears a group of cache categories here and on every node listening on the topic: one
 * connection, one message per category.
 */
public class CacheManagerBroadcastHelper
{
    private final String _topicName;

    private final String[] _categories;

    public CacheManagerBroadcastHelper(String topicName, String[] categories)
    {
        _topicName = topicName;
        _categories = categories;
    }

    public void clearRemoteCacheCategories() throws BaseTeamsException
    {
        // The list is sized to the category count. An empty array clears nothing and hands
        // sendMessages an empty list.
        List<Map<String, Object>> messages = new ArrayList<Map<String, Object>>(_categories.length);
        for (String category : _categories)
        {
            // The local copy is removed before anything is sent, so it is gone even if sending
            // later fails.
            CacheManager.getInstance().removeCachedCategory(category);
            // A capacity of 1 with a load factor of 1 holds the single category entry without
            // resizing.
            Map<String, Object> messageData = new HashMap<String, Object>(1, 1);
            messageData.put(CacheManager.CACHE_MESSAGE_CATEGORY, category);
            messages.add(messageData);
        }
        JmsUtil.sendMessages(JmsUtil.CONNECTION_FACTORY_JNDI_NAME, _topicName,
                CacheManager.CACHE_CLEAR_CATEGORY_MESSAGE_TYPE, messages, false);
    }
}
