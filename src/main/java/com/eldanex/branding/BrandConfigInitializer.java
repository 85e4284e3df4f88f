/*
 * Writes each branding's UI archive as a directory named by the branding id. It asks
 * BrandingServices for all brandings, skips those without an archive, and copies the archive bytes
 * to a temporary zip file. It then unzips that file and deletes it even when unzipping fails.
 */
package com.eldanex.branding;

import com.eldanex.branding.services.BrandingServices;
import com.eldanex.common.TeamsConstants;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.utils.ZipUtils;
import com.eldanex.security.SecuritySession;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * At server start, unpacks the UI files of every branding into
 * $TEAMS_HOME/data/branding/&lt;branding id&gt;.
 */
public class BrandConfigInitializer
{
    private static final Log log = LogFactory.getLog(BrandConfigInitializer.class);

    private static final String BRANDING_DIRECTORY = "data/branding";

    public static void sync(SecuritySession securitySession) throws BaseTeamsException, IOException
    {
        File brandingDirectory = new File(TeamsConstants.TEAMS_HOME_DIR, BRANDING_DIRECTORY);
        for (Branding branding : BrandingServices.getInstance().retrieveAllBrandingsInfo(true, securitySession))
        {
            // A branding without an archive keeps whatever directory it already has; nothing is
            // written or removed for it.
            if (branding.getBrandingUiZip() == null)
            {
                continue;
            }
            log.debug("Syncing branding " + branding.getId());
            // A fresh temporary file for each branding keeps one archive's bytes from mixing with
            // another's.
            File zip = File.createTempFile("branding", ".zip");
            try
            {
                // An IOException here propagates out of sync, so brandings later in the list are
                // not unpacked.
                FileUtils.writeByteArrayToFile(zip, branding.getBrandingUiZip());
                ZipUtils.unzip(zip.getPath(), new File(brandingDirectory, branding.getId().asString()).getPath());
            }
            finally
            {
                // This runs on success and on failure alike, and its boolean result is ignored.
                zip.delete();
            }
        }
    }
}
