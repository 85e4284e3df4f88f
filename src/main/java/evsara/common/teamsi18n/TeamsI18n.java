package evsara.common.teamsi18n;

import com.eldanex.common.prefs.Preferences;
import com.eldanex.common.utils.DateUtils;

/**
 * Locale settings of the legacy layer.
 */
public class TeamsI18n
{
	/**
	 * The SimpleDateFormat pattern of displayed dates: the JDK_DISPLAY_DATE_FMT server preference.
	 */
	public static String getDateFormatString()
	{
		return Preferences.getPreference("COMMON", "SERVER", DateUtils.JDK_DISPLAY_DATE_FMT, DateUtils.DEFAULT_FORMAT);
	}
}
