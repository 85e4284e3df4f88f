package evsara.common.common;

import java.util.Hashtable;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * LRUHash is a class that implements a Least-Recently Used Hashtable.
 * As elements are added to the hashtable, if the size of the hashtable
 * exceeds the maximum defined, the least recently used element is
 * removed from the hashtable.  An access to an element moves its key
 * to the back of m_lruKeyList, thus making it more recently used.
 * The oldest element in m_lruKeyList is the least recently used.
 */

public class LRUHash extends Hashtable {
    private static final Log logger = LogFactory.getLog(LRUHash.class);
    public static final String m_className = "LRUHash";
    private Vector m_lruKeyList = new Vector();
    private int m_maxSize = 0;

    /**
     * LRUHash constructor.  Maximum size should be passed in.
     *
     * @param maxSize maximum size of hashtable.
     */
    public LRUHash(int maxSize) {
        // One extra slot of capacity, because the table briefly holds maxSize + 1 entries before
        // eviction.
        super(maxSize + 1);
        m_maxSize = maxSize;
    }

    /**
     * Overridden put method.  Adds element to hashtable. Removes a previous
     * occurrence of the key from m_lruKeyList.  The key is added to the end of
     * m_lruKeyList to make it the most recently used element.  If the new
     * size of the hashtable exceeds the maximum defined, remove least
     * recently used element.
     *
     * @param key   key to add to hashtable.
     * @param value value to add to hashtable.
     * @return oldValue Returns the oldvalue if kay already exists.
     */
    @Override
    public synchronized Object put(Object key, Object value) {
        log(9, "put", "Adding key " + key);

        Object prevValue = super.put(key, value);
        keyAccessed(key);

        while (size() > m_maxSize && !m_lruKeyList.isEmpty()) {
            // Index 0 of m_lruKeyList is always the least recently used key, because every access
            // moves its key to the end.
            Object oldestKey = m_lruKeyList.elementAt(0);
            log(9, "put", "Max size exceeded, removing key " + oldestKey);
            // Hashtable.remove is not overridden, so the key must also be removed from
            // m_lruKeyList here.
            remove(oldestKey);

            // Make sure to remove the key reference in the m_lruKeyList
            m_lruKeyList.removeElementAt(0);
        }

        return prevValue;
    }

    /**
     * This method removes and then adds the passed in key element to m_lruKeyList
     * to make it the most recently used element.
     *
     * @param key the cache key that was accessed.
     */
    private void keyAccessed(Object key) {
        log(9, "keyAccessed", key.toString());
        m_lruKeyList.removeElement(key);
        m_lruKeyList.addElement(key);
    }

    /**
     * Overridden version of get that brings the passed in key forward
     * the recent used element in m_lruKeyList, and then returns the value
     * of the key.
     *
     * @param key the cache key that was accessed.
     * @return The value fo the cache key.
     */
    @Override
    public synchronized Object get(Object key) {
        log(9, "get", "accessing key: " + key);
        Object value = super.get(key);
        // Only keys present in the table are tracked
        if (value != null) {
            keyAccessed(key);
        }
        return value;
    }

    /**
     * The level is ignored, and every message is logged at debug.
     */
    private static void log(int level, String methodName, String msg) {
        logger.debug("LRUHash::" + methodName + ": " + msg);
    }
}
