package com.eldanex.localization;

import com.eldanex.common.TeamsConstants;
import com.eldanex.security.SecuritySession;
import com.eldanex.system.SystemServiceConstants;
import com.eldanex.system.util.SystemServiceUtil;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * At server start, brings this node's locale files up to date with those in the shared
 * repository home. Without a separate repository home there is nothing to bring.
 */
public class LocalizationInitializer
{
    private static final Log log = LogFactory.getLog(LocalizationInitializer.class);

    public static void sync(SecuritySession securitySession) throws IOException
    {
        File source = new File(TeamsConstants.REPOSITORY_HOME_DIR, SystemServiceConstants.LOCALES_DIRECTORY);
        File target = SystemServiceUtil.getLocalesDirectory();
        File[] files = source.listFiles();
        if (files == null || source.getCanonicalFile().equals(target.getCanonicalFile()))
        {
            return;
        }
        for (File file : files)
        {
            File copy = new File(target, file.getName());
            if (file.isFile() && file.lastModified() > copy.lastModified())
            {
                log.debug("Syncing locale file " + file.getName());
                FileUtils.copyFile(file, copy);
            }
        }
    }
}
