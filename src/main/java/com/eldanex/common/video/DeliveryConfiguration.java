package com.eldanex.common.video;

import com.eldanex.common.TeamsConstants;

import java.io.File;

/**
 * Where the delivery profile files lie, under TEAMS_HOME/data/delivery: the profile list
 * (profiles/DeliveryProfiles.xml), one file per profile beside it, and the digester rules of both
 * (rules/). The profile paths are URLs, as the digester parses them; the rules paths are plain.
 */
public class DeliveryConfiguration
{
	private static final String METADATA_INCLUDE_TRUE_VALUE = "true";

	private DeliveryConfiguration()
	{
	}

	private static File getDeliveryDir()
	{
		return new File(TeamsConstants.TEAMS_HOME_DIR, "data/delivery");
	}

	/**
	 * URL of the folder of the profile files, ending with '/'.
	 */
	public static String getDeliveryProfilesDirectory()
	{
		String url = new File(getDeliveryDir(), "profiles").toURI().toString();
		return url.endsWith("/") ? url : url + "/";
	}

	/**
	 * URL of the profile list.
	 */
	public static String getDeliveryProfilesXmlPath()
	{
		return getDeliveryProfilesDirectory() + "DeliveryProfiles.xml";
	}

	public static String getDeliveryProfileRulesFilePath()
	{
		return new File(getDeliveryDir(), "rules/DeliveryProfileRules.xml").getAbsolutePath();
	}

	public static String getDeliveryProfilesListRulesFilePath()
	{
		return new File(getDeliveryDir(), "rules/DeliveryProfilesListRules.xml").getAbsolutePath();
	}

	/**
	 * The value of a metadata element's included attribute that includes the metadata.
	 */
	public static String getMetadataIncludeTrueValue()
	{
		return METADATA_INCLUDE_TRUE_VALUE;
	}
}
