/*
 * Static helpers that invalidate cache categories in two ways: by broadcasting clear events on a
 * cluster topic, or by removing named entries from the local CacheManager singleton. Each remote
 * method builds a CacheManagerBroadcastHelper for one group of categories, calls
 * clearRemoteCacheCategories on it, and repeats for the next group. Each local method calls
 * removeCachedObject with a category and an exact key. The class keeps no state except its logger,
 * so the methods can be called in any order and any number of times.
 */
package com.eldanex.cache;

import com.eldanex.common.cache.CacheManager;
import com.eldanex.common.exception.BaseTeamsException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import evsara.common.common.TeamsException;

public class ClearCacheHelper {

    private static final Log log = LogFactory.getLog(ClearCacheHelper.class);


    /**
     * Clear the remote cache for the main categories associated with the app
     * server, one broadcast per category group.
     * 
     * @throws BaseTeamsException
     */
    public static void clearRemoteAppServerCaches() throws BaseTeamsException {
        // clear remotely for applicationServer cluster

        String serverTopic = CacheConstants.CACHE_TOPIC_SERVER;
        // This first helper groups two categories into one broadcast, and each later helper
        // carries a single category. The server topic therefore gets twenty separate clear
        // broadcasts covering twenty-one categories, sent in the order written here.
        CacheManagerBroadcastHelper helper = new CacheManagerBroadcastHelper(
                serverTopic, new String[] { "SEARCH",
                        "METADATA_INFO" });

        // The same variable is reassigned to a new helper for each group, and no helper is used
        // twice. To add a category, append another construct-then-clear pair. If any
        // clearRemoteCacheCategories call throws, the categories after it are not broadcast.
        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "TRANSFORMER_INFO" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "CONTENT_INFO" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "LINK_INFO" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "EVENT_INFO" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "SECURITY_INFO" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "PREFERENCES" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "EXPORT_TEMPLATES" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "PROCESS_RULES" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "DOMAIN_VALUES" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "OTDS_USER_PARTITIONS" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "VANTAGE_TRANSCODE" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "JOB_INFO" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "TASK_INFO" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "ACTIVITY_INFO" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "COLLABORATIVE_JOB" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "MAGELLAN_REPORT_INFO" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "COLLABORATION_INFO" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "USAGE_INFO" });

        helper.clearRemoteCacheCategories();
        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_SERVER,
                new String[] { "SERVICE_INFO" });

        helper.clearRemoteCacheCategories();
        // This is logged only after every broadcast has returned. If a debug log lacks this line,
        // an earlier call threw part way through the list.
        log.debug("clearRemoteAppServerCaches");
    }


    /**
     * Sends two broadcasts on the clients topic rather than the server topic. The first carries
     * the same SEARCH and METADATA_INFO pair as the server method, and the second carries the
     * three administrator and role categories together in one event.
     */
    public static void clearRemoteClientCaches() throws BaseTeamsException {
        // clear remotely for clients cluster
        CacheManagerBroadcastHelper helper = new CacheManagerBroadcastHelper(
                CacheConstants.CACHE_TOPIC_CLIENTS, new String[] {
                        "SEARCH",
                        "METADATA_INFO" });

        helper.clearRemoteCacheCategories();

        helper = new CacheManagerBroadcastHelper(CacheConstants.CACHE_TOPIC_CLIENTS,
                new String[] { "SECURITY_POLICY_ADMINISTRATOR",
                        "ROLE",
                        "USER_GROUP_ADMINISTRATOR" });
        helper.clearRemoteCacheCategories();
        log.debug("clearRemoteClientCaches()");
    }

    /**
     * Hands the work to TeamsClientLegacyCacheCleaner on the clients topic. Unlike the other
     * remote methods, this one can also throw TeamsException.
     */
    public static void clearRemoteTeamsClientLegacyCaches()
            throws TeamsException, BaseTeamsException {
        TeamsClientLegacyCacheCleaner helper = new TeamsClientLegacyCacheCleaner(
                CacheConstants.CACHE_TOPIC_CLIENTS);
        helper.broadcastClearRemoteLegacyCaches();
        log.debug("clearRemoteTeamsClientLegacyCaches");
    }


    /**
     * Clear metadata caches for the domains and domain values on the server.
     * Note that this does not create a remote cache-clearing event. To do
     * that, the caller must *also* call clearRemoteAppServerCaches().
     * 
     * @throws BaseTeamsException
     */
    public static void clearServerMetadataCache() throws BaseTeamsException {
        // Both removals use the METADATA_INFO category with different literal keys. Only entries
        // stored under exactly these key strings are dropped; any other METADATA_INFO entry stays
        // cached.
        CacheManager.getInstance().removeCachedObject("METADATA_INFO",
                "Clear domains cache");
        CacheManager.getInstance().removeCachedObject("METADATA_INFO",
                "Clear domain values cache");

        log.debug("clearServerMetadataCache");
    }


    /**
     * Clear caches locally on the App Server. Note that this does not create
     * a remote cache-clearing event. To do that, the caller must *also* call
     * clearRemoteAppServerCaches().
     * 
     * @throws BaseTeamsException
     */
    public static void clearLocalCache() throws BaseTeamsException {

        // METADATA_INFO clearing
        CacheManager.getInstance().removeCachedObject("METADATA_INFO",
                "com.eldanex.server.metadata.entity.MetadataEntityStorageManager-MODEL_CACHE");
        // This call and the ones around it each build the key from a fully qualified class name, a
        // hyphen and a suffix. The key must match the stored key character for character, or the
        // removal finds nothing and the entry stays cached.
        CacheManager.getInstance().removeCachedObject("METADATA_INFO",
                "com.eldanex.server.metadata.entity.MetadataEntityStorageManager-FIELD_MAP");
        CacheManager.getInstance().removeCachedObject("METADATA_INFO",
                "com.eldanex.server.metadata.entity.MetadataEntityStorageManager-CATEGORY_MAP");
        CacheManager.getInstance().removeCachedObject("METADATA_INFO",
                "com.eldanex.server.metadata.entity.MetadataEntityStorageManager-TABLE_MAP");
        CacheManager.getInstance().removeCachedObject("METADATA_INFO",
                "com.eldanex.server.metadata.entity.MetadataEntityStorageManager-RESTRICTED_FIELD_MAP");
        CacheManager.getInstance()
                .removeCachedObject("METADATA_INFO",
                        "com.eldanex.server.metadata.entity.MetadataEntityStorageManager-RESTRICTED_KEYWORD_FIELD_MAP");

        // Logged only after all six removals have returned.
        log.debug("clearLocalCache");
    }

}
