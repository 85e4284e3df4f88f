/*
 * Resolves preference values addressed by component, key and value name, and returns them as
 * strings, ints or maps, reporting every failure as a PreferenceException whose message carries
 * those coordinates. A single lookup tries three sources in order: the PreferenceCache held by
 * CacheManager, then the global Tresource file, then SystemServices. Only cacheable hits from the
 * file are written back to the cache. The file parsers are built lazily once per process under a
 * shared lock. The cache object is created on first insert, and after flushCache it is created
 * again on the next insert.
 */
package com.eldanex.common.prefs;

import com.eldanex.common.SystemProperty;
import com.eldanex.common.cache.CacheManager;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.system.services.SystemServices;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TPrefJApi
{
	private static final Log log = LogFactory.getLog(TPrefJApi.class);

	/**
	 * Both parser fields are volatile so that the unlocked null checks in getGlobalParser and
	 * getUserParser see a fully built parser once it is published; both are assigned only while
	 * holding _syncObject.
	 */
	private static volatile PreferenceParser _userParser = null;
	private static volatile PreferenceParser _globalParser = null;
	private static Object _syncObject = new Object();

	/**
	 * Key within the "PREFERENCES" region under which the one shared PreferenceCache is stored;
	 * addToCache, searchCache, deleteCache and flushCache must all use this key to reach the same
	 * object.
	 */
	private static final String CACHE_KEY_PREFERENCES = "PREFERENCES_FILENAME";
	/**
	 * The same file name is used for the global file under the teams home and for the user file in
	 * the user directory.
	 */
	private static final String PREFERENCES_FILENAME = "Tresource";

	/**
	 * Fetches the public configuration from SystemServices and caches each entry flagged cacheable
	 * or public. It returns the whole map, including entries it did not cache.
	 */
	public Map<PrefDataId, PrefData> retrievePublicSystemConfiguration() throws PreferenceException
	{
		log.trace(">>>retrievePublicSystemConfiguration");
		
		Map<PrefDataId, PrefData> publicConfig;
		
		try
		{
			publicConfig = SystemServices.getInstance().retrievePublicSystemConfiguration();
		}
		catch(BaseTeamsException e)
		{
			// The BaseTeamsException is not chained, so callers see only this message.
			throw new PreferenceException("Error retrieving public settings");
		}
		
		// Add the cacheable and public system configuration entries to the cache.
		Collection<PrefData> prefDataCollection = publicConfig.values();

		for (PrefData prefData : prefDataCollection)
		{
			if (prefData.getCacheable() || prefData.getPublicSystemConfiguration())
			{
				addToCache(prefData);
			}
			else
			{
				continue;
			}
		}
		
		log.trace("<<<retrievePublicSystemConfiguration");
		return publicConfig;
	}

	/**
	 * Any failure inside getValue, including "not found", is reported as "not a valid string
	 * resource". A STRING entry whose value is null is returned as null rather than rejected.
	 */
	public String TPrefGetString(String component, String key, String valName)
		throws PreferenceException
	{
		log.trace(">>>TPrefGetString");
		validate(component, key, valName);
	
		PrefData result = null;
		try 
		{
			result = getValue(component, key, valName);
		} 
		catch (Exception e) 
		{
			// The helper always throws; its String return type only lets this line compile as a
			// return.
			return throwNewPreferenceException(component, key, valName, "not a valid string resource");
		}
		
		String retval = null;
		
		if (result.getDataType()==PrefData.PrefDataType.STRING)
		{
			retval = result.getValue();
			log.trace("<<<TPrefGetString");
			return retval; 
		} 
		else
		{
			return throwNewPreferenceException(component, key, valName, "not a valid string resource");
		}
	}

	/**
	 * Reads every value under component/key straight from SystemServices, bypassing the cache and
	 * the file. INTEGER entries become Integer and STRING entries stay String, each keyed by value
	 * name; entries of any other type are skipped silently.
	 */
	public Map<String, Object> TPrefGetAllPreferences(String component, String key)
		throws PreferenceException
	{
		log.debug(">>> TPrefGetAllPreferences");
		Map<String, Object> retPrefMap = new HashMap<String, Object>();
		validate(component, key);

		// Throws when nothing is stored under component/key, but an empty result map can still
		// come back if no entry is INTEGER or STRING.
		Map<PrefDataId, PrefData> prefDataMap = getValue(component, key);

		for (PrefDataId id : prefDataMap.keySet())
		{
			PrefData valueData = prefDataMap.get(id);
			
			if (valueData.getDataType() == PrefData.PrefDataType.INTEGER)
			{
				Integer intPrefVal = null;
				if (valueData.getValue() == null)
				{
					// The helper throws, so a null value never reaches the put below.
					throwNewPreferenceException(component, key, id.getName(), "no value found for this integer resource");
				}
				try
				{
					// For example "42" parses to 42, while "4x" raises NumberFormatException and
					// becomes a PreferenceException.
					intPrefVal = Integer.valueOf(valueData.getValue()).intValue();
				}
				catch (NumberFormatException exp)
				{
					throwNewPreferenceException(component, key, id.getName(), " is not a valid integer");
				}
				retPrefMap.put(id.getName(), intPrefVal);
			}
			else if (valueData.getDataType()==PrefData.PrefDataType.STRING)
			{
				String prefVal = null;
				if (valueData.getValue() == null)
				{
					throwNewPreferenceException(
						component,
						key,
						id.getName(),
						"no value found for this string resource");
				}
				try
				{
					prefVal = valueData.getValue();
				}
				catch (NumberFormatException exp)
				{
					throwNewPreferenceException(component, key, id.getName(), " is not a valid string");
				}
				retPrefMap.put(id.getName(), prefVal);
				if (log.isDebugEnabled())
				{
					StringBuilder msg = new StringBuilder("Found Preference ");
					msg.append(" component=[").append(component).append("]");
					msg.append(" key=[").append(key).append("]");
					msg.append(" valName=[").append(id.getName()).append("]");
					msg.append(" value=[").append(prefVal).append("]");
					log.debug(msg);
				}
			}
		}
		log.debug("<<< TPrefGetAllPreferences");
		return retPrefMap;
	}
	/**
	 * Resolves one value through getValue and requires the INTEGER data type. A lookup failure is
	 * reported as "no value found for this integer resource", and a wrong type is logged at info
	 * level before throwing.
	 */
	public int TPrefGetInt(String component, String key, String valName)
		throws PreferenceException
	{
		log.trace(">>> TPrefGetInt");
		int retval = 0;
		validate(component, key, valName);
		PrefData result = null;
		try 
		{
			result = getValue(component, key, valName);
		} 
		catch (Exception e) 
		{
			// Because this call always throws, execution reaches the check below only when result
			// was assigned.
			throwNewPreferenceException(component, key, valName, "no value found for this integer resource");
		}
          
		if (result.getDataType() == PrefData.PrefDataType.INTEGER)
		{
			if (result.getValue() == null) 
			{
				throwNewPreferenceException(component, key, valName, "no value found for this integer resource");
			}
			try 
			{ 
				// Integer.valueOf does not trim, so a stored " 7" fails here and produces " 7 is
				// not a valid integer".
				retval = Integer.valueOf(result.getValue());
			} 
			catch (NumberFormatException exp) 
			{
				throwNewPreferenceException(component, key, valName, result.getValue() + " is not a valid integer");
			}
		} 
		else 
		{
			log.info("result datatype = "+result.getDataType());
			log.info("result value    = "+result.getValue());
			throwNewPreferenceException(component, key, valName, "not a valid integer resource");
		}
		log.trace("<<< TPrefGetInt");
		return retval;
	}

	/**
	 * Tries the cache, then the global file, then SystemServices, and throws if all three miss.
	 * Only file hits marked cacheable are cached; a value found through SystemServices is returned
	 * without being cached. It declares Exception, so callers wrap every failure from here.
	 */
	private PrefData getValue(String component, String key, String valName)
		throws Exception
	{
		log.trace(">>>getValue");
		PrefData prefData = null;
		boolean isDebug = log.isDebugEnabled();

		if (isDebug)
		{
			StringBuilder msg = new StringBuilder("searching for preference ");
			msg.append("component=[").append(component).append("] ");
			msg.append("key=[").append(key).append("] ");
			msg.append("valName=[").append(valName).append("]");
			log.debug(msg);
		}

		prefData = searchCache(component, key, valName);

		if (prefData == null)
		{
			// prefData is still null here, and searchGlobalArea returns it unchanged when the file
			// lookup fails.
			prefData = searchGlobalArea(component, key, valName, prefData);
			
			if (prefData != null && prefData.getCacheable())
			{
				log.debug("adding system setting in cache");
				addToCache(prefData);			
			}
			else if (prefData == null)
			{
				prefData = SystemServices.getInstance().retrieveSystemSettingsByPrefDataId(new PrefDataId(component, key, valName), null);
			}
		}

		// Reached with null only when the cache, the file and SystemServices all miss.
		if (prefData == null)
		{
			throwNewPreferenceException(component, key, valName, "could not find a value");
		}
		if (isDebug)
		{
			log.debug("found preference value=[" + prefData.getValue() + "]");
		}
		log.trace("<<<getValue");
		return prefData;
	}
	/**
	 * Rejects null or empty arguments; the message shows the bad values, for example key=[] or
	 * valName=[null].
	 */
	private void validate(String component, String key, String valName)
		throws PreferenceException
	{
		if (component == null
			|| key == null
			|| valName == null
			|| component.length() == 0
			|| key.length() == 0
			|| valName.length() == 0)
		{
			throwNewPreferenceException(component, key, valName, "invalid value");
		}
	}
	private void validate(String component, String key)
		throws PreferenceException
	{
		if (component == null
			|| key == null
			|| component.length() == 0
			|| key.length() == 0)
		{
			throwNewPreferenceException(component, key, "invalid value");
		}
	}
	/**
	 * Builds errMsg followed by the coordinates, for example "invalid value component=[a] key=[]
	 * valName=[x]", and always throws. The String return type lets callers write "return
	 * throwNewPreferenceException(...)".
	 */
	private String throwNewPreferenceException(String component, String key, String valName, String errMsg)
		throws PreferenceException
	{
		StringBuilder msg = new StringBuilder(errMsg);
		msg.append(" component=[").append(component).append("]");
		msg.append(" key=[").append(key).append("]");
		msg.append(" valName=[").append(valName).append("]");
		throw new PreferenceException(msg.toString());
	}
	private String throwNewPreferenceException(String component, String key, String errMsg)
		throws PreferenceException
	{
		StringBuilder msg = new StringBuilder(errMsg);
		msg.append(" component=[").append(component).append("]");
		msg.append(" key=[").append(key).append("]");
		throw new PreferenceException(msg.toString());
	}
	/**
	 * Synchronized on this instance, so the create-if-missing step below is serialized only among
	 * calls on the same TPrefJApi object.
	 */
	public synchronized void addToCache(PrefData prefData)
	{
		boolean isDebug = log.isDebugEnabled();
        
		PreferenceCache cache = null;

		cache = (PreferenceCache)CacheManager.getInstance().getCachedObject("PREFERENCES", 
                CACHE_KEY_PREFERENCES);

		if (cache == null)
		{
			if (isDebug)
			{
				log.debug("cache doesn't exist, so creating it");
			}
			cache = new PreferenceCache();
			// Registers the new cache so that later searchCache and deleteCache calls find the
			// same object.
			CacheManager.getInstance().setCachedObject("PREFERENCES", CACHE_KEY_PREFERENCES, cache);
		}

		cache.insert(prefData);

		if (isDebug)
		{
			log.debug("added to cache");
		}
	}

	/**
	 * Returns null both when the cache has not been created yet and when it has no matching entry;
	 * it never creates the cache.
	 */
	public PrefData searchCache(String component, String key, String valName)
	{
		boolean isDebug = log.isDebugEnabled();
		PreferenceCache cache = null;
		PrefData prefData = null;

		Object cacheObject = CacheManager.getInstance().getCachedObject("PREFERENCES", 
                CACHE_KEY_PREFERENCES);
		cache = (PreferenceCache) cacheObject;
		if (cache != null)
		{
			prefData = cache.find(component, key, valName);
			if (isDebug)
			{
				if (prefData == null)
				{
					log.trace("not found in preference cache");
				}
				else
				{
					log.trace("found in preference cache");
				}
			}
		}
		else
		{
			log.debug("not searching preference cache; it does not yet exist");
		}
		return prefData;
	}

	/**
	 * Removes one entry by its coordinates and does nothing when no cache exists yet.
	 */
	public void deleteCache(String component, String key, String valName)
	{
		boolean isDebug = log.isDebugEnabled();
		PreferenceCache cache = null;

		Object cacheObject = CacheManager.getInstance().getCachedObject("PREFERENCES", 
                CACHE_KEY_PREFERENCES);
		cache = (PreferenceCache) cacheObject;
		if (cache != null)
		{
			if (isDebug)
			{
				log.debug("Deleting cache");
			}
			cache.delete(component, key, valName);
		}
		else
		{
			log.debug("Cache does not exists");
		}
	}

	/**
	 * Double-checked initialization: if makeGlobalParser throws, the field stays null and the next
	 * call tries again.
	 */
	private static PreferenceParser getGlobalParser() throws PreferenceException
	{
		if (_globalParser == null)
		{
			synchronized (_syncObject)
			{
				if (_globalParser == null)
				{
					_globalParser = makeGlobalParser();
				}
			}
		}
		return _globalParser;
	}

	/**
	 * For a teams home "/opt/t" the path is "/opt/t/data/cs/global/Tresource". It fails if the
	 * file is absent or the parser reports it invalid.
	 */
	private static PreferenceParser makeGlobalParser() throws PreferenceException
	{
		String teamsdir = SystemProperty.getTeamsHome();

		String globalfilename =
			teamsdir + "/data/cs/global/" + PREFERENCES_FILENAME;

		File globalFile = new File(globalfilename);

		if (!globalFile.exists())
		{
			throw new PreferenceException("global file: " + globalFile + " does not exist.");
		}

		if (log.isInfoEnabled())
		{
			log.info("global area file: " + globalFile);
		}

		PreferenceParser globalParser = new PreferenceParser(globalFile);

		if (!globalParser.isValid())
		{
			String msg = "could not find global file: " + globalFile.getAbsolutePath();
			log.error(msg);
			throw new PreferenceException(msg);
		}
		return globalParser;
	}

	/**
	 * A PreferenceException from building the parser or from the lookup is logged and swallowed,
	 * and the incoming prefData is returned in its place.
	 */
	public PrefData searchGlobalArea(
		String component,
		String key,
		String valName,
		PrefData prefData)
	{
		boolean isDebug = log.isDebugEnabled();
		log.debug("searching global area");
		try
		{
			prefData = getGlobalParser().getValue(component, key, valName);
		}
		catch (PreferenceException exp)
		{
			log.debug("caught PreferenceException");
		}
		if (isDebug)
		{
			if (prefData == null)
			{
				log.debug("not found in global area");
			}
			else
			{
				log.debug("found in global area");
			}
		}
		return prefData;
	}

	/**
	 * A database error is only logged, which leaves the map null, so the caller then gets "could
	 * not find preference values".
	 */
	private Map<PrefDataId, PrefData> getValue(String component, String key)
		throws PreferenceException
	{
		Map<PrefDataId, PrefData> prefDataMap = null;
		boolean isDebug = log.isDebugEnabled();
		if (isDebug)
		{
			StringBuilder msg = new StringBuilder("searching for preferences under ");
			msg.append("component=[").append(component).append("] ");
			msg.append("key=[").append(key).append("] ");
			log.debug(msg);
		}
	
		try
		{
			prefDataMap = SystemServices.getInstance().retrieveSystemSettingsUnderComponent(component, key, null);
		}
		catch (BaseTeamsException e)
		{
			log.error("error retrieving system settings from database");
		}
	
		// Null and empty results are treated alike.
		if ((prefDataMap == null) || ((prefDataMap != null) && (prefDataMap.size() == 0)))
		{
			throwNewPreferenceException(component, key, "could not find preference values");
		}
		if (isDebug)
		{
			log.debug("found preference values of component/Key =["+component+"/"+key+"]");
		}
		return prefDataMap;
	}

	/**
	 * Drops the whole cache object; the next addToCache creates a new, empty one.
	 */
	public void flushCache()
	{
		log.info("flushing preference cache");
		CacheManager.getInstance().removeCachedObject("PREFERENCES", CACHE_KEY_PREFERENCES);
	}

	/**
	 * Built the same way as the global parser, but makeUserParser does not check that the file
	 * exists or that the parser is valid.
	 */
	public static PreferenceParser getUserParser()
	{
		if (_userParser == null)
		{
			synchronized (_syncObject)
			{
				if (_userParser == null)
				{
					_userParser = makeUserParser();
				}
			}
		}
		return _userParser;
	}

	private static PreferenceParser makeUserParser()
	{
		String userFilename = getUserTresourcePath();

		File userFile = new File(userFilename);
		if (log.isInfoEnabled())
		{
			log.info("user area file: " + userFilename);
		}
		return new PreferenceParser(userFile);

	}

	/**
	 * Adds a separator only when missing, so "/home/u" and "/home/u/" both give
	 * "/home/u/Tresource".
	 */
	private static String getUserTresourcePath()
	{
		String user_home = getUserDir();
		if (user_home != null && !user_home.endsWith(File.separator))
		{
			user_home = user_home + File.separator;
		}
		String userFilename = user_home + PREFERENCES_FILENAME;
		return userFilename;
	}

	/**
	 * Returns the TEAMS_PREF system property, falling back to user.home.
	 */
	private static String getUserDir()
	{
		String user_home = System.getProperty("TEAMS_PREF");
		if (user_home == null)
		{
			user_home = System.getProperty("user.home");
		}
		return user_home;
	} 
}
