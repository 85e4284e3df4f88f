package com.eldanex.common.prefs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Controls the reading of a preference file from disk and then parsing the
 * contents. Returns the desired subsets to the calling application.
 *
 */
public class PreferenceParser
{
    private static final Log log = LogFactory.getLog(PreferenceParser.class);

    /*
     * Buffer size of the reader used when collecting the public settings
     */
    private static int PUBLIC_SETTINGS_BUFFER_SIZE = 16384;

    /**
     * Reader and EOF flag are per-call state shared by every call on this instance. Each public
     * method reopens the file from the start and resets _eof, which is why those methods are
     * synchronized.
     */
    private BufferedReader _reader;
    private boolean _eof;
    private File _inputFile;
    private LineParser _lineParser = new LineParser();

    /**
     * Constructor.
     * @param inputFile
     */
    public PreferenceParser(File inputFile)
    {
        _inputFile = inputFile;
        
    }

    /**
     * Is the preference file valid. At present it just checks for a file of the
     * given name.
     * 
     * @return <code>true</code> - Preference file exists <code>false</code>
     *         Could not find the preference file
     */
    public boolean isValid()
    {
        return _inputFile.exists();
    }

    /**
     * Gets the next line in the reader. 
     * 
     * @return The next line. If end of file, sets EOF flag and returns null.
     */
    private String getNextLine() throws PreferenceException
    {
        String line = null;
        try
        {
            line = _reader.readLine();
        }
        catch (IOException exp)
        {
            throw new PreferenceException(exp.getMessage());
        }

        // A null line is the only end-of-file signal; callers test _eof rather than the returned
        // value.
        if (line == null)
            _eof = true;

        return line;
    }

    /**
     * Gets the next valid line to the next line in the reader. Skips comments
     * and empty lines
     * 
     * @return The next line. If end of file, sets EOF flag and returns null.
     */
    private String getNextValidLine()
            throws PreferenceException
    {
        boolean validLineRead = false;
        String line = null;

        while (!_eof && !validLineRead)
        {
            line = getNextLine();

            if (_eof)
                continue;

            String clean = (line != null) ? line.trim() : "";

            if (clean.length() == 0)
                continue;

            if (_lineParser.isComment(line))
                continue;

            validLineRead = true;
        }

        // The line comes back untrimmed and is null only once end of file has been reached.
        return line;
    }

    /**
     * Check if the line contains the given component and key.
     * 
     * @param line      String containing the header line
     * 
     * @param component String containing component of interest
     * 
     * @param key       String containing key of interest
     * 
     * @return boolean <code>true</code> - Line is our header 
     *                 <code>false</code> - Not the desired header line
     */
    private boolean isMyHeader(String line, String component, String key)
    {
        boolean retval = false;

        /* Determine whether the line is a header */
        if (_lineParser.isHeader(line))
        {
            String header = _lineParser.getHeader(line);
            StringTokenizer tokens = new StringTokenizer(header,
                    LineParser.HEADER_TOKENS, false);

            if (tokens.hasMoreTokens())
            {
                // "[COMP\KEY]" yields COMP and KEY; both are compared case-sensitively.
                String thisComponent = tokens.nextToken();
                String thisKey = tokens.hasMoreTokens() ? tokens.nextToken() : null;

                if ((component.equals(thisComponent)) && (key.equals(thisKey)))
                {
                    retval = true;
                }
            }
        }
        return retval;
    }

    /**
     * Find the value line of the given name below the header of the given
     * component and key.
     * 
     * @param component String containing component of interest
     * 
     * @param key       String containing key of interest
     * 
     * @param valName   String containing value name we are interested in.
     * 
     * @return The content of the desired line. If the preference name is not
     *         found, returns null.
     */
    private String getValueLine(String component, String key, String valName)
    {
        String line;
        boolean found = false;
        String retval = null;

        try
        {
            /* If reader already at End Of File, return null */
            if (!_eof)
            {
                /*
                 * Repeat until the line is the one we want or until we get to
                 * EOF. Note which desired line we are looking for must be
                 * assigned to line
                 */
                do
                {
                    // Non-matching headers and their value lines are read past until the wanted
                    // header turns up.
                    line = getNextValidLine();

                    if (line == null)
                        _eof = true;

                } while
                 /* check reader for End Of File. */
                     (!_eof &&
                          /*
                           * check if this is the desired line - see
                           * isMyHeader() for contents.
                           */
                          !isMyHeader(line, component, key));

                /*
                 * If we are at EOF, then the desired line can't be found.
                 * Otherwise we search for the desired line of text.
                 */
                if (!_eof)
                {
                	do
                	{
                		// Stops at the matching name, at end of file or at the next header, so
                		// only the first group with this component and key is searched.
                		line = getNextValidLine();

                		if (line != null)
                		{
                			String lhs = _lineParser.getLHS(line);

                			if ((lhs != null) && (lhs.equals(valName)))
                			{
                				found = true;
                				retval = line;
                			}
                		}
                	} 
                	while(!found &&
                		   !_eof &&
                		   line != null &&
                		   !_lineParser.isHeader(line));
                }
            }
        }
        catch (PreferenceException pexp)
        {
            // A read error leaves EOF clear, so getValue reports it rather than a missing value.
            log.error("Error in TPref::GetLine:" + pexp.getMessage());
            found = true;
        }

        /*
         * If we couldn't find the header line, or couldn't find the value line,
         * there is no value.
         */
        if ((retval == null) && (!found))
        {    
            // Forcing EOF on a miss is what lets getValue return null instead of throwing.
            _eof = true;
        }
        return retval;
    }
    
    /**
     * Collects all value lines below the header of the given component and key.
     * 
     * @param component String containing component of interest
     * @param key       String containing key of interest
     * @return the value lines of the group, empty if none were found
     */
    private List<String> getAllValueLines(String component, String key)
	{
	   String line;
	   List<String> retlineList = new ArrayList<String>();

	   try
	   {
	      /* If reader already at End Of File, return null */
	      if (!_eof)
	      {
		  /*
		   * Repeat until the line is the one we want or until we get to
		   * EOF. Note which desired line we are looking for must be
		   * assigned to line
		   */
		  do
		  {
		     line = getNextValidLine();

		     if (line == null)
		     {
			_eof = true;
		     }

		  } while
		       /* check reader for End Of File. */
		           (!_eof &&
		              /*
		               * check if this is the desired line - see
		               * isMyHeader() for contents.
		               */
			      !isMyHeader(line, component, key));

		  /*
		   * If we are NOT at EOF, then the header was found and the
		   * value lines follow it.
		   */
		  if (!_eof)
		  {
		      boolean isNextHeader = false;
		      /* get all the lines in this group, one by one */
		      do
		      {
		         line = getNextValidLine();

		         if (line != null)
		         {
		            // The header that ends the group is consumed here but not added to the list.
		            isNextHeader = _lineParser.isHeader(line); 
		         }
		         if (line != null && !isNextHeader)
		         {
		            // Every non-blank, non-comment line of the group is kept, including lines
		            // without a quoted name; getAllValues filters those out.
		            retlineList.add(line);
		         }
		    } while(!_eof && line != null && !isNextHeader);
		  }
	      }
	   }
	   catch (PreferenceException pexp)
	   {
	      // On a read error, the lines collected so far are still returned.
	      log.error("Error in TPref::GetLine:" + pexp.getMessage());
	   }
	   if ((retlineList == null) || retlineList.isEmpty())
	   {
	      /* something really wrong, or no value lines in the group */
	      _eof = true;
	   }
	   return retlineList;
	}

    /**
     * Reads the preference of the given component, key and name from the
     * preference file.
     * 
     * @param component component of interest
     * @param key key of interest
     * @param valName requested preference name
     * @return PrefData object containing requested preference 
     *                 <code>null</code> if requested preference not found.
     * @throws PreferenceException Preference file not found or the
     *                             preference could not be parsed
     */
    public synchronized PrefData getValue(String component, String key,
            String valName) 
    	throws PreferenceException
    {
        String line = null;
        PrefData retval = null;
        PrefDataId prefId = new PrefDataId(component,key,valName);
        try
        {
            // The file is opened anew on every lookup, so edits to it are seen on the next call.
            _reader = new BufferedReader(new FileReader(_inputFile));
            _eof = false;
	        line = getValueLine(component, key, valName);
	        if ((line == null) && (!_eof))
	        {
                throw new PreferenceException(
                        "PreferenceParser::GetValue - line is null");
	        }
	        // getRHS throws for a found line whose value is neither quoted nor DWORD, and that
	        // exception reaches the caller.
	        if(!_eof)
	            retval = _lineParser.getRHS(line, prefId);

		}
		/* File not found - throw a PreferenceException. */
		catch (FileNotFoundException e)
		{
		    PreferenceException pe = new PreferenceException(
		                            "Invalid preference file: " 
		                            + _inputFile.getAbsolutePath());
		    pe.initCause(e);
		    throw pe;
		}
		finally
		{
	        IOUtils.closeQuietly(_reader);
		}

        return retval;
    }
    
    /**
     * Reads all preferences of the given component and key from the
     * preference file.
     * 
     * @param component component of interest
     * @param key       key of interest
     * @return the preferences of the group mapped by their identifier
     */
    public synchronized Map<PrefDataId,PrefData> getAllValues(String component, String key) 
    	throws PreferenceException
    {
        List<String> lineList = null;
        PrefData prefData = null;
        PrefDataId prefId = null;
		String valueName;
		Map<PrefDataId,PrefData> preferenceValueMap = new HashMap<PrefDataId,PrefData>();	       
        
        try
        {
        	_reader = new BufferedReader(new FileReader(_inputFile));
            _eof = false;
	        lineList = getAllValueLines(component, key);
	        // A missing group or an empty group leaves EOF set and yields an empty map.
	        if (((lineList == null ) || (lineList != null && lineList.size()==0)) && (!_eof))
	        {
	        	throw new PreferenceException("PreferenceParser::GetValue - line is null");
	        }
	        for (String line : lineList)
	        {
	        	valueName = _lineParser.getLHS(line);
	        	// Lines without a quoted name are skipped. A named line with an unparseable value
	        	// throws and aborts the whole call.
	        	if (valueName!=null)
	        	{
		        	prefId = new PrefDataId(component,key,valueName);
		            prefData = _lineParser.getRHS(line, prefId);

		            // add this data to the map
		            if (prefData != null)
		            {
		            	preferenceValueMap.put(prefId, prefData);
		            }
	        	}
	        }
        }
        /* File not found - throw a PreferenceException. */
        catch (FileNotFoundException e)
        {
            PreferenceException pe = new PreferenceException(
                    "Invalid preference file: " + _inputFile.getAbsolutePath());
            pe.initCause(e);
            throw pe;
        }
        finally
        {
            IOUtils.closeQuietly(_reader);
        }

        return preferenceValueMap;
    }
    
    /**
	 * This is to get the public system configuration set
	 * 
	 * @return A map containing public configuration entries
	 */
    public synchronized Map<PrefDataId, PrefData> getPublicValues()

		throws PreferenceException
	{
		// Initialize
		String line = null, component = null, key = null, header = null, lhs = null;
		PrefDataId prefDataId = null;
		PrefData prefData = null;		
		// Hashtable rejects nulls. getRHS either returns an object or throws, so nothing null is
		// put.
		Map<PrefDataId, PrefData> publicConfig = new Hashtable<PrefDataId, PrefData>(20);
			
		
		StringTokenizer tokens = null;
		
		try
		{
			// This pass reads the whole file, hence the larger buffer.
			_reader = new BufferedReader(new FileReader(_inputFile), PUBLIC_SETTINGS_BUFFER_SIZE);
			_eof = false;

			// Get the first valid line
			line = getNextValidLine();
			
			while(!_eof)
			{
				// Value lines that come before the first header are never collected.
				if (_lineParser.isHeader(line))
				{
					// Reset for each header so one group's component and key never carry over to
					// the next.
					component = null;
					key = null;
					
					header = _lineParser.getHeader(line);

					tokens = new StringTokenizer(header, LineParser.HEADER_TOKENS, false);

					if (tokens.hasMoreTokens())
					{
						component = tokens.nextToken();
						key = tokens.hasMoreTokens() ? tokens.nextToken() : null;
					}
					
					// The header that ends this loop stays in line, so the outer loop handles it
					// next without reading another line.
					do
					{ 
						line = getNextValidLine();
						
						// Only lines carrying the [PUBLIC] marker are collected; the group's other
						// value lines are read past.
						if (!_eof && _lineParser.isPublic(line))
						{
								lhs = _lineParser.getLHS(line);

								if (lhs != null )
								{															
									prefDataId = new PrefDataId(component,
									key,lhs);
									
									prefData=
									_lineParser.getRHS(line, prefDataId);
									
									prefData.setPublicSystemConfiguration(true);
									// Entries from repeated groups with the same component and key
									// all go into this one map.
									publicConfig.put(prefDataId, prefData);
								}									
						}
					
					} while (!_eof && !_lineParser.isHeader(line));
				}				
				else
				{
					line = getNextValidLine();
				}
			}			
		}
		/* File not found - throw a PreferenceException. */
		catch (FileNotFoundException e)
		{
		    PreferenceException pe = new PreferenceException(
		                            "Invalid preference file: " 
		                            + _inputFile.getAbsolutePath());
		    pe.initCause(e);
		    throw pe;
		}
		finally
		{
	        IOUtils.closeQuietly(_reader);
		}

		return publicConfig;
	}
}
