/*
 * Copies each system setting into a fresh Properties object under the setting's name, skipping
 * settings whose value is null. If the settings map is absent, the result is an empty Properties
 * object.
 */
package com.eldanex.common.email;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.PrefData;
import com.eldanex.common.prefs.PrefDataId;
import com.eldanex.system.services.SystemServices;

import java.util.Map;
import java.util.Properties;

/**
 * The mail session properties (mail.smtp.host, mail.smtp.port, mail.smtp.auth, ...) are the system
 * settings of the EMAIL_SERVER component, key CONFIG.
 */
public class EmailUtil
{
	public static Properties loadMailProperties() throws BaseTeamsException
	{
		Properties properties = new Properties();
		Map<PrefDataId, PrefData> settings = SystemServices.getInstance().retrieveSystemSettingsUnderComponent("EMAIL_SERVER", "CONFIG", null);
		// A null map leaves the properties empty instead of failing.
		if (settings != null)
		{
			for (PrefData setting : settings.values())
			{
				// Properties rejects null values, so settings without a value are skipped rather
				// than stored.
				if (setting.getValue() != null)
				{
					properties.setProperty(setting.getName(), setting.getValue());
				}
			}
		}
		return properties;
	}
}
