/*
 * Forwards import calls to the asset import bean by method name through BaseServices. Each call
 * packs its arguments into an Object[] in the same order as the bean interface's parameters. A
 * single shared instance is created eagerly and is handed out by getInstance. Each result is cast
 * to the type the caller expects. The two job calls are wrapped in debug log lines.
 */
package com.eldanex.asset.imprt.services;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.imprt.AssetImportResult;
import com.eldanex.asset.imprt.ImportJob;
import com.eldanex.asset.imprt.interfaces.AssetImportService;
import com.eldanex.asset.imprt.interfaces.AssetImportServiceLocal;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.services.BaseServices;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Client facade over the asset import EJB: import jobs, legacy imports and the user groups of
 * import templates.
 */
public class AssetImportServices extends BaseServices
{
    private static final Log log = LogFactory.getLog(AssetImportServices.class);

    private static final AssetImportServices _instance = new AssetImportServices();

    private AssetImportServices()
    {
        // Hands the local and remote bean interfaces to the base class so it can carry out the
        // bean calls.
        super(AssetImportServiceLocal.class, AssetImportService.class);
    }

    public static final AssetImportServices getInstance()
    {
        return _instance;
    }

    /**
     * A new import job with its identifier and the root content directory the server gave it.
     */
    public ImportJob createImportJob(SecuritySession session) throws BaseTeamsException
    {
        log.debug(">>>createImportJob");
        // The method name string and the order of this array must match the bean interface. A
        // mismatch only shows up at run time.
        Object[] params = { session };
        ImportJob result = (ImportJob) super.executeEjbMethod("createImportJob", params);
        log.debug("<<<createImportJob");
        return result;
    }

    /**
     * Imports the assets of the job's legacy import XML file.
     */
    public AssetImportResult performLegacyImportJob(ImportJob importJob, SecuritySession session)
            throws BaseTeamsException
    {
        log.debug(">>>performLegacyImportJob");
        Object[] params = { importJob, session };
        AssetImportResult result = (AssetImportResult) super.executeEjbMethod("performLegacyImportJob", params);
        log.debug("<<<performLegacyImportJob");
        return result;
    }

    /**
     * The cast to List<String> is unchecked, so a list holding other element types fails only when
     * one of its elements is read.
     */
    @SuppressWarnings("unchecked")
    public List<String> retrieveAssignedUserGroupsFromImportTemplate(TeamsIdentifier assetId,
            SecuritySession session) throws BaseTeamsException
    {
        Object[] params = { assetId, session };
        return (List<String>) super.executeEjbMethod("retrieveAssignedUserGroupsFromImportTemplate", params);
    }

    public void addUserGroupToImportTemplate(AssetIdentifier assetId, String[] userGroupIds,
            SecuritySession session) throws BaseTeamsException
    {
        Object[] params = { assetId, userGroupIds, session };
        // Whatever the bean returns, if anything, is discarded.
        super.executeEjbMethod("addUserGroupToImportTemplate", params);
    }
}
