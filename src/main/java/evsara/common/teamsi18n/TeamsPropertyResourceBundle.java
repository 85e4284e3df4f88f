package evsara.common.teamsi18n;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.utils.FilenameConflictUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Represents a properties file with sets of key=value pairs.
 * All lines that begin with the '#' character are interpreted as comments. <br>
 * The file does not need to be in a jar file; it is looked up in the given root directory. <br>
 * Note Locale is passed in to specify the file to be read; if no file exists for the full
 * locale, the locale suffixes are dropped one at a time until a file is found.
 */
public class TeamsPropertyResourceBundle extends ResourceBundle {

	private static final Log log =
		LogFactory.getLog(TeamsPropertyResourceBundle.class);


	/**
	 * This is the initial capacity of the key table, not a limit; the table grows past it.
	 */
	private static final int SIZE_OF_KEY_CACHE = 300;
    /**
     * Shared by every bundle and keyed by getHashKey. Entries are added by getBundle once the file
     * is found and never removed here, so a cached bundle lasts as long as the class.
     */
    private static Hashtable m_bundles = new Hashtable();
	Hashtable m_keys = new Hashtable(SIZE_OF_KEY_CACHE);

    private String m_basePropertiesFileName = null;
	private String m_fullPathForPropertiesFile = null;
    private Locale m_locale = Locale.getDefault();


    private TeamsPropertyResourceBundle(String _baseFileName, Locale _locale)
    {
        m_locale = _locale;
        m_basePropertiesFileName = _baseFileName;
    }

    public static synchronized TeamsPropertyResourceBundle getBundle(String _baseFileName, Locale _locale, String _rootDir)
                                                  throws FileNotFoundException
    {
		if ( _rootDir == null)
		{
			/* Default this to the current directory */
			_rootDir = ".";
		}

		if ( !_rootDir.endsWith(File.separator))
		{
			_rootDir = _rootDir + File.separator;
		}

        TeamsPropertyResourceBundle xbundle = (TeamsPropertyResourceBundle) m_bundles.get(getHashKey(_baseFileName,_locale, _rootDir));
        if(xbundle==null)
        {
            //create the bundle as it is not in cache
            xbundle=new TeamsPropertyResourceBundle(_baseFileName, _locale);

			/* Provide a full path for the properties file */
			xbundle.setFullPathForPropertiesFile(xbundle.getPropertiesFileName(_rootDir));
			// The bundle enters the cache only once its file is found. getBundle is synchronized, so
			// no other caller gets it from the cache before all its keys are read.
			m_bundles.put(getHashKey(_baseFileName, _locale, _rootDir), xbundle);

			/* Read all the keys, store them in the hashtable */
            xbundle.readAllKeys();
        }

        //returned the cached or newly create bundle
        return xbundle;
    }

	public String toString()
	{
		return m_fullPathForPropertiesFile + m_basePropertiesFileName + m_locale.getDisplayName();
	}

     private static String getHashKey(String _baseFileName, Locale _locale, String _rootDir)
     {
         // Country comes before language and the variant is ignored. For root "/r/", base "msgs"
         // and Locale("en","US") the key is "/r/::msgsUSen".
         return _rootDir + "::" + _baseFileName + _locale.getCountry() + _locale.getLanguage();
     }

     protected void setLocale(Locale _locale)
     { m_locale = _locale; }

     protected Locale getMyLocale()
     { return m_locale; }

     protected void setBasePropertiesFileName(String _baseFileName)
     { m_basePropertiesFileName = _baseFileName; }

     protected String getBasePropertiesFileName()
     { return m_basePropertiesFileName; }

     protected void setFullPathForPropertiesFile(String _path)
     { m_fullPathForPropertiesFile = _path; }

     public String getFullPathForPropertiesFile()
     { return m_fullPathForPropertiesFile; }

    public Enumeration<String> getKeys()
    {
        return m_keys.keys();
    }

    public Object handleGetObject(String key)
        throws MissingResourceException
    {
		if ( log.isTraceEnabled())
		{
			StringBuffer buff = new StringBuffer(">>>HandleGetObject. Key is [")
				.append(key)
				.append("].");
			log.trace(buff.toString());
		}

        if(key == null)
		{
			if ( log.isTraceEnabled())
			{
				log.trace("<<<HandleGetObject. Key was null");
			}
            throw new MissingResourceException("NULL key cannot be looked up",
                "TeamsPropertyResourceBundle", key);
		}
        // Surrounding whitespace is ignored, matching how getValues trims stored keys.
        key = key.trim();

        if(m_keys.containsKey(key))
		{
			if ( log.isTraceEnabled())
			{
				Object obj = m_keys.get(key);
				StringBuffer buff = new StringBuffer("<<<HandleGetObject. Value from main bundle is [")
					.append(obj.toString())
					.append("].");
				log.trace(buff.toString());
			}

            return m_keys.get(key);
		}

        // getString on the parent throws MissingResourceException itself when the key is absent,
        // so the exception below is only reached when there is no parent.
        if(parent != null)
		{
			if ( log.isTraceEnabled())
			{
				Object obj = parent.getString(key);
				StringBuffer buff = new StringBuffer("<<<HandleGetObject. Value from parent bundle is [")
					.append(obj.toString())
					.append("].");
				log.trace(buff.toString());
			}
            return parent.getString(key);
		}

		if ( log.isTraceEnabled())
		{
			log.trace("<<<HandleGetObject. Key was not found in main or parent resource bundle.");
		}
		StringBuffer buff = new StringBuffer("Key [")
			.append(key)
			.append("] not found in bundle [")
			.append(getBasePropertiesFileName())
			.append("].");
        throw new MissingResourceException(buff.toString(),
            "TeamsPropertyResourceBundle", key);

    }



	/**
	 * Errors are logged, not thrown. A missing, unreadable or rejected file leaves the bundle with
	 * whatever keys were read, possibly none. Bytes are decoded with the platform default charset,
	 * and a repeated key keeps its last value.
	 */
	private void readAllKeys()
	{
		String key_value = null;
		BufferedReader br = null;

		try
		{
		    br = new BufferedReader(new InputStreamReader(new FileInputStream(FilenameConflictUtils.verifyFilePathForDataTraversal(getFullPathForPropertiesFile()))));

			while( (key_value=br.readLine()) != null)
			{
				// A line is a comment only when its first non-blank character is '#'. A '#' later
				// in the line stays part of the value.
				if ( key_value.trim().startsWith("#") || (key_value.trim().equals("")) )
				{
					continue;
				}

				String [] str = getValues(key_value);
				// A line without '=' stores the empty key with an empty value.
				m_keys.put(str[0], str[1]);
			}
		}
		catch( FileNotFoundException ex )
		{
			log.error("Properties file " + getBasePropertiesFileName() + " not found.");
		}
		catch( IOException exc)
		{
			log.error("IO error reading properties file: " + getBasePropertiesFileName());
		}
		catch (BaseTeamsException e) {
			log.error("BaseTeamsException the given path "+getFullPathForPropertiesFile()+" has path traversal characters in it.");
		}finally {
			try {
				if (br != null) {
					br.close();
				}
			} catch(IOException e) {
			      log.error("Unable to close the stream : " + e.getMessage());
			}
		}
	}

    private String[] getValues(String input)
    {
		String str[] = new String[2];
        // Splits at the first '=', so values may contain '='. For example, "a = b=c" gives key "a"
        // and value "b=c". There are no escapes or continuation lines.
        int index = input.indexOf("=");

		if ( index != -1 )
		{
			str [0] = new String(input.substring(0, index).trim());
			str [1] = new String(input.substring(index+1).trim());
		}
		else
		{
			str [0] = "";
			str [1] = "";
			log.debug("*** WARNING: TeamsPropertyResourceBundle: can't parse line: '" + input + "' in file '" + getFullPathForPropertiesFile() + "'");
		}

        return str;

    }

    /**
     *	Finds the properties file in the given directory. Checks locale specific filenames.
     *  It is assumed that _baseDir ends with a separator
	 *
     * @param _baseDir the root directory to look in
     **/
    public String getPropertiesFileName(String _baseDir)
                                                       throws FileNotFoundException
    {
        // With base "msgs" and Locale("fr","CA"), the first candidate is
        // "<baseDir>msgs_fr_CA.properties".
        String propFile = _baseDir +
                          getBasePropertiesFileName() +
                          getLocaleIdentifier(getMyLocale()) +
                          ".properties";

        propFile = getClosestExistingPropertiesFileName(propFile);

        if(propFile == null)
        {
            StringBuffer buff = new StringBuffer("No properties file called [")
            .append(getBasePropertiesFileName())
            .append(".properties] in [")
            .append(_baseDir)
            .append("] for locale [")
            .append(getMyLocale().getDisplayName())
            .append("].");
            log.debug(buff.toString());
            throw new FileNotFoundException(buff.toString());
        }

        return propFile;
    }

    private String getClosestExistingPropertiesFileName(String _fileName)
    {

        if(_fileName == null)
        { return null; }

        // Tries candidates from most to least specific, such as msgs_fr_CA, msgs_fr, then msgs. A
        // candidate that fails the traversal check ends the search with null.
        do
        {
            log.debug("Looking for properties file [" + _fileName + "].");
            // reject paths containing traversal characters
            try {
				new File (FilenameConflictUtils.verifyFilePathForDataTraversal(_fileName));
			} catch (BaseTeamsException e) {
				log.error(e);
				return null;
			}
            if(new File(_fileName).exists())
            {
                log.debug("FOUND properties file [" + _fileName + "].");
                return _fileName;
            }
            else
            {
                log.debug("No match for properties file [" + _fileName + "]");
                _fileName = getTrimmedPropertiesFileName(_fileName);
            }
        }
        while(_fileName != null);

        return _fileName;
    }

    private String getTrimmedPropertiesFileName(String _fileName)
    {
        // Drops the last "_xx" or "_xxx" only when two or three characters, a language or
        // country code, sit between the last '_' and ".properties", so "msgs_fr.properties" and
        // "msgs_fil.properties" become "msgs.properties". A name with no such suffix ends the
        // chain with null. A base name that itself ends in "_xx" or "_xxx" is trimmed too.
        int xpos1 = _fileName.lastIndexOf(".properties");
        int xpos2 = _fileName.lastIndexOf("_");
        if(xpos1-xpos2 == 3 || xpos1-xpos2 == 4)
        { return _fileName.substring(0,xpos2) + _fileName.substring(xpos1); }
        return null;
    }

    private static String getLocaleIdentifier(Locale _locale)
    {
		log.debug("TeamsPropertyResourceBundle: getting locale identifier for locale " + _locale);
        String xlang = _locale.getLanguage();
        String xcountry = _locale.getCountry();
        StringBuffer xid = new StringBuffer("");
        if(_locale != null)
        {
            //language code is string of length >= 2
            if(xlang!=null && xlang.trim().length() >= 2)
            {
                xid.append("_");
                xid.append(xlang);
            }

            //country code is string of length >= 2
            if(xcountry!=null && xcountry.trim().length() >= 2)
            {
                xid.append("_");
                xid.append(xcountry);
            }
        }
		log.debug("TeamsPropertyResourceBundle: localeID is: "  + xid.toString());
        return xid.toString();
    }

    //public access to the protected setParent
    public void setParentBundle(ResourceBundle _bundle)
    {
        setParent(_bundle);
    }

    public ResourceBundle getParentBundle()
    {
        return parent;
    }

}
