package com.eldanex.common.cache;

import com.eldanex.common.ejb.JNDIConstants;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.io.ObjectSerializationUtils;
import com.eldanex.common.message.util.JmsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Process-wide singleton holding a two-level cache of category name, then key, then object. Every
 * read and write of the category map goes through readWriteLock. Stored values are handed out
 * outside the lock.
 */
public class CacheManager {
    /**
     * These strings are sent in messages as message types or map keys, so renaming one changes
     * what other nodes receive.
     */
    public static final String CACHE_CLEAR_OBJECT_MESSAGE_TYPE = "Clear cached object by key";
    public static final String CACHE_CLEAR_OBJECT_MESSAGE_TYPE_KEY_LIST = "Clear cached object by key list";
    public static final String CACHE_CLEAR_CATEGORY_MESSAGE_TYPE = "Clear cached object by category";
    public static final String CACHE_CLEAR_OBJECT_ENTRY_MESSAGE_TYPE = "Clear cached object by entry id";
    public static final String CACHE_MESSAGE_CATEGORY = "Cached object category";
    public static final String CACHE_MESSAGE_KEY = "Cached object key";
    public static final String CACHE_MESSAGE_KEY_LIST = "Cached object key list";
    public static final String CACHE_MESSAGE_ENTRY = "Cached object entry";

    private static final Log log = LogFactory.getLog(CacheManager.class);
    
    private static final CacheManager _instance = new CacheManager();
    private HashMap<String, Map<String, Object>> _categories = new HashMap<String, Map<String, Object>>();
    
    /**
     * ReentrantReadWriteLock lets the thread holding the write lock take the read lock and
     * re-enter the write lock. A thread holding only the read lock cannot take the write lock.
     */
    private ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    
    private CacheManager()
    {
        log.debug(">>CacheManager()");
    }
    
    public static CacheManager getInstance()
    {
    	return _instance;
    }
    
    /**
     * Get cached object using specified category and key.  Stored objects should be 
     *  immutable to ensure thread-safety.
     *  
     * @param categoryName
     * @param key
     * @return
     */
    public Object getCachedObject(String categoryName, String key)
    {
    	Object cachedObject = null;
    	
    	// A missing category and a missing key both return null, the same as a key stored with a
    	// null value.
    	this.readWriteLock.readLock().lock();
    	
    	try
    	{
	        Map<String, Object> category = _categories.get(categoryName);
	        
	        if (category != null)
	        {
	            cachedObject = category.get(key);
	        }
    	}
    	finally
    	{
	    	this.readWriteLock.readLock().unlock();
	    }
        
        return cachedObject;
    }
    
    /**
     * Set cached object using specified category and key. Stored objects should be 
     *  immutable to ensure thread-safety.
     * 
     * @param categoryName
     * @param key
     * @param objectToCache
     */
    public void setCachedObject(String categoryName, String key, Object objectToCache)
    {
    	// Null names and keys are logged and ignored rather than thrown, so the call simply stores
    	// nothing.
    	if (categoryName == null)
    	{
    		CacheManager.log.warn("CacheManager: category name cannot be null.");  
    		
    		return;
    	}
    	
    	if (key == null)
    	{
    		CacheManager.log.warn("CacheManager: key cannot be null.");  
    		
    		return;
    	}
    	
    	if (CacheManager.log.isDebugEnabled())
    	{
    		CacheManager.log.debug(new StringBuilder(
    				"Setting cached object using category \"").append(
    						categoryName).append("\" and key \"").append(key).append("\""));
    	}
        
    	// The write lock must be taken before getOrCreateCategory, which may need the write lock
    	// while it holds the read lock. That only works for a thread that already holds the write
    	// lock.
    	this.readWriteLock.writeLock().lock();
    	
    	try
    	{
	        // Get or create the category
	    	Map<String, Object> category = this.getOrCreateCategory(categoryName);
	        
	        if (category != null)
	        {
	        	category.put(key, objectToCache);
	        }
    	}
    	finally
    	{
	    	this.readWriteLock.writeLock().unlock();
	    }
    }
    
    /**
     * Removes a cached object with the given key if present.
     * 	This locally removes the object, but does not broadcast 
     * 	this event to a cluster.
     * 
     * @param categoryName
     * @param key
     */
    public void removeCachedObject(String categoryName, String key)
    {
    	if (CacheManager.log.isDebugEnabled())
    	{
    		CacheManager.log.debug(new StringBuilder(
	        		"Removing cached object \"").append(
	        				"\" key \"").append(key).append("\"").append(
	        						" from category \"").append(categoryName).append("\""));
    	}
    	
    	this.readWriteLock.writeLock().lock();
        
        try
        {
        	Map<String, Object> category = _categories.get(categoryName);
            
            if (category != null)
            {
            	category.remove(key);
            	
            	// removeCachedCategory takes the write lock again. This is allowed because this
            	// thread already holds it.
            	if (category.isEmpty())
            	{
            		// If the category is now empty, clean it up
            		this.removeCachedCategory(categoryName);
            		
            	    log.debug(new StringBuilder(
            	    		"Category \"").append(categoryName).append(
            	    				" is now empty and has been removed"));
            	}
            }
        }
        finally
        {
        	this.readWriteLock.writeLock().unlock();
        }
    }
    
    /**
     * Removes a cached entry with the given object key if present.
     * 	This locally removes the object entry, but does not broadcast 
     * 	this event to a cluster.
     * 
     * @param categoryName		the cache category
     * @param key				the object key
     * @param entryId			the object entry id
     */
    public void removeCachedEntry(
    		String categoryName, String key, String entryId)
    {
    	if (CacheManager.log.isDebugEnabled())
    	{
    		CacheManager.log.debug(new StringBuilder(
	        		"Removing cached entry \"").
	        			append(entryId).append("\"").
	        				append(" of object key \"").append(key).
	        					append(" from category \"").append(categoryName).append("\""));
    	}
    	
    	this.readWriteLock.writeLock().lock();
        
        try
        {
        	Map<String, Object> category = _categories.get(categoryName);
            
            if (category != null)
            {
            	// The entry is cleared only when the category exists. An unknown category is a
            	// no-op.
            	CacheManagerHelper.clearCachedObjectEntry(
            			category, key, entryId);
            }
        }
        finally
        {
        	this.readWriteLock.writeLock().unlock();
        }
    }
    
    /**
     * Removes a cached category if present.
     * 	This locally removes the category, but does not broadcast 
     * 	this event to a cluster.
     *
     * @param categoryName
     */
    public void removeCachedCategory(String categoryName)
    {
    	if (log.isDebugEnabled())
    	{
    		log.debug(new StringBuilder("Removing cached category \"").append(
    				categoryName).append("\""));
    	}
    	
    	this.readWriteLock.writeLock().lock();
    	
    	try
    	{
    		_categories.remove(categoryName);
    	}
    	finally
    	{
    		this.readWriteLock.writeLock().unlock();
    	}
    }
    
    /**
     * Gets an object representing the category, or creates one
     *  if not found in the cache manager.
     * 
     * @param categoryName
     * @return
     */
    private Map<String, Object> getOrCreateCategory(String categoryName)
    {
    	// Callers must already hold the write lock; the read lock alone cannot be upgraded to the
    	// write lock in createCategory.
    	Map<String, Object> category = null;
    	
    	this.readWriteLock.readLock().lock();
    	
    	try
    	{
    		// See if the category already exists
            category = _categories.get(categoryName);
            
            if (category == null)
            {
            	// New category required
            	if (log.isDebugEnabled())
            	{
            	    log.debug(new StringBuilder(
            	    		"Creating new cache category \"").append(categoryName).append("\""));
            	}
            	
            	category = this.createCategory(categoryName);
            }
    	}
    	finally
    	{
    		this.readWriteLock.readLock().unlock();
    	}
        
        return category;
    }
    
    /**
     * Creates an object representing the category with the given 
     * 	name.
     * 
     * @param categoryName
     * @return
     */
    private Map<String, Object> createCategory(String categoryName)
    {
    	Map<String, Object> category = null;
    	
    	// Re-entering the write lock here only works because the caller already holds it.
    	this.readWriteLock.writeLock().lock();
    	
    	try
    	{
            category = new HashMap<String, Object>();
            _categories.put(categoryName, category);
    	}
    	finally
    	{
    		this.readWriteLock.writeLock().unlock();
    	}
    
        return category;
    }
    
    /**
     * Broadcasts an event to clear the specified item in the Team's cache, on multiple nodes
     *  if in a cluster.
     * 
     * @param topicName
     * @param categoryName
     * @param key
     * @throws BaseTeamsException
     */
    public void broadcastRemoveCachedObject(String topicName, String categoryName, String key)
    	throws BaseTeamsException
    {
    	// The local removal happens before sending. If the send throws, this node has already
    	// dropped the object while other nodes keep it.
    	if (CacheManager.log.isDebugEnabled())
    	{
    		CacheManager.log.debug(new StringBuilder(
    				"CacheManager broadcasting to remove cached object using category \"").
    				append(categoryName).append("\" and key \"").append(key).append("\""));
    	}
        
    	// Remove the object entry locally as well
        this.removeCachedObject(categoryName, key);
    	
    	// Broadcast the clear event
        HashMap<String, Object> messageData = new HashMap<String, Object>(2, 1);
        
        // Capacity 2 with load factor 1 fits exactly the two entries put below without resizing.
        messageData.put(
        		CacheManager.CACHE_MESSAGE_CATEGORY, categoryName);
        messageData.put(
        		CacheManager.CACHE_MESSAGE_KEY, key);
        
        ArrayList<Map<String, Object>> msgList = new ArrayList<Map<String, Object>>(1);
        msgList.add(messageData);
        
        JmsUtil.sendMessages(
        		JmsUtil.CONNECTION_FACTORY_JNDI_NAME, 
        		topicName, 
        		CacheManager.CACHE_CLEAR_OBJECT_MESSAGE_TYPE, 
        		msgList,
        		false);
    }
    
    /**
     * Broadcasts an event to clear a list of specified items in the Team's cache, on multiple nodes
     *  if in a cluster.
     * 
     * @param topicName
     * @param categoryName
     * @param keyList
     * @throws BaseTeamsException
     */
    public void broadcastRemoveCachedObject(String topicName, String categoryName, 
    		ArrayList<String> keyList)
    	throws BaseTeamsException
    {
        // Each removal takes and releases the write lock on its own, so other threads can see some
        // keys already removed and others not yet.
        for (String key: keyList)
        {
            this.removeCachedObject(categoryName, key);
        }
        
        HashMap<String, Object> messageData = new HashMap<String, Object>(2, 1);
        
        // The whole key list travels as one serialized value under CACHE_MESSAGE_KEY_LIST. Local
        // removal has already happened if this step fails.
        try
        {
	        messageData.put(
	        		CacheManager.CACHE_MESSAGE_CATEGORY, categoryName);
	        messageData.put(
	        		CacheManager.CACHE_MESSAGE_KEY_LIST, ObjectSerializationUtils.serializeObject(keyList));
        }
        catch (Throwable e)
        {
    		// Trap all errors during serialization and report them as a send failure
        	throw new BaseTeamsException(
                    "message.error.message.send-messages-failed", 
                    "Unable to send message to " + topicName + ": " + e, e);
        }
        
        ArrayList<Map<String, Object>> msgList = new ArrayList<Map<String, Object>>(1);
        msgList.add(messageData);
        
        JmsUtil.sendMessages(
        		JmsUtil.CONNECTION_FACTORY_JNDI_NAME, 
        		topicName, 
        		CacheManager.CACHE_CLEAR_OBJECT_MESSAGE_TYPE_KEY_LIST, 
        		msgList,
        		false);
    }
    
    /**
     * Broadcasts an event to clear the specified category in the Team's cache, on multiple nodes
     *  if in a cluster.
     * 
     * @param topicName
     * @param categoryName
     * @throws BaseTeamsException
     */
    public void broadcastRemoveCachedCategory(String topicName, String categoryName)
    	throws BaseTeamsException
    {
    	if (log.isDebugEnabled())
    	{
    		log.debug(new StringBuilder(
    				"CacheManager broadcasting to remove cached category \"").append(
    				categoryName).append("\""));
    	}
    	
    	// Remove category locally as well
    	this.removeCachedCategory(categoryName);
    	
        HashMap<String, Object> messageData = new HashMap<String, Object>(1, 1);
        
        messageData.put(
        		CacheManager.CACHE_MESSAGE_CATEGORY, categoryName);
        
        // Unlike the object broadcasts, this message goes to a fixed broadcast destination. The
        // requested topic and message type travel inside the message data instead.
        messageData.put("DESTINATION_NAME", topicName);
        messageData.put(
                "MESSAGE_TYPE", 
                CacheManager.CACHE_CLEAR_CATEGORY_MESSAGE_TYPE);
        
        // The same fixed broadcast destination is used by broadcastRemoveCachedEntry.
        String destinationName = 
        	JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX + 
        		"/jms/opentext/message-broadcast";
        
        JmsUtil.sendMessages(
        		JmsUtil.CONNECTION_FACTORY_JNDI_NAME, 
        		destinationName, 
        		"MESSAGE_BROADCAST", 
        		JmsUtil.buildMessageListForOneMessageMap(messageData),
        		false);
    }
    
    /**
     * Broadcasts an event to clear the specified entry in the Team's cache, on multiple nodes
     *  if in a cluster.
     * 
     * @param topicName
     * @param categoryName
     * @param key
     * @param entryId
     * @throws BaseTeamsException
     */
    public void broadcastRemoveCachedEntry(
    		String topicName, String categoryName, String key, String entryId)
    	throws BaseTeamsException
    {
    	if (CacheManager.log.isDebugEnabled())
    	{
    		CacheManager.log.debug(new StringBuilder(
	        		"Removing cached entry \"").
	        			append(entryId).append("\"").
	        				append(" of object key \"").append(key).
	        					append(" from category \"").append(categoryName).append("\""));
    	}
        
        this.removeCachedEntry(categoryName, key, entryId);
    	
    	// Broadcast an event to clear the specified entry in the Team's cache, on multiple nodes
        HashMap<String, Object> messageData = new HashMap<String, Object>(1, 1);
        
        messageData.put(
        		CacheManager.CACHE_MESSAGE_CATEGORY, categoryName);
        messageData.put(
        		CacheManager.CACHE_MESSAGE_KEY, key);
        messageData.put(
        		CacheManager.CACHE_MESSAGE_ENTRY, entryId);
        
        messageData.put("DESTINATION_NAME", topicName);
        messageData.put(
                "MESSAGE_TYPE", 
                CacheManager.CACHE_CLEAR_OBJECT_ENTRY_MESSAGE_TYPE);
        
        String destinationName = 
        	JNDIConstants.MESSAGING_DESTINATION_JNDI_LOCAL_PREFIX + 
        		"/jms/opentext/message-broadcast";
        
        JmsUtil.sendMessages(
        		JmsUtil.CONNECTION_FACTORY_JNDI_NAME, 
        		destinationName, 
        		"MESSAGE_BROADCAST", 
        		JmsUtil.buildMessageListForOneMessageMap(messageData),
        		false);
    }
    
    /**
     * Clears the cache
     */
    public void clear() {
    	
    	// Clears only this node and sends no broadcast.
    	this.readWriteLock.writeLock().lock();
    	
    	try
    	{
    		_categories.clear();
    	}
    	finally
    	{
    		this.readWriteLock.writeLock().unlock();
    	}
    }
}
