package evsara.common.TPrefJApi;

/**
 * A preference file could not be read or a value in it not parsed.
 */
public class PreferenceException extends Exception
{
	public PreferenceException(String message)
	{
		super(message);
	}
}
