package com.eldanex.common.utils;

import com.eldanex.common.ServerConfigurationConstants;
import com.eldanex.common.prefs.Preferences;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Provides utility functions for string and date functionality
 */
public class DateUtils
{	
	/** The log. */
	private static final Log log = LogFactory.getLog(DateUtils.class);

	/* Default date format */
	public static final String DEFAULT_FORMAT = "MM/dd/yyyy HH:mm:ss";
	/* JDK date format */
	private static final String FORMAT_KEY = "JDK_DISPLAY_DATE_FMT";
	/**
	 * Same value as the private FORMAT_KEY. This is the preference key read whenever no other
	 * format is given; DB_DISPLAY_DATE_FMT and BC_DATE_FMT are other keys that can be passed to
	 * convertDateToString.
	 */
	public static final String JDK_DISPLAY_DATE_FMT = "JDK_DISPLAY_DATE_FMT";
	public static final String DB_DISPLAY_DATE_FMT = "DB_DISPLAY_DATE_FMT";
	public static final String BC_DATE_FMT = "BC_DATE_FMT";

	/**
	 * Converts a string to a date. Uses the date format configured in the
	 * server preference JDK_DISPLAY_DATE_FMT.
	 * 
	 * @param String
	 *            dateString - String value to be converted
	 * @return Date - the converted date object.
	 */
	public static Date stringToDate(String dateString)
    {
	log.trace(">>>StringToDate");
	// Null, empty and unparsable input all return null, so callers cannot tell a bad string from a
	// missing one.
	if (dateString == null)
	{
	    log.trace("<<<StringToDate. Null input value. Returning null.");
	    return null;
	}
	else if (dateString.length() == 0)
	{
	    log.trace("<<<StringToDate. Zero length input value. Returning null.");
	    return null;
	}
	else
	{
	    String dateFormat = Preferences.getPreference("COMMON", "SERVER",
		JDK_DISPLAY_DATE_FMT, DEFAULT_FORMAT);
	    Date date = null;
	    // A new SimpleDateFormat is made per call because SimpleDateFormat is not thread-safe and
	    // the preference may change. Parsing is lenient, so with the default pattern month 13
	    // rolls over into January of the following year instead of failing.
	    SimpleDateFormat format = new SimpleDateFormat(dateFormat);
	    try
	    {
		date = format.parse(dateString);
	    }
	    catch (ParseException e)
	    {
		log.error("Unable to parse date string [" + dateString + "].", e);
	    }
	    
	    log.trace("<<<StringToDate");
	    return date;
	}
    }
	/**
	 * Converts a date to a string. Uses the date format configured in the
	 * server preference JDK_DISPLAY_DATE_FMT.
	 * 
	 * @param Date
	 *            dateTime - date object to be converted
	 * @return String - the converted string.
	 */
	public static String dateToString(Date date)
	{
		log.trace(">>>DateToString");
		if(date == null)
		{
			log.trace("<<<DateToString. Null input value. Returning null.");
			return null;
		}
		else
		{
			String dateFormat = Preferences.getPreference("COMMON", "SERVER", JDK_DISPLAY_DATE_FMT, DEFAULT_FORMAT);
			SimpleDateFormat format = new SimpleDateFormat(dateFormat);
			String dateString = format.format(date);
			log.trace("<<<DateToString");
			return dateString;	
		}
	}
	
	/**
	 * Converts a String to a date object
	 * @param dateString - the String value to be converted
	 * @param formatString - the format String to use
	 * @return the parsed date, or null for null or empty input
	 * @throws ParseException
	 */
    public static Date convertStringToDate(String dateString,
	    String formatString) throws ParseException
    {
	log.trace(">>>convertStringToDate");
	String dateFormat = formatString;
	if (dateString == null)
	{
	    log.trace("<<<convertStringToDate. Null input value. Returning null.");
	    return null;
	}
	else if (dateString.length() == 0)
	{
	    log
		    .trace("<<<convertStringToDate. Zero length input value. Returning null.");
	    return null;
	}
	else
	{
	    // Only a null or empty format falls back to the preference; a whitespace-only format goes
	    // to SimpleDateFormat as is. Unlike stringToDate, parse failures are rethrown after
	    // logging.
	    if (formatString == null || formatString.equals(""))
	    { // no format specified
		
		dateFormat = Preferences.getPreference("COMMON", "SERVER", JDK_DISPLAY_DATE_FMT,
			DEFAULT_FORMAT);
	    }
	    Date date = null;
	    SimpleDateFormat format = new SimpleDateFormat(dateFormat);
	    try
	    {
		log.debug("Parse date string [" + dateString
			+ "]. Using format String [ " + dateFormat + " ]");
		date = format.parse(dateString);
	    }
	    catch (ParseException e)
	    {
		log
			.error("Unable to parse date string [" + dateString
				+ "]. Using format String [ " + dateFormat
				+ " ]", e);
		throw e;
	    }
	    
	    log.trace("<<<convertStringToDate");
	    return date;

	}

    }

	
	/**
	 * Converts a Date to a String with the date format stored under the given preference key.
	 * @param date - the date value to be converted
	 * @param formatKey - the preference key of the format string to use 
	 * @return the formatted date, or null on failure
	 */
    public static String convertDateToString(Date date, String formatKey)
    {
	log.trace(">>>convertDateToString");
	if (date == null)
	{
	    log.trace("<<<convertDateToString. Null input value. Returning null.");
	    return null;
	}
	else
	{
		// formatKey names a preference, not a pattern; a null or empty key maps to
		// JDK_DISPLAY_DATE_FMT, and a key with no stored value falls back to DEFAULT_FORMAT.
		if(formatKey == null || "".equals(formatKey)) {
		formatKey = JDK_DISPLAY_DATE_FMT;
	    }
	    String dateFormat = Preferences.getPreference("COMMON", "SERVER", formatKey,
		    DEFAULT_FORMAT);
	    SimpleDateFormat format = new SimpleDateFormat(dateFormat);
	    String dateString = null;
	    try
	    {
		dateString = format.format(date);
	    }
	    catch (Exception e)
	    {
		log.error("Unable to format date [" + date.toString() + "].", e);

	    }
	    log.trace("<<<convertDateToString");
	    return dateString;
	}
    }
    
    /**
     * Derive static date ranges (i.e. start and end date) from a dynamic date range.
     * 
     * @param DynamicDateRange
     *            dateRange A DynamicDateRange value
     * @return Date[] An array containing start date followed by end date
     */
    public static Date[] getStaticDateRangesFromDynamicRange(ServerConfigurationConstants.DynamicDateRange dateRange, int daysAgo, TimeZone timeZone)
    {

        // Both elements start null, so a null dateRange returns [null, null], meaning no bound on
        // either side.
        Date[] staticDates = new Date[2];
        if (dateRange == null)
        {
            return staticDates;
        }

        // Get three copies of calendars for manipulation
        Calendar sCalendar = getCalendarWithTimeZone(timeZone);
        Calendar cCalendar = Calendar.getInstance(sCalendar.getTimeZone());
        Calendar eCalendar = Calendar.getInstance(sCalendar.getTimeZone());
        Date currentTime = new Date(System.currentTimeMillis());
        sCalendar.setTime(currentTime);
        cCalendar.setTime(currentTime);
        eCalendar.setTime(currentTime);

        // set the start calendar to midnight and the end calendar to the last second in day
        sCalendar.set(Calendar.HOUR_OF_DAY, 0);
        sCalendar.set(Calendar.MINUTE, 0);
        sCalendar.set(Calendar.SECOND, 0);
        sCalendar.set(Calendar.MILLISECOND, 0);
        Date startDate = sCalendar.getTime();
        eCalendar.set(Calendar.HOUR_OF_DAY, 23);
        eCalendar.set(Calendar.MINUTE, 59);
        eCalendar.set(Calendar.SECOND, 59);
        eCalendar.set(Calendar.MILLISECOND, 999);

        // the current calendar keeps the current time of day
        int currentHour = cCalendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = cCalendar.get(Calendar.MINUTE);
        int currentSecond = cCalendar.get(Calendar.SECOND);
        cCalendar.set(Calendar.HOUR_OF_DAY, currentHour);
        cCalendar.set(Calendar.MINUTE, currentMinute);
        cCalendar.set(Calendar.SECOND, currentSecond);

        // Default to a range ending now
        Date endDate = cCalendar.getTime();

        // Results are [start, end]. ALL gives [null, null]. TODAY gives [midnight today, midnight
        // tomorrow]. BEFORE_PAST_DAYS gives [null, midnight daysAgo days back]. PAST_DAY gives
        // [midnight yesterday, 23:59:59 yesterday]. The other cases end now; an unknown value
        // gives [midnight today, now].
        switch (dateRange)
        {
            case ALL:

                startDate = null;
                endDate = null;
                break;
            case TODAY:

                sCalendar.add(Calendar.DATE, 1);
                endDate = sCalendar.getTime();
                break;
            case PAST_WEEK:

                sCalendar.add(Calendar.DATE, -7);
                startDate = sCalendar.getTime();
                break;
            case PAST_MONTH:

                // Calendar clamps the day of month, so on the 31st of March one month back lands
                // on the last day of February.
                sCalendar.add(Calendar.MONTH, -1);
                startDate = sCalendar.getTime();
                break;
            case PAST_YEAR:

                sCalendar.add(Calendar.YEAR, -1);
                startDate = sCalendar.getTime();
                break;
            case PAST_DAYS:
            	// With daysAgo 3 at 15:20 on the 10th, the range is 00:00 on the 7th to 15:20 on
            	// the 10th. A negative daysAgo moves the start into the future.
            	sCalendar.add(Calendar.DATE, -daysAgo);
                startDate = sCalendar.getTime();
                break;
            case BEFORE_PAST_DAYS:
            	sCalendar.add(Calendar.DATE, -daysAgo);
            	  startDate = null;
            	  endDate = sCalendar.getTime();
            	  break;
            	
            	
            case PAST_DAY: 

                sCalendar.add(Calendar.DATE, -1);
                startDate = sCalendar.getTime();
                eCalendar.add(Calendar.DATE, -1);
                endDate = eCalendar.getTime();
                break;
                
                                
            default:
                break;
        }

        staticDates[0] = startDate;
        staticDates[1] = endDate;
        return staticDates;
    }
    
    /**
     * Derive static date ranges (i.e. start and end date) from a dynamic date range.
     * 
     * @param DynamicDateRange
     *            dateRange A DynamicDateRange value
     * @return Date[] An array containing start date followed by end date
     */
    public static Date[] getStaticDateRangesFromDynamicRange(ServerConfigurationConstants.DynamicDateRange dateRange)
    {

        // daysAgo is fixed at 0, so PAST_DAYS starts and BEFORE_PAST_DAYS ends at midnight today.
        // The default time zone is used.
        return (getStaticDateRangesFromDynamicRange(dateRange, 0, null));
    }

    /**
     * Derive static date ranges (i.e. start and end date) from a dynamic date range.
     * 
     * @param DueDateRange
     *            dateRange A DueDateRange value
     * @return Date[] An array containing start date followed by end date
     */
    public static Date[] getStaticDateRangesFromDynamicRange(ServerConfigurationConstants.DueDateRange dateRange, TimeZone timeZone)
    {

        Date[] staticDueDates = new Date[2];
        if (dateRange == null)
        {
            return staticDueDates;
        }

        // Get three copies of calendars for manipulation
        Calendar sCalendar = getCalendarWithTimeZone(timeZone);
        Calendar cCalendar = Calendar.getInstance(sCalendar.getTimeZone());
        Calendar eCalendar = Calendar.getInstance(sCalendar.getTimeZone());
        Date currentTime = new Date(System.currentTimeMillis());
        sCalendar.setTime(currentTime);
        cCalendar.setTime(currentTime);
        eCalendar.setTime(currentTime);

        // set the start calendar to midnight and the end calendar to the end of day
        sCalendar.set(Calendar.HOUR_OF_DAY, 0);
        sCalendar.set(Calendar.MINUTE, 0);
        sCalendar.set(Calendar.SECOND, 0);
        // Clearing milliseconds makes the day bounds exact, from 00:00:00.000 to 23:59:59.999.
        sCalendar.set(Calendar.MILLISECOND, 0);
        Date startDate = sCalendar.getTime();
        eCalendar.set(Calendar.HOUR_OF_DAY, 23);
        eCalendar.set(Calendar.MINUTE, 59);
        eCalendar.set(Calendar.SECOND, 59);
        eCalendar.set(Calendar.MILLISECOND, 999);

        // the current calendar keeps the current time of day
        int currentHour = cCalendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = cCalendar.get(Calendar.MINUTE);
        int currentSecond = cCalendar.get(Calendar.SECOND);
        cCalendar.set(Calendar.HOUR_OF_DAY, currentHour);
        cCalendar.set(Calendar.MINUTE, currentMinute);
        cCalendar.set(Calendar.SECOND, currentSecond);

        // Number of days approaching due date
        int daysInAdvance = Preferences.getIntPreference("JOB", "CONFIG", "DUE_DATE_INDICATOR_DAYS", 3);

        // Default to a range ending now
        Date endDate = cCalendar.getTime();

        // With 3 days in advance on the 10th, DUE_APPROACHING runs from midnight on the 11th to
        // midnight on the 14th. NOT_YET_DUE starts at that same midnight with no end, so the two
        // ranges share that instant. OVERDUE gives [null, now].
        switch (dateRange)
        {
            case ALL:

                startDate = null;
                endDate = null;
                break;
            case DUE_TODAY:

                sCalendar.add(Calendar.DATE, 1);
                endDate = sCalendar.getTime();
                break;
            case OVERDUE:

                startDate = null;
                endDate = cCalendar.getTime();
                break;
            case DUE_APPROACHING:

                sCalendar.add(Calendar.DATE, 1);
                startDate = sCalendar.getTime();

                sCalendar.add(Calendar.DATE, daysInAdvance);
                endDate = sCalendar.getTime();
                break;
            case NOT_YET_DUE:

                sCalendar.add(Calendar.DATE, 1);
                sCalendar.add(Calendar.DATE, daysInAdvance);
                startDate = sCalendar.getTime();
                endDate = null;
                break;
            default:
                break;
        }

        staticDueDates[0] = startDate;
        staticDueDates[1] = endDate;
        return staticDueDates;
    }

    /**
     * Derive static date ranges (i.e. start and end date) from a dynamic date range.
     * 
     * @param DueDateRange
     *            dateRange A DueDateRange value
     * @return Date[] An array containing start date followed by end date
     */
    public static Date[] getStaticDateRangesFromDynamicRange(ServerConfigurationConstants.DueDateRange dateRange)
    {

        // A null zone here means the JVM default zone.
        return (getStaticDateRangesFromDynamicRange(dateRange, null));
    }

	/**
	 * Get a Calendar instance {@link Calendar#getInstance()} for given instance
	 * of TimeZone.
	 * 
	 * @param tZone
	 *            TimeZone instance
	 * @return Calendar instance with zone set to value of param
	 *         <code>tZone</code>. If the value passed is null, then program's
	 *         default timezone is used.
	 */
	private static Calendar getCalendarWithTimeZone(TimeZone tZone) {
		Calendar tZoneCalendar = null;
		if (tZone != null) {
			tZoneCalendar = Calendar.getInstance(tZone);
		} else {
			tZoneCalendar = Calendar.getInstance();
		}
		return tZoneCalendar;
	}
	
	/**
	 * This method can be used to get Date for start of day from Date passed as param.
	 * 
	 * @param inputDate Input Date for which start of day Date is desired.
	 * @return Date object corresponding to 12:00 AM (00 hours) of input date param.
	 */
	public static Date setStartOfDateTime(Date inputDate) {
		// Always uses the default time zone and keeps milliseconds, so the result can be
		// 00:00:00.xxx. A null inputDate makes Calendar.setTime throw NullPointerException.
		Calendar cal = Calendar.getInstance();
		cal.setTime(inputDate);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		return cal.getTime();
	}
	
	 /**
	 * Converts a Date to a String with given date format.
	 * @param date - the date value to be converted
	 * @param timeZone - the time zone to format in, or null for the default
	 * @param dateFormat - the format string to use 
	 * @return the formatted date, or null on failure
	 */
    public static String formatDate(Date date, TimeZone timeZone, String dateFormat)
	    {
		log.trace(">>>convertDateToString");
		if (date == null)
		{
			log.trace("<<<convertDateToString. Null input value. Returning null.");
			return null;
		}
		else
		{
			// Unlike convertStringToDate, a whitespace-only format also falls back to the
			// preference.
			if(StringUtils.isBlank(dateFormat)) {
				dateFormat = Preferences.getPreference("COMMON", "SERVER", JDK_DISPLAY_DATE_FMT, DEFAULT_FORMAT);
			}
			SimpleDateFormat format = new SimpleDateFormat(dateFormat);
			format.setLenient(false);
			if(timeZone != null){
				// A null zone leaves the JVM default zone in place.
				format.setTimeZone(timeZone);
			}
			String dateString = null;
			try
			{
				dateString = format.format(date);
			}
			catch (Exception e)
			{
				log.error("Unable to format date [" + date.toString() + "].", e);
	
			}
			log.trace("<<<convertDateToString");
			return dateString;
		}
	}

    /**
     * Converts an date from the ISO format to a date object,
     * null on failure
     * @param dateString the String value to be converted
     * @return the parsed date, or null on failure
     */
    public static Date convertISOFormatToDate(String dateString){
    	Date date = null;
    	try{
    		// DateFormat.parse reads from the start and ignores any trailing text, so a trailing Z
    		// or offset is dropped and the time is read in the JVM default zone. Parse errors give
    		// null.
    		date = convertISOTextToDate(dateString, "yyyy-MM-dd'T'HH:mm:ss", null);
    	} catch(ParseException e){
    		//does not matter
    	}
    	return date;
    }
    
	/**
	 * Converts a String to a date object
	 * @param dateString - the String value to be converted
	 * @param isoformat - the format String to use
	 * @param tz - the time zone to parse in, or null for the default
	 * @return the parsed date
	 * @throws ParseException
	 */
    public static Date convertISOTextToDate(String dateString, String isoformat, TimeZone tz) throws ParseException
    {	
		// Lenient parsing by default; a null tz keeps the JVM default zone.
		DateFormat df = new SimpleDateFormat(isoformat);
		Date date = null;	
		if(tz!=null){
			df.setTimeZone(tz);
		}
		try
		{
			date = df.parse(dateString);
		}
		catch (ParseException e)
		{
			log
				.error("Unable to parse date string [" + dateString
						+ "]. Using format String " + isoformat, e);
			throw e;
		}
		return date;
    }
}
