package com.eldanex.admin;

import com.eldanex.admin.configurations.ConfigurationsConstants;
import com.eldanex.branding.Branding;
import com.eldanex.common.TeamsConstants;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.prefs.Preferences;
import com.eldanex.security.SecuritySession;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Folders of the admin configurations import and export under the teams home, and the lock file
 * that lets only one import run at a time.
 */
public class AdminImportUtils
{
	private static final Log log = LogFactory.getLog(AdminImportUtils.class);

	private static final String IMPORT_DIRECTORY = "data/AdminConfigurations/import";

	private static final String BRANDING_DIRECTORY = "data/branding";

	private AdminImportUtils()
	{
	}

	/**
	 * The teams home area: the [CONTENT\CONFIG] TEAMS_HOME_AREA setting where there is one, else
	 * the teams home directory.
	 */
	public static String getTeamsHomeFolder()
	{
		String teamsHome = Preferences.getPreference(ConfigurationsConstants.PREF_APPLICATION,
				ConfigurationsConstants.PREF_CONTENT_SHARE, ConfigurationsConstants.TEAMS_HOME_AREA, true);
		return teamsHome != null && !teamsHome.isEmpty() ? teamsHome : TeamsConstants.TEAMS_HOME_DIR.getPath();
	}

	/**
	 * The folder the import reads its XML files from and writes its lock and errors files to,
	 * created where it is missing.
	 */
	public static File getAdminConfImportDir()
	{
		File importDir = new File(getTeamsHomeFolder(), IMPORT_DIRECTORY);
		importDir.mkdirs();
		return importDir;
	}

	/**
	 * The folder that holds the unpacked UI files of each branding, one sub-folder per branding id.
	 */
	public static File getBrandingDirectory()
	{
		return new File(TeamsConstants.TEAMS_HOME_DIR, BRANDING_DIRECTORY);
	}

	/**
	 * Whether an import holds the lock file.
	 */
	public static boolean isServerLocked(SecuritySession session)
	{
		return new File(getAdminConfImportDir(), ConfigurationsConstants.LOCK_FILE_NAME).exists();
	}

	/**
	 * Creates the lock file, and the import folder where it is missing; throws IOException where
	 * the lock file exists already.
	 */
	public static void lockServer(SecuritySession session) throws IOException
	{
		File lockFile = new File(getAdminConfImportDir(), ConfigurationsConstants.LOCK_FILE_NAME);
		if (!lockFile.createNewFile())
		{
			throw new IOException("Admin configurations import already locked: " + lockFile.getPath());
		}
		log.debug("Admin configurations import locked by " + session.getLoginName());
	}

	/**
	 * Deletes the lock file.
	 */
	public static void unlockServer(SecuritySession session) throws BaseTeamsException
	{
		File lockFile = new File(getAdminConfImportDir(), ConfigurationsConstants.LOCK_FILE_NAME);
		if (lockFile.exists() && !lockFile.delete())
		{
			throw new BaseTeamsException(ConfigurationsConstants.IMPORT_ERROR, "Unable to delete " + lockFile.getPath());
		}
	}

	/**
	 * The sub-folders of a folder; none where it is no folder.
	 */
	public static File[] getListOfSubdirectories(File directory) throws IOException
	{
		File[] subdirectories = directory.listFiles(File::isDirectory);
		return subdirectories != null ? subdirectories : new File[0];
	}

	/**
	 * Copies the folder of each branding that has one from the branding directory into destDir.
	 */
	public static void copyBrandingFiles(File srcDir, File destDir, List<Branding> brandings) throws IOException
	{
		if (brandings == null)
		{
			return;
		}
		for (Branding branding : brandings)
		{
			File brandingDir = new File(srcDir, branding.getId().asString());
			if (brandingDir.isDirectory())
			{
				FileUtils.copyDirectory(brandingDir, new File(destDir, brandingDir.getName()));
			}
		}
	}
}
