package com.eldanex.asset.imprt.interfaces;

import com.eldanex.asset.AssetIdentifier;
import com.eldanex.asset.imprt.AssetImportResult;
import com.eldanex.asset.imprt.ImportJob;
import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.entity.TeamsIdentifier;
import com.eldanex.security.SecuritySession;

import java.util.List;

/**
 * AssetImportServices calls these by method name with an Object[] of arguments, so names, parameter
 * order and types must match its calls.
 */
public interface AssetImportServiceLocal extends TeamsSessionBeanLocal
{
    ImportJob createImportJob(SecuritySession session) throws BaseTeamsException;

    AssetImportResult performLegacyImportJob(ImportJob importJob, SecuritySession session)
            throws BaseTeamsException;

    List<String> retrieveAssignedUserGroupsFromImportTemplate(TeamsIdentifier assetId,
            SecuritySession session) throws BaseTeamsException;

    void addUserGroupToImportTemplate(AssetIdentifier assetId, String[] userGroupIds,
            SecuritySession session) throws BaseTeamsException;
}
