package com.eldanex.common.config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Expands the ${NAME} variables of configured values.
 */
public class ConfigurationUtil
{
	private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]+)\\}");

	private ConfigurationUtil()
	{
	}

	/**
	 * Replaces each ${NAME} by the system property NAME, else the environment variable NAME;
	 * a variable that is neither stays as written.
	 */
	public static String expandConfigVariables(String value)
	{
		if (value == null)
		{
			return null;
		}
		Matcher m = VARIABLE.matcher(value);
		StringBuffer sb = new StringBuffer();
		while (m.find())
		{
			String name = m.group(1);
			String replacement = System.getProperty(name, System.getenv(name));
			m.appendReplacement(sb, Matcher.quoteReplacement(replacement != null ? replacement : m.group()));
		}
		m.appendTail(sb);
		return sb.toString();
	}
}
