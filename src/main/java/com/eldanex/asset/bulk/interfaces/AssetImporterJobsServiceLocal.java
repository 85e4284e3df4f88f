/*
 * Declares the local contract with the same method signatures as the remote importer interface.
 * The facade is built with both interface classes and calls methods by name, so keeping the two
 * alike keeps each name valid in both views. Each call carries the SecuritySession last and can
 * throw BaseTeamsException.
 */
package com.eldanex.asset.bulk.interfaces;

import com.eldanex.common.exception.BaseTeamsException;
import com.eldanex.common.interfaces.TeamsSessionBeanLocal;
import com.eldanex.security.SecuritySession;
import com.weldero.mediamanager.asset.AssetImporterImportJob;
import com.weldero.mediamanager.asset.AssetImporterJob;

import java.io.File;
import java.util.List;

public interface AssetImporterJobsServiceLocal  extends TeamsSessionBeanLocal{

    public AssetImporterJob createAssetImporterJob(AssetImporterJob assetImportJob, SecuritySession session)
	    throws BaseTeamsException;

    public AssetImporterJob updateAssetImporterJob(AssetImporterJob assetImportJob, SecuritySession session)
	    throws BaseTeamsException;

    public List<AssetImporterJob> retrieveAssetImporterJobs(SecuritySession session) throws BaseTeamsException;

    public AssetImporterJob retrieveAssetImporterJobById(String importJobId, SecuritySession session)
	    throws BaseTeamsException;

    public boolean deleteAssetImporterJob(String importJobId, SecuritySession session) throws BaseTeamsException;
    
    public void addOrUpdateImportjob(String importJobId, List<AssetImporterImportJob> importJobs, SecuritySession session) throws BaseTeamsException;
    
    public void startJobProcessing(AssetImporterJob job, SecuritySession session) throws BaseTeamsException;
    public File generateSummaryLogFile(String importJobId, SecuritySession session) throws BaseTeamsException;

}
