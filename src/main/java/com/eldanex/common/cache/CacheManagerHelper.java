package com.eldanex.common.cache;

import java.util.Map;

/**
 * Helpers for CacheManager that work on one category, under the caller's lock.
 */
final class CacheManagerHelper
{
    private CacheManagerHelper()
    {
    }

    /**
     * Removes one entry from the map cached under the key. Anything else under the key is left
     * as it is.
     */
    static void clearCachedObjectEntry(Map<String, Object> category, String key, String entryId)
    {
        Object cachedObject = category.get(key);
        if (cachedObject instanceof Map)
        {
            ((Map) cachedObject).remove(entryId);
        }
    }
}
