/*
 * Checks LRUHash eviction with room for two keys, and SingleQuoteConverter, which doubles each
 * single quote for SQL text.
 */
package evsara.common.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class LRUHashTest
{
    @Test
    void leastRecentlyUsedKeyGoesFirst()
    {
        LRUHash cache = new LRUHash(2);
        cache.put("a", "1");
        cache.put("b", "2");
        // Reading a makes b the least recently used key, so putting c evicts b.
        cache.get("a");
        cache.put("c", "3");

        assertNull(cache.get("b"));
        assertEquals("1", cache.get("a"));
        assertEquals(2, cache.size());
        // Replacing the value of a also marks a as recently used, so putting d evicts c instead.
        cache.put("a", "1b");
        cache.put("d", "4");
        assertNull(cache.get("c"));
        assertEquals("1b", cache.get("a"));
    }

    @Test
    void singleQuotesAreDoubledForSql()
    {
        assertEquals("I''d bagged it", SingleQuoteConverter.convertSingleQuote("I'd bagged it"));
        assertEquals("''quoted''", SingleQuoteConverter.convertSingleQuote("'quoted'"));
        assertEquals("plain", SingleQuoteConverter.convertSingleQuote("plain"));
        // Two quotes become four, and surrounding spaces are kept as they are.
        assertEquals("a''''b", SingleQuoteConverter.convertSingleQuote("a''b"));
        assertEquals(" x ", SingleQuoteConverter.convertSingleQuote(" x "));
    }
}
