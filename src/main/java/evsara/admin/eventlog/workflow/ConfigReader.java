/*
 * Resolves the parts of notification emails and reads notification files for the event-log
 * workflow. Scalar settings (mail host, monitor interval, notification folder, date format and web
 * server URL) are read lazily from preferences or TeamsConstants and cached in static fields under
 * the class lock. Sender, subject and HTML body for an event are looked up through
 * OtmmNotificationServices with a locale fallback chain, and bodies are built by filling the
 * default notification template through OtmmNotificationHelper.replaceTokens. File-based bodies go
 * through readFile, which finds a folder name in a key=value map under the TEAMS home and
 * notification folder, loads the file from a locale subfolder or the main folder, and substitutes
 * the web server URL placeholder.
 */
package evsara.admin.eventlog.workflow;

import com.eldanex.common.SystemProperty;
import com.eldanex.common.TeamsConstants;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.PreferenceException;
import com.eldanex.common.prefs.TPrefJApi;
import com.eldanex.common.utils.BOMSkipUtil;
import com.eldanex.common.utils.FilenameConflictUtils;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.notifications.OtmmNotificationHelper;
import com.eldanex.notifications.OtmmNotificationMessage;
import com.eldanex.notifications.services.OtmmNotificationServices;
import com.eldanex.security.SecuritySession;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Has only static members, so each cached setting below is shared by every caller in the process.
 */
public class ConfigReader {
    private static final Log log = LogFactory.getLog( ConfigReader.class );
    /**
     * File and folder names that readFile joins into paths; its readTransformerMap flag picks
     * EVENT_MAP or TRANSFORMER_MAP.
     */
    private static final String EVENT_MAP = "eventmap.txt";
    private static final String EMAIL_BODY = "body.html";
    private static final String TRANSFORMER_MAP = "transformermap.txt";
    /**
     * Folder name used when the transformer map has no entry for the key, so a transformer body
     * can still be found.
     */
    private static final String TRANSFORMER_DEFAULT_FILE = "transformer-notifications";
    /**
     * Placeholder text that replaceWebServerURL swaps for getWebserverURL() in .html files.
     */
    private static final String TEAMS_WEBSERVER_URL = "$TEAMS_WEBSERVER_URL";
    /**
     * Lazy caches filled by the synchronized getters; null, or 0 for the interval, means not
     * loaded yet.
     */
    private static String _emailServer = null;
    private static int _interval = 0;
    private static String _notificationDir = null;
    private static String _dateFormat = null;
    private static String _webserverURL = null;

    /**
     * Reads the mail host preference on first use; a null result is not kept as loaded, so the
     * preference is asked again on the next call.
     */
    public static synchronized String getEmailServer()
    {
        if (_emailServer == null)
        	_emailServer = getEmailServerPref();

        return _emailServer;
    }

    public static synchronized int getMonitorInterval()
    {
        // A preference of 0 or less becomes 3600, so after the first call _interval is never 0 and
        // the preference is read only once. Example: a failed read returns 0, which gives 3600.
        if ( _interval == 0 )
        {
		    _interval = getMonitorIntervalPref();
		    if( _interval <= 0)
		       _interval = 3600;
		}
        return _interval;
    }

    /**
     * Same lazy pattern; readFile builds its base path from this, and a null here makes readFile
     * use data/notification.
     */
    public static synchronized String getNotificationDir()
    {
        if ( _notificationDir == null )
        	_notificationDir = getNotificationDirPref();
        return _notificationDir;
    }

    
    /**
     * Caches the JDK_DISPLAY_DATE_FMT value; a null result is retried on later calls.
     */
    public static synchronized String getDateFormat()
    {
        if ( _dateFormat == null )
           _dateFormat = getDateFormatPref();
        return _dateFormat;
    }

    public static synchronized String getWebserverURL()
    {
        // String concatenation never yields null, so this is computed only on the first call; both
        // template builders and replaceWebServerURL use it.
        if ( _webserverURL == null )
        	_webserverURL = TeamsConstants.getBaseWebApplicationsUrl() + "/otmm/ux-html";
           
        return _webserverURL;
    }

    /**
     * Passes a null locale, so the locale fallback chain in each getter decides which message is
     * used.
     */
    public static  CustomEmail getCustomEmail(String eventId, SecuritySession session) throws BaseTeamsException, IOException {
				return getCustomEmail(eventId, null, session);
		}

		/**
		 * Makes three separate lookups for sender, subject and body, each running its own locale
		 * fallback with the default type; any of them throws if the message exists in none of the
		 * locales.
		 */
		public static  CustomEmail getCustomEmail(String eventId, String localeString, SecuritySession session) throws BaseTeamsException, IOException {
			String from = getEmailFrom(eventId, localeString, null, session);
			String subject = getEmailSubject(eventId, localeString, null, session);
			String htmlBody = getEmailBody(eventId, localeString, null, session);
			CustomEmail email = new CustomEmail();
			email.setFrom(from);
			email.setSubject(subject);
			// Body text and the HTML content type are set together; for a null body both are left
			// unset here.
			if (htmlBody != null) {
				email.setBodyText(htmlBody);
				email.setContentType("text/html; charset=UTF-8");
			}
			return email;
		}
    

    /**
     * Shortcut with a null locale and a null type.
     */
    public static String getEmailFrom(String eventId, SecuritySession session) throws BaseTeamsException
    {
    	return getEmailFrom(eventId, null, null, session);
    }
    
    /**
     * Lookup order is localeString, then OtmmNotificationHelper.getDefaultLocale(session), then
     * en_US; if all three return null a BaseTeamsException is thrown.
     */
    public static String getEmailFrom(String eventId, String localeString, TeamsIdentifier type, SecuritySession session) throws BaseTeamsException
    {
	    OtmmNotificationMessage otmmNotificationMessage;
	    
	    // A null type becomes identifier "1", so all three lookups use the same type.
	    if (type == null) type = new TeamsIdentifier("1");
	    otmmNotificationMessage = OtmmNotificationServices.getInstance().retrieveNotificationMessageByEventIdTypeAndLocale(new TeamsIdentifier(eventId), localeString, type, session);
	    
	    if ( otmmNotificationMessage == null) {
	    	String defaultLocale = OtmmNotificationHelper.getDefaultLocale(session);
	    	otmmNotificationMessage = OtmmNotificationServices.getInstance().retrieveNotificationMessageByEventIdTypeAndLocale(new TeamsIdentifier(eventId), defaultLocale, type, session); 
	    }
	    
	    if( otmmNotificationMessage == null)
		    otmmNotificationMessage = OtmmNotificationServices.getInstance().retrieveNotificationMessageByEventIdTypeAndLocale(new TeamsIdentifier(eventId), "en_US", type, session);	
		    
	    if( otmmNotificationMessage == null )
	    {
		throw new BaseTeamsException("message.error.invalid-notification-email", "The notification could not be found with the given locale, default locale and the fallback locale.");
	    }
	    
	    if ( otmmNotificationMessage.getFrom() != null) {
	    	// only use first line for from value
	    	int index = otmmNotificationMessage.getFrom().indexOf("\n");
	    	// index > 0 keeps only the first line, trimmed, e.g. "Alerts Team\r\nignored" gives
	    	// "Alerts Team"; a newline at index 0, or none, returns the value unchanged.
	    	if (index > 0) return otmmNotificationMessage.getFrom().substring(0, index).trim();
	    }
	    return otmmNotificationMessage.getFrom();
    }

    public static String getEmailSubject(String eventId, SecuritySession session) throws BaseTeamsException
    {
    	return getEmailSubject(eventId, null, null, session);
    }
    
    /**
     * Uses the same three-step locale fallback and exception as getEmailFrom, then prefers the
     * custom subject over the stock one.
     */
    public static String getEmailSubject(String eventId, String localeString, TeamsIdentifier type, SecuritySession session) throws BaseTeamsException
    {
	    OtmmNotificationMessage otmmNotificationMessage;
	    
	    if (type == null) type = new TeamsIdentifier("1");
	    otmmNotificationMessage = OtmmNotificationServices.getInstance().retrieveNotificationMessageByEventIdTypeAndLocale(new TeamsIdentifier(eventId), localeString, type, session);
	    
	    if ( otmmNotificationMessage==null) {
	    	String defaultLocale = OtmmNotificationHelper.getDefaultLocale(session);
	    	otmmNotificationMessage = OtmmNotificationServices.getInstance().retrieveNotificationMessageByEventIdTypeAndLocale(new TeamsIdentifier(eventId), defaultLocale, type, session); 
	    }
	    
	    if( otmmNotificationMessage == null)
		    otmmNotificationMessage = OtmmNotificationServices.getInstance().retrieveNotificationMessageByEventIdTypeAndLocale(new TeamsIdentifier(eventId), "en_US", type, session);	
		    
	    if( otmmNotificationMessage == null )
	    {
		throw new BaseTeamsException("message.error.invalid-notification-email", "The notification could not be found with the given locale, default locale and the fallback locale.");
	    }
	    
	    String subject = null;
	    // if custom subject exists, use it rather than default subject
	    if (otmmNotificationMessage.getCustomSubject() != null) {
	    	// Only a null custom subject falls through to the stock subject, so an empty custom
	    	// subject still wins.
	    	subject = otmmNotificationMessage.getCustomSubject();
	    } else {
	    	subject = otmmNotificationMessage.getSubject();
	    }
	    if (subject != null) {
	    	// only use first line for subject 
	    	int index = subject.indexOf("\n");
	    	// Cuts to the first line as getEmailFrom does, e.g. "Job done\nsecond" gives "Job
	    	// done".
	    	if (index > 0) return subject.substring(0, index).trim();
	    }
	    return subject;
    }

    /**
     * Wraps an already rendered subject and body in the default notification template, taking only
     * the footer from the default message for localeString. There is no locale fallback here: a
     * missing default message for that exact locale throws.
     */
    public static String getTransformerEmailBody(String subject, String body, String eventId, String localeString, TeamsIdentifier type, SecuritySession session) 
    	throws BaseTeamsException {
	        
        //Retrieve the default notification template
        String template = OtmmNotificationServices.getInstance().retrieveDefaultNotificationTemplate( session ).getContent();

        // Throws before any token replacement if the locale has no default message.
        OtmmNotificationMessage defaultMessage = retrieveDefaultNotificationMessageByLocale(session, localeString);
        
        // now we construct the original notification message (without customizations)

        // content is just the original body here
        String content = body;
        // title is just the original subject here
        String title = subject;

        // only custom footer is retrieved if it exists otherwise default is used
        String footer = defaultMessage.getCustomFooter();
        // Footer precedence is custom footer, then stock footer, then "", so replaceTokens never
        // receives a null footer.
        if ( footer == null){
        	footer = defaultMessage.getFooter();
        	if ( footer == null ) footer = "";
        } 

        // use the default template to wrap original message
        template = OtmmNotificationHelper.replaceTokens(template, getWebserverURL(), title, content, footer);
        
        return template;
    }


    /**
     * Fetches the message stored under identifiers "0" and "0" for the exact locale and turns a
     * null result into a BaseTeamsException.
     */
    private static OtmmNotificationMessage retrieveDefaultNotificationMessageByLocale(SecuritySession session, String locale) throws BaseTeamsException
    {
        OtmmNotificationMessage otmmNotificationMessage = OtmmNotificationServices.getInstance().retrieveNotificationMessage(
                new TeamsIdentifier("0"), new TeamsIdentifier("0"), locale, session);

        //If default notification message for the locale is not found, then throw exception
        if (otmmNotificationMessage == null)
        {
            throw new BaseTeamsException("message.error.default-notification-not-found", "The default otmm notification for the given locale " + locale + " does not exist.");
            
        }
        return otmmNotificationMessage;
    }
    
    /**
     * Shortcut with a null locale and a null type.
     */
    public static String getEmailBody(String eventId, SecuritySession session) throws BaseTeamsException, IOException
    {
    	return getEmailBody(eventId, null, null, session);
    }
    
    /**
     * Finds the message with the same three-step locale fallback as getEmailFrom, then fills the
     * default template with title, content, footer and the web server URL.
     */
    public static String getEmailBody(String eventId, String localeString, TeamsIdentifier type, SecuritySession session) throws BaseTeamsException, IOException
    {
	    OtmmNotificationMessage otmmNotificationMessage;
	    
	    if (type == null) type = new TeamsIdentifier("1");
	    otmmNotificationMessage = OtmmNotificationServices.getInstance().retrieveNotificationMessageByEventIdTypeAndLocale(new TeamsIdentifier(eventId), localeString, type, session);
	    
	    if ( otmmNotificationMessage==null) {
	    	String defaultLocale = OtmmNotificationHelper.getDefaultLocale(session);
	    	otmmNotificationMessage = OtmmNotificationServices.getInstance().retrieveNotificationMessageByEventIdTypeAndLocale(new TeamsIdentifier(eventId), defaultLocale, type, session); 
	    }
	    
	    if( otmmNotificationMessage == null)
		    otmmNotificationMessage = OtmmNotificationServices.getInstance().retrieveNotificationMessageByEventIdTypeAndLocale(new TeamsIdentifier(eventId), "en_US", type, session);	
	
	    if( otmmNotificationMessage == null )
	    {
		throw new BaseTeamsException("message.error.invalid-notification-email", "The notification could not be found with the given locale, default locale and the fallback locale.");
	    }
	    
	    //Retrieve the default notification template
	    String template = OtmmNotificationServices.getInstance().retrieveDefaultNotificationTemplate( session ).getContent();
	    
	    // use custom content if exists, otherwise default
	    String content = otmmNotificationMessage.getCustomContent();
	    // Each part takes the custom text first, then the stock text, then "", so the template
	    // gets no null values; e.g. no custom content and stock content "Hi" gives "Hi".
	    if ( content == null){
	    	content = otmmNotificationMessage.getContent();
	    	if ( content == null ) content = "";
	    } 
	    
	    // use custom title if exists, otherwise default
	    String title = otmmNotificationMessage.getCustomTitle(); 
	    if ( title == null){
	    	title = otmmNotificationMessage.getTitle(); 
	    	if (title == null ) title = "";
	    } 
	        
	    // use custom footer if exists, otherwise default
	    String footer = otmmNotificationMessage.getCustomFooter();
	    if ( footer == null){
	    	footer = otmmNotificationMessage.getFooter();
	    	if ( footer == null ) footer = "";
	    } 
	        
	    template = OtmmNotificationHelper.replaceTokens(template, getWebserverURL(), title, content, footer);
	    
	    return template;

    }

    /**
     * Looks up transformerInstanceId in the transformer map and returns the body.html of the
     * mapped folder, or null when nothing is found.
     */
    public static String getTransformerEmailBody(String transformerInstanceId, String localeString) {
        return readFile(EMAIL_BODY, transformerInstanceId, localeString, true);
    }

    /**
     * Finds the folder mapped to eventId in the map file, then reads fileName from
     * <locale>/<folder> or from <folder> under the same base. Returns null when the map file is
     * absent or fails to read, when no folder is found outside transformer mode, or when no file
     * exists.
     */
    private static String readFile(String fileName, String eventId, String localeString, boolean readTransformerMap)
    {
        String directory = null;
        StringTokenizer tokens = null;
        StringBuffer buf = null;
        
        String teamsHome = SystemProperty.getTeamsHome();
        // Without a TEAMS home system property, paths are relative to the working directory.
        if (teamsHome == null)
        	teamsHome = ".";
        
        String slash = File.separator;
        // Guarantees one separator before the notification folder is appended.
        if ( !teamsHome.endsWith(slash))
        	teamsHome += slash;
 
        buf = new StringBuffer(teamsHome);
        
        /*
         *  eliminate the slash "/" the first character explicitly specified in
         *   the NOTIFICATION_DIR preference.
         */
        
        String notificationDir = getNotificationDir();
        if ( notificationDir == null )
        	notificationDir = "data" + slash + "notification" + slash;
        else
        {
        	// Only the first leading separator is removed.
        	if ( !notificationDir.endsWith(slash))
        		notificationDir += slash;
        	
        	if ( notificationDir.startsWith(slash))
        		notificationDir = notificationDir.substring(1);
        }
        
        // Example with "/" as separator: teamsHome "/srv/teams" and preference "/notify" give
        // "/srv/teams/notify/transformermap.txt" in transformer mode, or
        // "/srv/teams/notify/eventmap.txt" otherwise.
        if(!readTransformerMap)
        	buf.append(notificationDir).append(EVENT_MAP);
        else
        	buf.append(notificationDir).append(TRANSFORMER_MAP);
        
        log.debug("Reading event mapping file: " + buf.toString() + ".");
        
        File map = new File(buf.toString());
        
        // A missing map file ends the call here, even in transformer mode, so the default folder
        // is not used in that case.
        if ( !map.exists())
        {
            log.error("No mapping file found for email customization");
			return null;
        }
        else
        {
            BufferedReader reader = null;
            BufferedInputStream in = null;
            FileInputStream fis = null;
            try
            {
                fis = new FileInputStream( map );
                in = new BufferedInputStream( fis );
                // BOM detection runs on a first stream; the file is then opened again from byte 0
                // and the reported unRead byte count skipped, so the reader starts after the BOM,
                // with UTF-8 when no encoding is detected.
                BOMSkipUtil bomSkipUtil = new BOMSkipUtil();
                bomSkipUtil.init(in);
                int unRead = bomSkipUtil.getUnRead();
                String encoding = bomSkipUtil.getEncoding();

                // reopen the file and skip the BOM bytes
                in = new BufferedInputStream( new FileInputStream( map ) );
                if(unRead != 0)
                    in.skip(unRead);

                if(encoding == null)
                    reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                else
                    reader = new BufferedReader(new InputStreamReader(in, encoding));

                String line = reader.readLine();
                // The key must equal the text before the "=" on the trimmed line. The first hit
                // in file order wins, and comment and blank
                // lines are passed over.
                if ((line != null) && !line.trim().startsWith("#")
                    && !line.trim().equals("") && matchesKey(line, eventId))
                {
                    // Tokenizing on "=" takes the text between the first and second "=", and
                    // stripOffComments cuts any "#" part. Example: key "42" and line " 42 =
                    // approval # note" give folder "approval".
                    tokens = new StringTokenizer(line.trim(), "=");
                    tokens.nextToken();
                    directory = stripOffComments(tokens.nextToken().trim(), true);
                }
                // The line read before the loop is checked on its own; the loop stops at the first
                // match or at end of file.
                while ((directory == null) && ((line = reader.readLine()) != null))
                {
                    if (!line.trim().startsWith("#") && !line.trim().equals("")
                        && matchesKey(line, eventId))
                    {
                        tokens = new StringTokenizer(line.trim(), "=");
                        tokens.nextToken();
                        directory = stripOffComments(tokens.nextToken().trim(), true);
                    }
                }
            }
            catch(IOException ioexp)
            {
                log.error(ioexp.getMessage());
                return null;
            }catch(BaseTeamsException e){
                log.error("Exception in Idetiying the encoding/BOM char of the File " + map.getAbsolutePath(), e);
            }
            finally{
            // Closes the first stream, the reader and the second stream quietly on every path.
            if ( fis != null )
            	IOUtils.closeQuietly( fis );
            if ( reader !=null )
            	IOUtils.closeQuietly( reader );
            if ( in !=null )
            	IOUtils.closeQuietly( in );
            }
        }
        // Only transformer lookups get the default folder; event-map lookups with no match end
        // below.
        if ( readTransformerMap && directory==null)
        	directory = TRANSFORMER_DEFAULT_FILE;
        
        if (directory == null)
	    {
            log.error("No mapped files found for email customization: " + eventId);
	        return null;
	    }
        
        // f stays null when localeString is null or the locale path is rejected, which sends
        // control to the main-folder lookup.
        File f = null;
        buf = new StringBuffer(teamsHome);
        buf.append(notificationDir);
        
        /*
         * first try to load file from locale subdirectory
         */
        if (localeString != null)
        {
            // Built in its own buffer so buf keeps only the base path. Example: locale "fr_FR" and
            // folder "approval" give <base>/fr_FR/approval/body.html.
            StringBuffer localeSpecificBuf = new StringBuffer(buf.toString());
            localeSpecificBuf.append(localeString).append(slash)
                                .append(directory).append(slash).append(fileName);
            try
            {
                // A rejected path throws BaseTeamsException, which is only logged.
                f = new File(FilenameConflictUtils.verifyFilePathForDataTraversal(localeSpecificBuf.toString()));
            }
            catch (BaseTeamsException e)
            {
                log.error("Given path is invalid. "+localeSpecificBuf.toString() + " has path traversal characters in it.");
            }
        }

        /*
         * if cannot find file in the locale-specific folder, try to load file from main folder
         */
        if (f == null || !f.exists())
        {
        	// Also reached when the locale file does not exist, giving <base>/approval/body.html.
        	buf.append(directory).append(slash).append(fileName);
        	try
        	{
        		// If this check throws, f keeps its earlier value, so the existence test below
        		// decides whether anything is read.
        		f = new File(FilenameConflictUtils.verifyFilePathForDataTraversal(buf.toString()));
			}
        	catch (BaseTeamsException e) 
        	{
        		log.error("Given path is either invalid or blacklisted by the application:"+buf.toString());
			}
        }
                
        if ((f != null) && f.exists())
        {
            buf = new StringBuffer(1024);
            BufferedReader reader = null;
            BufferedInputStream in = null;
            FileInputStream fis = null;
            try
            {
                fis = new FileInputStream( f );
                in = new BufferedInputStream( fis );
                // Same BOM skip and UTF-8 default as for the map file.
                BOMSkipUtil bomSkipUtil = new BOMSkipUtil();
                bomSkipUtil.init(in);
                int unRead = bomSkipUtil.getUnRead();
                String encoding = bomSkipUtil.getEncoding();

                in = new BufferedInputStream( new FileInputStream( f ) );
                if(unRead != 0)
                    in.skip(unRead);

                if(encoding == null)
                    reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                else
                    reader = new BufferedReader(new InputStreamReader(in, encoding));

                // A line whose trimmed text starts with "#" is dropped. Any other line is kept
                // whole, so an HTML value such as href="#top" or color:#336699 stays as written.
                // Every kept line ends with "\n".
                String line = reader.readLine();
                if ((line != null) && !line.trim().startsWith("#"))
                    buf.append(line).append("\n");
                while ((line = reader.readLine()) != null)
                {
                    if (!line.trim().startsWith("#"))
                        buf.append(line).append("\n");
                }
                if (reader != null)
                    reader.close();
            }
            catch(IOException exp)
            {
                // On a read error the lines already appended stay in buf and are still returned.
                log.error(exp.getMessage());
            }catch(BaseTeamsException e) {
                log.error("Exception in Idetiying the encoding/BOM character in the File " + f.getAbsolutePath(), e);
            }
            finally{
            if ( fis != null )
            	IOUtils.closeQuietly( fis );
            if ( reader !=null )
            	IOUtils.closeQuietly( reader );
            if ( in !=null )
            	IOUtils.closeQuietly( in );
            }
        }
        else
        {
            // Neither the locale folder nor the main folder had the file, so the caller gets null.
            log.error("No customized info for email: " + fileName);
            return null;
        }
        
        // Example: <a href="$TEAMS_WEBSERVER_URL/x"> becomes the base URL followed by
        // "/otmm/ux-html/x"; files not ending in .html are returned as read.
        if (fileName.endsWith(".html")) {
        	/*
        	 * replace place holder for WEBSERVER on the fly
        	 */
            return replaceWebServerURL(buf.toString());
        }
        else {
        	return buf.toString();
        }
    }

    /**
     * Returns the text before the first "#", trimmed when toTrim is true, or the whole line if
     * there is no "#". Example: "approval # note" gives "approval" trimmed or "approval "
     * untrimmed, and "#x" gives "".
     */
    private static String stripOffComments(String line, boolean toTrim)
    {
        int index = line.indexOf("#");
        if (index >= 0)
        {
            if (toTrim)
            {
                return line.substring(0, index).trim();
            }
            else
            {
                return line.substring(0, index);
            }
        }
        return line;
    }

    /**
     * Matches when the trimmed line starts with key and the rest, after spaces, starts with "=".
     * Example: key "12" matches "12 = a" but not "123=a" or "12a=b".
     */
    private static boolean matchesKey(String line, String key)
    {
        String trimmed = line.trim();
        return trimmed.startsWith(key) && trimmed.substring(key.length()).trim().startsWith("=");
    }

    /**
     * Each preference reader creates a fresh TPrefJApi and logs a PreferenceException instead of
     * throwing; this one then returns null.
     */
    private static String getEmailServerPref()
    {
		String server = null;
		
		try
		{
			TPrefJApi pref = new TPrefJApi();
			server = pref.TPrefGetString("EMAIL_SERVER", "CONFIG", "mail.smtp.host");
		}
		catch(PreferenceException prefExp)
		{
		    log.error("Unable to read email server preference");
		}
		return server;
    }

    /**
     * Returns 0 on failure, which getMonitorInterval replaces with 3600.
     */
    private static int getMonitorIntervalPref()
    {
		int interval = 0;
		
		try
		{
			TPrefJApi pref = new TPrefJApi();
			interval = pref.TPrefGetInt("EVENT_LOGGING", "SERVER", "MONITOR_WINDOW");
		}
		catch(PreferenceException prefExp)
		{
		    log.error("Unable to read monitor window preference");
		}
		
		return interval;
    }

    /**
     * Returns null on failure, which makes readFile use data/notification.
     */
    private static String getNotificationDirPref()
    {
		String dir = null;
		
		try
		{
			TPrefJApi pref = new TPrefJApi();
			dir = pref.TPrefGetString("EVENT_LOGGING", "SERVER", "NOTIFICATION_DIR");
		}
		catch(PreferenceException prefExp)
		{
		    log.error("Unable to read notification dir preference");
		}
		return dir;
    }

    /**
     * Returns null on failure; getDateFormat then tries again on its next call.
     */
    private static String getDateFormatPref()
    {
		String format = null;
		
		try
		{
			TPrefJApi pref = new TPrefJApi();
			format = pref.TPrefGetString("COMMON", "SERVER", "JDK_DISPLAY_DATE_FMT");
		}
		catch(PreferenceException prefExp)
		{
		    log.error("Unable to read date format preference");
		}
		return format;
    }
    
    
    /**
     * Replaces every occurrence of the placeholder; null or empty content yields null, so a body
     * file that is empty or holds only "#" lines makes readFile return null.
     */
    private static String replaceWebServerURL(String content) {
    	if ( StringUtils.isNotEmpty(content)) {
    		return content.replace(TEAMS_WEBSERVER_URL, getWebserverURL());
    	}
    	return null;
    }
}
