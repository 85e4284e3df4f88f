package com.eldanex.common.prefs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The preferences read so far, by component, key and name. One instance is shared through the
 * CacheManager by every TPrefJApi, so it is safe for concurrent use.
 */
public class PreferenceCache
{
    private final Map<PrefDataId, PrefData> _values = new ConcurrentHashMap<PrefDataId, PrefData>();

    public void insert(PrefData prefData)
    {
        _values.put(prefData.getPrefDataId(), prefData);
    }

    public PrefData find(String component, String key, String name)
    {
        return _values.get(new PrefDataId(component, key, name));
    }

    public void delete(String component, String key, String name)
    {
        _values.remove(new PrefDataId(component, key, name));
    }
}
