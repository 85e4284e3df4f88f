package evsara.common.TPrefJApi;

/**
 * The micro-parsing of preference file lines, as in com.eldanex.common.prefs.LineParser, giving
 * the value of a line as this package's PrefData.
 */
public class LineParser extends com.eldanex.common.prefs.LineParser
{
	/**
	 * The value of a value line: a quoted string, else a DWORD integer.
	 *
	 * @throws PreferenceException when the line holds neither
	 */
	public PrefData getRHS(String line) throws PreferenceException
	{
		String value = getStringRHS(line);
		boolean isString = value != null;
		if (!isString)
		{
			value = getStringIntRHS(line);
			if (value == null)
			{
				throw new PreferenceException("TPrefJApi:No valid right hand side can be determined.");
			}
		}
		PrefData result = new PrefData();
		result.setValue(value);
		result.setDataType(isString ? PrefData.STRING : PrefData.INTEGER);
		result.setCacheable(!isNonCacheable(line));
		return result;
	}
}
